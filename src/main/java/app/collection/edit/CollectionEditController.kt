package app.collection.edit

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import arguments.emptyArguments
import collection.alert.CollectionAlert
import collection.contract.CollectionEditHandler
import collection.data.CollectionRepository
import collection.data.SelectionValidator
import collection.dialog.DialogHelper
import collection.model.AddProductError
import collection.model.CollectionException
import collection.model.RemoveProductError
import collection.model.SelectionResult
import collection.remote.CollectionApi
import collection.remote.ProductApi
import com.linecorp.shop.impl.collection.view.EditCollectionPopupDialogFragment
import component.getComponent
import dialog.AlertDialogFactory
import jp.quatenex.line.androib.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkUtils
import popup.PopupLauncher
import product.details.ProductDetailsStore
import product.info.ProductInfoStore
import product.model.Product
import settings.SettingsStore

class CollectionEditController(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val settingsStore: SettingsStore,
    private val collectionRepository: CollectionRepository,
    private val collectionApi: CollectionApi,
    private val productApi: ProductApi,
    private val selectionValidator: SelectionValidator,
    private val productDetailsStore: ProductDetailsStore,
    private val productInfoStore: ProductInfoStore,
    private val dialogHelper: DialogHelper
) : CollectionEditHandler {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val popupLauncher = PopupLauncher(lifecycleOwner, 0)

    /**
     * Looks up the name in ProductDetailsStore, then ProductInfoStore, and calls the API only when
     * both miss. A non-null info record ends the lookup even when it holds no name.
     */
    override suspend fun fetchProductName(product: Product): String? {
        val productId = product.id
        val name = productDetailsStore.fetch(productId)?.name
        if (name != null) {
            return name
        }

        val productInfo = productInfoStore.fetch(productId)
        if (productInfo != null) {
            return productInfo.name
        }

        // The network call runs on Dispatchers.IO, so callers may invoke this from the main
        // thread.
        return withContext(ioDispatcher) {
            productApi.fetchName(product)
        }
    }

    override suspend fun addProduct(collectionId: Long, productId: Long): AddProductError? {
        // Offline is reported before any request is made, so no server call happens without a
        // network.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return AddProductError.NetworkOffline
        }
        // Only the two known exceptions get their own error. Any other failure becomes
        // ServerError, and success yields null.
        val error = when (collectionApi.addProduct(collectionId, productId).exceptionOrNull()) {
            is CollectionException.MaxAmountOfProductsReached -> AddProductError.MaxAmountOfProductsReached
            is CollectionException.ProductIsNotPremium -> AddProductError.ProductIsNotPremium
            null -> null
            else -> AddProductError.ServerError
        }
        if (error != null) {
            return error
        }
        // State is reloaded only after a successful add. Failures return early without touching
        // the repository.
        refreshState()
        return null
    }

    override suspend fun sendRemovalRequest(collectionId: Long, productId: Long): RemoveProductError? {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return RemoveProductError.NetworkOffline
        }
        // Every failure of the removal call maps to ServerError.
        if (productApi.removeProduct(collectionId, productId).isFailure) {
            return RemoveProductError.ServerError
        }
        refreshState()
        return null
    }

    override fun showMessage(action: () -> Unit, message: String) {
        dialogHelper.showMessage(action, message)
    }

    override fun showEditPopup(listener: suspend (SelectionResult) -> Unit) {
        val resultListener = EditPopupCallback(this, listener)
        // The listener is registered before the dialog is shown so its result is not missed. It is
        // bound to lifecycleOwner and replaces any earlier listener for the same key.
        fragmentManager.setFragmentResultListener(
            "EDIT_COLLECTION_POPUP_REQUEST_KEY",
            lifecycleOwner,
            resultListener
        )
        EditCollectionPopupDialogFragment().apply {
            arguments = emptyArguments()
        }.show(fragmentManager, null)
    }

    suspend fun checkSelection(selectedIds: List<Long>): SelectionResult {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return SelectionResult.NetworkOffline
        }
        // Count is taken before validation so it reflects the collection prior to the change.
        val currentCount = collectionRepository.load(false)?.products?.size ?: 0
        if (!selectionValidator.check(selectedIds)) {
            return SelectionResult.Invalid
        }
        refreshState()
        // Fewer selected ids than products before the change means something was dropped. For
        // example, 5 products with 3 selected gives removed = true.
        val removed = selectedIds.size < currentCount
        return SelectionResult.Success(removed)
    }

    override fun dismissDialog() {
        dialogHelper.dismiss()
    }

    /**
     * Called only after an add, removal or valid selection has succeeded.
     */
    suspend fun refreshState() {
        collectionRepository.load(true)
    }

    override fun showAlertDialog(alert: CollectionAlert) {
        context.getComponent(AlertDialogFactory)
            .create(
                context.getString(alert.getTitleResId()),
                context.getString(alert.getMessageResId()),
                context.getString(R.string.chat_alert_button_ok)
            ).show(fragmentManager, null)
    }
}
