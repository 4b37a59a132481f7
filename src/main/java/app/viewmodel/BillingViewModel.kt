/*
 * Loads the in-app product list from the Play billing client, runs purchases and sends each
 * completed purchase to a verifier, exposing the outcome as read-only state flows. connect() shows
 * cached catalog products at once, then queries live details through queryProductDetails(), whose
 * result replaces the list via toProductItems(). startPurchase() re-queries one product and
 * launches the billing flow. The client then reports back through onPurchasesUpdated(), which
 * routes purchased items to verifyPurchase(). The error, loading and purchasing flags are shared
 * by all these paths, so failure branches clear the flag they raised, and release() is meant to be
 * the last call.
 */
package app.viewmodel

import android.app.Activity
import android.content.Context
import billing.ProductCatalog
import billing.PurchaseVerifier
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BillingViewModel(context: Context) : PurchasesUpdatedListener {
    /**
     * The application context is taken so that the billing client and the verifier keep it rather
     * than the passed-in context, which may be an Activity.
     */
    private val appContext: Context = context.applicationContext
    private val packageName: String = appContext.packageName
    /**
     * The order of these ids decides both which products are queried and the display order in
     * toProductItems().
     */
    private val productIds: List<String> = ProductCatalog.productIds()
    private val purchaseVerifier = PurchaseVerifier(appContext)
    private val disposables = Pd.a_2()

    private val productsState = MutableStateFlow<List<ProductItem>>(emptyList())
    val products = productsState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    private val purchasingState = MutableStateFlow(false)
    val purchasing = purchasingState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    val error = errorState.asStateFlow()

    private val verifiedState = MutableStateFlow<Boolean>(false)
    val verified = verifiedState.asStateFlow()

    /**
     * Registers this object as the purchase listener, so every billing-flow result arrives in
     * onPurchasesUpdated(). Pending one-time purchases are enabled, which is why a PENDING state
     * can reach that callback.
     */
    private val billingClient = BillingClient.newBuilder(appContext)
        .setListener(this)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .enableAutoServiceReconnection()
        .build()

    /**
     * With cached products, the list appears immediately and the later query runs without a
     * spinner. With none, loading stays on until setup or the query finishes or fails.
     */
    fun connect() {
        val cached = ProductCatalog.cachedProducts()
        if (cached.isNotEmpty()) {
            productsState.value = toProductItems(cached)
            loadingState.value = false
            errorState.value = null
        } else {
            loadingState.value = true
        }
        // A client that is already connected skips setup and queries right away.
        if (billingClient.isReady) {
            queryProductDetails(cached.isEmpty())
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any setup result other than OK ends loading and shows the debug message.
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    queryProductDetails(cached.isEmpty())
                } else {
                    loadingState.value = false
                    errorState.value = billingResult.debugMessage
                }
            }

            // Ends loading and reports the loss, while products already shown stay in place.
            override fun onBillingServiceDisconnected() {
                loadingState.value = false
                errorState.value = "Billing service disconnected."
            }
        })
    }

    /**
     * Fetches fresh details for the product id instead of launching with the passed object.
     * Purchasing stays true until onPurchasesUpdated() or a failure branch below clears it.
     */
    fun startPurchase(activity: Activity, productDetails: ProductDetails) {
        errorState.value = null
        purchasingState.value = true
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productDetails.productId)
                .setProductType("inapp")
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        billingClient.queryProductDetailsAsync(params) { billingResult, detailsResult ->
            val details = detailsResult.productDetailsList?.firstOrNull()
            // A missing details entry is treated as an error even when the response code is OK.
            if (billingResult.responseCode == BillingResponseCode.OK && details != null) {
                val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()))
                    .build()
                val launchResult = billingClient.launchBillingFlow(activity, flowParams)
                // Only a failed launch is handled here; a successful launch waits for
                // onPurchasesUpdated().
                if (launchResult.responseCode != BillingResponseCode.OK) {
                    purchasingState.value = false
                    errorState.value = launchResult.debugMessage
                }
            } else {
                purchasingState.value = false
                // A blank debug message falls back to a fixed text.
                errorState.value = billingResult.debugMessage.ifBlank { "Product unavailable." }
            }
        }
    }

    /**
     * showSpinner only raises loading, while the callback lowers it whatever the result.
     */
    private fun queryProductDetails(showSpinner: Boolean) {
        if (showSpinner) {
            loadingState.value = true
        }
        errorState.value = null
        val products = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType("inapp")
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
        billingClient.queryProductDetailsAsync(params) { billingResult, detailsResult ->
            loadingState.value = false
            // On success the whole list is replaced, so a null or empty result empties it. On
            // failure the earlier list, such as cached items, is kept.
            if (billingResult.responseCode == BillingResponseCode.OK) {
                productsState.value = toProductItems(detailsResult.productDetailsList ?: emptyList())
            } else {
                errorState.value = billingResult.debugMessage
            }
        }
    }

    /**
     * Example: catalog ids [a, b] and details for x, b, a sort to a, b, x. Several unknown ids all
     * get Int.MAX_VALUE and keep their input order, because sortedWith is stable.
     */
    private fun toProductItems(details: List<ProductDetails>): List<ProductItem> {
        // Catalog order first; ids missing from the catalog go last
        val sorted = details.sortedWith(
            compareBy { detail ->
                val index = productIds.indexOf(detail.productId)
                if (index >= 0) index else Int.MAX_VALUE
            }
        )
        // Products without a one-time offer or without a formatted price are dropped rather than
        // shown without a price.
        return sorted.mapNotNull { detail ->
            val offer = detail.oneTimePurchaseOfferDetails ?: return@mapNotNull null
            val priceFormatted = offer.formattedPrice ?: return@mapNotNull null
            // Keeps the text before the first " (", so "Gold (My App)" becomes "Gold". A title
            // without that marker is kept whole, and a blank result falls back to the product id.
            val titleRaw = detail.title.substringBefore(" (")
            val title = if (titleRaw.isBlank()) detail.productId else titleRaw
            val description = detail.description.ifBlank { title }
            ProductItem(
                details = detail,
                title = title,
                description = description,
                priceFormatted = priceFormatted
            )
        }
    }

    /**
     * Called by the billing client after a purchase flow. Every branch either clears purchasing or
     * hands the purchase to verifyPurchase(), which clears it later.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                // An OK code that comes with no purchase list is treated as a failure.
                if (purchases.isNullOrEmpty()) {
                    purchasingState.value = false
                    errorState.value = "Purchase failed."
                    return
                }
                // Each purchased item is verified separately. States other than PURCHASED and
                // PENDING change nothing here and leave purchasing as it was.
                purchases.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        verifyPurchase(purchase)
                    } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        purchasingState.value = false
                        errorState.value = "Purchase pending."
                    }
                }
            }
            // Purchasing ends with no error shown.
            BillingResponseCode.USER_CANCELED -> {
                purchasingState.value = false
            }
            else -> {
                purchasingState.value = false
                errorState.value = billingResult.debugMessage
            }
        }
    }

    /**
     * Only the first product id of the purchase is sent for verification.
     */
    private fun verifyPurchase(purchase: Purchase) {
        val productId = purchase.products.firstOrNull().orEmpty()
        if (productId.isBlank()) {
            purchasingState.value = false
            errorState.value = "Missing product id in purchase."
            return
        }
        // The subscription is kept in disposables, which release() also uses. Both the result
        // callback and the error callback end the purchasing state.
        disposables.e(
            purchaseVerifier.verify(productId, purchase, packageName)
                .p(Nd.b_2.d())
                .subscribe(
                    { result ->
                        purchasingState.value = false
                        if (result.success) {
                            verifiedState.value = true
                        } else {
                            // Example: a failed result with no message and a code of 3 shows
                            // "Failed to verify purchase (3).".
                            errorState.value =
                                result.message ?: "Failed to verify purchase (${result.code})."
                        }
                    },
                    { error ->
                        purchasingState.value = false
                        errorState.value = error.message ?: "Failed to verify purchase."
                    }
                )
        )
    }

    /**
     * Call this once the view model is no longer used. The connection is ended only while the
     * client reports ready.
     */
    fun release() {
        disposables.h()
        purchaseVerifier.shutdown()
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }
}
