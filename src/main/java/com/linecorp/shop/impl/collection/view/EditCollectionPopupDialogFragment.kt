/*
 * Builds a multi-choice dialog of the products in the cached collection, with every product ticked
 * at first. On OK it hands the ids still ticked to the parent fragment manager under REQUEST_KEY.
 */
package com.linecorp.shop.impl.collection.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.collection.edit.EditPopupCallback
import collection.data.CollectionRepository
import component.getComponent
import jp.quatenex.line.androib.R
import product.info.ProductInfoStore

/** Lets the user untick the products to take out of the collection. */
class EditCollectionPopupDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // With no cached collection the list is empty, and OK then sends an empty array.
        val products = context.getComponent(CollectionRepository).cached?.products.orEmpty()
        val infoStore = context.getComponent(ProductInfoStore)
        // Falls back to the numeric id as text when the info store has no name.
        val names = products.map { infoStore.fetch(it.id)?.name ?: it.id.toString() }.toTypedArray()
        // Its indexes line up with products and names, and the listener keeps it in step with the
        // ticks.
        val checked = BooleanArray(products.size) { true }
        return AlertDialog.Builder(context)
            .setTitle(R.string.collection_edit_popup_title)
            .setMultiChoiceItems(names, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val kept = products.filterIndexed { index, _ -> checked[index] }.map { it.id }.toLongArray()
                // Sends the kept ids, not the removed ones; cancelling sends no result.
                parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(EditPopupCallback.SELECTED_IDS to kept))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        const val REQUEST_KEY = "EDIT_COLLECTION_POPUP_REQUEST_KEY"
    }
}
