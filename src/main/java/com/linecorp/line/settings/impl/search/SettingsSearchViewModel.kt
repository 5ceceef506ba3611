/*
 * Holds the search keyword and the content view to show, both as LiveData: ENTRY for a blank
 * keyword and RESULT otherwise. A companion factory builds new instances.
 */
package com.linecorp.line.settings.impl.search

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import searchmodel.FragmentTags
import viewmodel.BaseViewModel
import viewmodel.ViewModelFactory

/** The settings search's keyword, and whether its entry or its results show (results with a keyword). */
class SettingsSearchViewModel : BaseViewModel() {
    val keyword = MutableLiveData("")
    val contentViewType = MutableLiveData(FragmentTags.ENTRY)

    fun onKeywordInput(text: String) {
        // Entering the current keyword again returns early, so observers are not notified a second
        // time.
        if (keyword.value == text) {
            return
        }
        keyword.value = text
        contentViewType.value = if (text.isBlank()) FragmentTags.ENTRY else FragmentTags.RESULT
    }

    companion object : ViewModelFactory() {
        override fun create(context: Context, handle: SavedStateHandle): BaseViewModel = SettingsSearchViewModel()
    }
}
