/*
 * Shows a coin purchase panel driven by a BillingViewModel. The composable collects five state
 * flows from the view model, starts it on entry, releases it when leaving composition, and calls
 * onDismiss once the purchased flow turns true. The body picks one of three states in order: a
 * spinner while loading, an empty-list message, or a lazy list of coin packs whose buttons launch
 * a purchase with the q_2 found in the context chain. A non-blank error shows below whichever
 * state is active, and SheetHeader draws the title above everything.
 */
package app.blog.iap

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import e.q_2

@Composable
fun BlogCoinIapSheet(
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Walks the context wrappers up to the hosting activity, if any.
    val activity: q_2? = run {
        var current: Context = context
        while (current !is q_2) {
            // The walk ends with null as soon as a context in the chain is not a ContextWrapper,
            // which leaves every purchase button disabled; a context that already is a q_2 is
            // returned unchanged.
            if (current !is ContextWrapper) {
                return@run null
            }
            current = current.baseContext
        }
        current
    }
    // Keyed on context, so a different context builds a new view model; it receives the
    // application context rather than the composition's context.
    val viewModel = remember(context) {
        BillingViewModel(context.applicationContext)
    }

    val products by viewModel.productListFlow.collectAsState()
    val isLoading by viewModel.loadingFlow.collectAsState()
    val errorMessage by viewModel.errorFlow.collectAsState()
    val isLaunchingPurchase by viewModel.purchasingFlow.collectAsState()
    val purchased by viewModel.purchasedFlow.collectAsState()

    // Keyed on Unit, so start runs once each time the composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }

    // Re-runs whenever purchased changes, and only a true value dismisses, so the initial false
    // does nothing.
    LaunchedEffect(purchased) {
        if (purchased) {
            onDismiss()
        }
    }

    // Pairs with the start call above: release runs when the composable leaves composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.release() }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .padding(bottom = 20.dp)
    ) {
        val colors = MaterialTheme.colorScheme
        SheetHeader(
            title = stringResource(R.string.buy_coins_sheet_title),
            colors = colors,
            modifier = Modifier.padding(bottom = 14.dp)
        )

        // Loading takes precedence, so a non-empty product list stays hidden while loading is
        // true.
        if (isLoading) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator()
            }
        } else if (products.isEmpty()) {
            Text(
                text = stringResource(R.string.iap_no_products),
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        } else {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Product ids act as item keys, and LazyColumn throws if two products share one
                // id.
                items(products, key = { it.product.productId }) { item ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = "${item.coins} ${stringResource(R.string.coins)}",
                                style = MaterialTheme.typography.titleSmall,
                                fontWeight = FontWeight.SemiBold
                            )
                            // Uses the description first; when it is blank, the title is cut at
                            // the first " (", so "500 Coins (Blog)" gives "500 Coins", and a title
                            // without that marker is kept whole.
                            val productName = item.product.description.ifBlank { item.product.title.substringBefore(" (") }
                            Text(
                                text = productName,
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                        // Disabled while any purchase launch is in progress, which blocks every
                        // row at once, and also when no q_2 was found; the null check in onClick
                        // is still needed because activity is nullable.
                        Button(
                            onClick = {
                                if (activity != null) {
                                    viewModel.launchPurchase(
                                        activity = activity,
                                        productDetails = item.product
                                    )
                                }
                            },
                            enabled = !isLaunchingPurchase && activity != null
                        ) {
                            Text(text = item.priceLabel)
                        }
                    }
                }
            }
        }

        // The safe-call comparison is true only for a non-null, non-blank message, and that is
        // what makes the !! below hold.
        if (errorMessage?.isNotBlank() == true) {
            Text(
                text = errorMessage!!,
                modifier = Modifier.padding(top = 10.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        OutlinedButton(
            onClick = { onDismiss() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp)
        ) {
        }
    }
}

/**
 * Draws a fixed uppercase label, the given title, and a short underline, taking colors from the
 * scheme passed in while reading typography and shapes from the theme.
 */
@Composable
fun SheetHeader(
    title: String,
    colors: ColorScheme,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = "IN-APP PURCHASE",
            style = MaterialTheme.typography.labelMedium,
            color = colors.primary,
            letterSpacing = 1.2.sp
        )
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 4.dp)
        )
        // The clip comes before the background, so the 3 dp bar is painted with rounded
        // small-shape ends; it spans 34% of the width and fades from tertiary to secondary at
        // reduced alpha.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(3.dp)
                .fillMaxWidth(fraction = 0.34f)
                .clip(MaterialTheme.shapes.small)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            colors.tertiary.copy(alpha = 0.85f),
                            colors.secondary.copy(alpha = 0.75f)
                        )
                    )
                )
        )
    }
}
