/*
 * Runs one-time coin purchases through the Play Billing client and reports their progress as
 * separate state flows for loading, purchasing, errors, the product list and a completed purchase.
 * start or connect opens the billing connection, and queryProducts then builds a coin-sorted
 * product list. launchPurchase queries the chosen product again and opens the billing flow.
 * Results come back through onPurchasesUpdated, which passes purchased items to the repository for
 * verification. start, connect and queryProducts share the connecting and retryCount fields, and
 * release tears down pending verifications, the repository and the connection.
 */
package app.blog.iap

import android.app.Activity
import android.content.Context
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
import config.ProductConfig
import disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger
import repository.BillingRepository
import schedulers.Schedulers

/**
 * Serves as the client's PurchasesUpdatedListener, so every purchase result for this client is
 * delivered to onPurchasesUpdated.
 */
class BillingViewModel(context: Context) : PurchasesUpdatedListener {
    private val appContext = context.applicationContext
    private val packageName = appContext.packageName
    private val billingRepository = BillingRepository(appContext)
    private val disposables = CompositeDisposable()
    /**
     * These ids are the products that queryProducts asks for, and coinAmounts below supplies the
     * coin count for each one.
     */
    private val productIds = ProductConfig.productIds()
    /**
     * Maps a product id to its coin count, and queryProducts drops any queried product that has no
     * entry here.
     */
    private val coinAmounts = ProductConfig.coinAmounts()

    private val productList = MutableStateFlow<List<ProductItem>>(emptyList())
    val productListFlow: StateFlow<List<ProductItem>> = productList.asStateFlow()

    private val loadingState = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    private val purchasingState = MutableStateFlow(false)
    val purchasingFlow: StateFlow<Boolean> = purchasingState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorState.asStateFlow()

    private val purchasedState = MutableStateFlow(false)
    val purchasedFlow: StateFlow<Boolean> = purchasedState.asStateFlow()

    /**
     * Stops connect from starting a second connection while one is still being set up, and start
     * resets it.
     */
    private var connecting = false
    /**
     * Counts the reconnects triggered by queryProducts. Only start resets it, so each start call
     * allows at most one retry.
     */
    private var retryCount = 0

    /**
     * Pending purchases are enabled for one-time products, so onPurchasesUpdated can receive
     * purchases in the PENDING state.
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
     * Entry point that resets the retry budget first. A setup failure here reports the raw
     * debugMessage, while connect reports the named response code instead.
     */
    fun start() {
        retryCount = 0
        connecting = false
        // An already connected client goes straight to the query, and queryProducts sets the
        // loading flag itself.
        if (billingClient.isReady) {
            queryProducts()
            return
        }
        loadingState.value = true
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    queryProducts()
                } else {
                    loadingState.value = false
                    errorState.value = billingResult.debugMessage
                }
            }

            override fun onBillingServiceDisconnected() {
                loadingState.value = false
                errorState.value = "Billing service disconnected."
            }
        })
    }

    /**
     * Used as the retry path from queryProducts. It leaves retryCount unchanged, so the one-retry
     * limit still holds across the reconnect.
     */
    fun connect() {
        if (connecting) {
            return
        }
        connecting = true
        loadingState.value = true
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                connecting = false
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    queryProducts()
                } else {
                    loadingState.value = false
                    errorState.value = "Billing setup failed (${describeResponseCode(billingResult.responseCode)})."
                }
            }

            override fun onBillingServiceDisconnected() {
                connecting = false
                loadingState.value = false
                errorState.value = "Billing service disconnected."
            }
        })
    }

    /**
     * Clears any earlier error, asks for every configured id as an in-app product, and publishes
     * the result or triggers the retry logic.
     */
    private fun queryProducts() {
        loadingState.value = true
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
        billingClient.queryProductDetailsAsync(params) { billingResult, queryResult ->
            loadingState.value = false
            if (billingResult.responseCode != BillingResponseCode.OK) {
                // A transient failure is retried once by reconnecting
                val retryable = isRetryableError(billingResult.responseCode)
                // For example, a first SERVICE_UNAVAILABLE with retryCount 0 retries and raises
                // the count to 1. A second failure finds 1 < 1 false and shows the error. Codes
                // that are not retryable, such as ITEM_UNAVAILABLE, show the error immediately.
                val shouldRetry = retryable && retryCount < 1
                Logger.log(
                    "[BlogCoinIAP] query products failed code=${billingResult.responseCode} " +
                        "name=${describeResponseCode(billingResult.responseCode)} " +
                        "message=${billingResult.debugMessage} retry=$shouldRetry retryCount=$retryCount"
                )
                if (shouldRetry) {
                    retryCount += 1
                    connect()
                } else {
                    errorState.value = "Billing unavailable (${describeResponseCode(billingResult.responseCode)}). Please try again."
                    Logger.log("[BlogCoinIAP] query products give up after retries code=${billingResult.responseCode}")
                }
                return@queryProductDetailsAsync
            }
            val details = queryResult.productDetailsList
            // A product is kept only if it has a coin amount and a one-time offer price, and the
            // list is sorted by ascending coins. If nothing matches, the list is empty and no
            // error is set.
            val items = details.mapNotNull { detail ->
                val coins = coinAmounts[detail.productId] ?: return@mapNotNull null
                val price = detail.oneTimePurchaseOfferDetails?.formattedPrice ?: return@mapNotNull null
                ProductItem(detail, coins, price)
            }.sortedBy { it.coins }
            productList.value = items
        }
    }

    /**
     * Sets purchasing to true before anything else, and only a failure inside this method or a
     * later purchase callback sets it back to false.
     */
    fun launchPurchase(activity: Activity, productDetails: ProductDetails) {
        errorState.value = null
        purchasingState.value = true
        // The product is queried again so the billing flow gets current details
        val queryProduct = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productDetails.productId)
            .setProductType("inapp")
            .build()
        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(queryProduct))
            .build()
        // In this callback queryResult is the BillingResult and result holds the product list.
        // Only the first returned product is used.
        billingClient.queryProductDetailsAsync(queryParams) { queryResult, result ->
            val freshDetails = result.productDetailsList?.firstOrNull()
            if (queryResult.responseCode != BillingResponseCode.OK || freshDetails == null) {
                purchasingState.value = false
                // A blank debugMessage falls back to the fixed text so the error flow never
                // receives an empty string.
                errorState.value = queryResult.debugMessage.ifBlank { "Product unavailable." }
                Logger.log(
                    "[BlogCoinIAP] re-query before purchase failed code=${queryResult.responseCode} " +
                        "message=${queryResult.debugMessage}"
                )
                return@queryProductDetailsAsync
            }
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(freshDetails)
                .build()
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()
            val launchResult = billingClient.launchBillingFlow(activity, billingFlowParams)
            // On OK the purchasing flag stays true, because the outcome arrives later through
            // onPurchasesUpdated.
            if (launchResult.responseCode != BillingResponseCode.OK) {
                purchasingState.value = false
                errorState.value = launchResult.debugMessage
                Logger.log(
                    "[BlogCoinIAP] launch billing flow failed code=${launchResult.responseCode} " +
                        "message=${launchResult.debugMessage}"
                )
            }
        }
    }

    /**
     * Every outcome clears the purchasing flag, either directly here or after verification
     * finishes.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                if (purchases.isNullOrEmpty()) {
                    purchasingState.value = false
                    errorState.value = "Purchase failed."
                    Logger.log("[BlogCoinIAP] purchase callback empty list")
                    return
                }
                // PURCHASED items go to verification and PENDING items end the purchasing state
                // with a message. Any other state is ignored. With several purchases, each one
                // writes the same flags, so the last to finish decides the final values.
                purchases.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        verifyPurchase(purchase)
                    } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        purchasingState.value = false
                        errorState.value = "Purchase pending."
                        Logger.log("[BlogCoinIAP] purchase pending")
                    }
                }
            }
            // A cancellation clears purchasing but sets no error, so the screen returns to idle
            // without a message.
            BillingResponseCode.USER_CANCELED -> {
                purchasingState.value = false
                Logger.log("[BlogCoinIAP] purchase canceled by user")
            }
            else -> {
                purchasingState.value = false
                errorState.value = billingResult.debugMessage
                Logger.log(
                    "[BlogCoinIAP] purchase failed code=${billingResult.responseCode} " +
                        "message=${billingResult.debugMessage}"
                )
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
        // The subscription is kept in disposables so that release can drop a verification that is
        // still running.
        disposables.add(
            billingRepository
                .verify(productId, purchase, packageName)
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    purchasingState.value = false
                    if (result.isVerified) {
                        // Nothing in this class sets purchasedState back to false once it has
                        // become true.
                        purchasedState.value = true
                    } else {
                        // Prefers the server's message and otherwise includes the result code, for
                        // example "Failed to verify purchase (500)." when the code is 500 and
                        // there is no message.
                        errorState.value = result.message ?: "Failed to verify purchase (${result.code})."
                    }
                }, { throwable ->
                    purchasingState.value = false
                    errorState.value = throwable.message ?: "Failed to verify purchase."
                })
        )
    }

    /**
     * Only these three codes trigger the reconnect-and-retry path in queryProducts.
     */
    private fun isRetryableError(code: Int): Boolean {
        return code == BillingResponseCode.SERVICE_DISCONNECTED ||
            code == BillingResponseCode.SERVICE_UNAVAILABLE ||
            code == BillingResponseCode.ERROR
    }

    /**
     * Turns a response code into a readable name for error messages and logs. Codes not listed
     * fall through to the else branch, so 42 becomes "UNKNOWN_42".
     */
    private fun describeResponseCode(code: Int): String {
        return when (code) {
            BillingResponseCode.OK -> "OK"
            BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingResponseCode.ERROR -> "ERROR"
            BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            BillingResponseCode.NETWORK_ERROR -> "NETWORK_ERROR"
            else -> "UNKNOWN_$code"
        }
    }

    /**
     * Drops pending verification subscriptions first so their callbacks stop writing state, then
     * closes the repository and ends the billing connection.
     */
    fun release() {
        disposables.clear()
        billingRepository.close()
        // endConnection also ends a connection still being set up or reconnecting.
        billingClient.endConnection()
    }
}
