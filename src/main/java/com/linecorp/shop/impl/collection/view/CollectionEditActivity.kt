/*
 * Shows the products in the user's collection and lets the user add and remove them. onCreate
 * builds a CollectionEditController over the repository and the server-backed APIs, and hooks the
 * edit button to the controller's popup. It then starts a coroutine that first adds the product
 * passed in EXTRA_ADD_PRODUCT_ID, if any, and then draws the list. showProducts rebuilds the rows
 * from repository.load and runs again after every popup success, add attempt and removal attempt,
 * so the list follows the repository. Each error result from the controller maps to one
 * CollectionAlert.
 */
package com.linecorp.shop.impl.collection.view

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.collection.edit.CollectionEditController
import collection.alert.CollectionAlert
import collection.data.CollectionRepository
import collection.data.SelectionValidator
import collection.dialog.DialogHelper
import collection.model.AddProductError
import collection.model.RemoveProductError
import collection.model.SelectionResult
import collection.remote.CollectionApi
import collection.remote.ProductApi
import collectionserver.CollectionServer
import component.getComponent
import jp.quatenex.line.androib.R
import kotlinx.coroutines.launch
import product.details.ProductDetailsStore
import product.info.ProductInfoStore
import settings.SettingsStore

/** Edits the user's collection of shop products. */
class CollectionEditActivity : AppCompatActivity() {
    /**
     * Set in onCreate; as a lateinit, reading it earlier throws.
     */
    lateinit var controller: CollectionEditController
    private lateinit var repository: CollectionRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.collection_edit)
        val server = getComponent(CollectionServer.KEY)
        repository = getComponent(CollectionRepository)
        controller = CollectionEditController(
            this, this, supportFragmentManager, SettingsStore(this), repository, CollectionApi(server),
            ProductApi(server), SelectionValidator(server, repository), getComponent(ProductDetailsStore),
            getComponent(ProductInfoStore), DialogHelper(this)
        )
        findViewById<Button>(R.id.collection_edit_button)!!.setOnClickListener {
            controller.showEditPopup { result ->
                when (result) {
                    is SelectionResult.Success -> {
                        // Only a result that reports a removal shows the message; the list is
                        // redrawn either way.
                        if (result.removed) controller.showMessage({}, getString(R.string.collection_edit_removed))
                        showProducts()
                    }
                    SelectionResult.Invalid -> controller.showAlertDialog(CollectionAlert.INVALID_SELECTION)
                    SelectionResult.NetworkOffline -> controller.showAlertDialog(CollectionAlert.NETWORK_OFFLINE)
                }
            }
        }
        lifecycleScope.launch {
            val collection = repository.load(false)
            // 0 is the default when the extra is missing and means there is no product to add.
            val productId = intent.getLongExtra(EXTRA_ADD_PRODUCT_ID, 0L)
            // Without a loaded collection nothing is added, but the list is still drawn below.
            if (collection != null && productId != 0L) {
                when (controller.addProduct(collection.id, productId)) {
                    // null is the success case and needs no alert.
                    null -> {}
                    AddProductError.NetworkOffline -> controller.showAlertDialog(CollectionAlert.NETWORK_OFFLINE)
                    AddProductError.MaxAmountOfProductsReached -> controller.showAlertDialog(CollectionAlert.MAX_AMOUNT_REACHED)
                    AddProductError.ProductIsNotPremium -> controller.showAlertDialog(CollectionAlert.NOT_PREMIUM)
                    AddProductError.ServerError -> controller.showAlertDialog(CollectionAlert.SERVER_ERROR)
                }
            }
            // Runs whether an add was skipped, succeeded or failed, so the first draw also happens
            // here.
            showProducts()
        }
    }

    private suspend fun showProducts() {
        val list = findViewById<LinearLayout>(R.id.collection_edit_products)!!
        // Old rows are cleared first, so a null collection below leaves the list empty.
        list.removeAllViews()
        val collection = repository.load(false) ?: return
        for (product in collection.products) {
            val row = layoutInflater.inflate(R.layout.collection_edit_item, list, false)
            // Each row's name comes from its own controller call.
            row.findViewById<TextView>(R.id.collection_edit_item_name)!!.text = controller.fetchProductName(product)
            row.findViewById<Button>(R.id.collection_edit_item_remove)!!.setOnClickListener {
                lifecycleScope.launch {
                    // collection and product are captured when the row is built, so the request
                    // uses the ids from the last redraw.
                    when (controller.sendRemovalRequest(collection.id, product.id)) {
                        null -> {}
                        RemoveProductError.NetworkOffline -> controller.showAlertDialog(CollectionAlert.NETWORK_OFFLINE)
                        RemoveProductError.ServerError -> controller.showAlertDialog(CollectionAlert.SERVER_ERROR)
                    }
                    // Redraws after a success and after an alert alike, so a failed removal also
                    // reloads from the repository.
                    showProducts()
                }
            }
            list.addView(row)
        }
    }

    companion object {
        const val EXTRA_ADD_PRODUCT_ID = "add_product_id"
    }
}
