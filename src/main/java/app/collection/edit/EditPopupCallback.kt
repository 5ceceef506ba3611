package app.collection.edit

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import collection.model.SelectionResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Takes the edit popup's result (the products to keep), checks it and hands the outcome to listener. */
class EditPopupCallback(
    private val controller: CollectionEditController,
    private val listener: suspend (SelectionResult) -> Unit
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val selectedIds = result.getLongArray(SELECTED_IDS)?.toList() ?: return
        MainScope().launch { listener(controller.checkSelection(selectedIds)) }
    }

    companion object {
        const val SELECTED_IDS = "SELECTED_IDS"
    }
}
