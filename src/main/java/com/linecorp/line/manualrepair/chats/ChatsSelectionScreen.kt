package com.linecorp.line.manualrepair.chats

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import chatadapter.ChatListAdapter

import chatbinder.ChatItemBinder

import chatitem.ChatItemView

import chatmodel.ChatEntry
import chatmodel.ChatListItem
import chatmodel.ChatSelection

import com.linecorp.line.manualrepair.ManualRepairNavigator

import coroutine.UiScope

import databinding.ChatsSelectionBinding

import design.ThemeElement

import dialog.AppDialog

import ht8.a2_2
import ht8.p_2

import jp.quatenex.line.androib.R

import settings.AccountSettingsProvider

import theme.ThemeRule
import theme.ThemeStyler

import themerule.CommonThemeRules

class ChatsSelectionScreen(
    activity: ChatsSelectionActivity,
    private val binding: ChatsSelectionBinding,
    private val viewModel: ChatsSelectionViewModel,
    private val navigator: ManualRepairNavigator,
    lifecycle: Lifecycle,
    eventSource: UiScope
) {

    private val adapter: ChatListAdapter

    init {
        val rv = binding.chatList

        // Rules are applied to the whole container tree. The button container is styled only when
        // the element has a style.
        AccountSettingsProvider.obtainStyler(activity, ThemeStyler.CHATS_SELECTION).also { helper ->
            helper.applyRules(binding.container, *layoutRules)
            helper.getElement(ThemeElement.BOX_BUTTON_CONTAINER).style?.applyTo(binding.confirmButton.findViewById(R.id.lds_box_button_container))
        }

        // Item changes are shown without animation.
        rv.itemAnimator = null
        rv.layoutManager = LinearLayoutManager(activity)
        val glide = com.bumptech.glide.c_2.c(activity).h(activity)
        val onChatClickListener = object : ChatItemView.OnChatClickListener {
            override fun onChatClick(chat: ChatListItem) {
                when (chat) {
                    is ChatEntry -> {
                        val mutableUiState = viewModel.mutableUiState
                        val maxSelectionCount = viewModel.maxSelectionCount
                        val uiState = viewModel.uiState
                        // Chats are matched by id. index and isSelected come from this one read of
                        // uiState, and both update loops below reuse them.
                        val index = uiState.a.value.items.indexOfFirst { it.item.chatData().id == chat.chatData().id }
                        val isSelected = uiState.a.value.items[index].isSelected
                        // Selecting one more chat than allowed shows the limit message instead
                        if (uiState.a.value.selectedCount == maxSelectionCount && !isSelected) {
                            // Deselecting is still allowed at the limit, because only an
                            // unselected chat is blocked. The loop repeats until d accepts the
                            // copy built from the value just read.
                            while (true) {
                                val value = mutableUiState.value
                                val message = viewModel.context.getString(R.string.repair_action_tooLong, maxSelectionCount)
                                if (mutableUiState.d(value, value.copy(errorMessage = message))) break
                            }
                            return
                        }
                        // Same retry shape as above. The items are copied into a new list so the
                        // read value keeps its own list, and only the entry at index flips.
                        while (true) {
                            val value = mutableUiState.value
                            val list = ArrayList(value.items)
                            val selectedChat = list[index].item
                            list[index] = ChatSelection(selectedChat, !isSelected)
                            if (mutableUiState.d(value, value.copy(items = jp8.d0_2.R0(list)))) break
                        }
                    }
                }
            }
        }

        adapter = ChatListAdapter(
            activity,
            activity,
            activity,
            glide,
            ChatItemBinder(glide, Int.MIN_VALUE, onChatClickListener),
            onChatClickListener
        )
        rv.adapter = adapter

        // The selection is read from the state at click time, not from the last rendered state.
        binding.confirmButton.setOnClickListener {
            navigator.startRepair(activity, viewModel.mutableUiState.value.selectedChats)
        }

        // The uiState hookup runs on every onStart, not once at construction.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                p_2.d(a2_2(this@ChatsSelectionScreen::handleUiState, viewModel.uiState), eventSource)
            }
        })

        et8.j_2.c(viewModel, null, null, b_2(viewModel, null), 3)
    }

    private fun handleUiState(state: ChatsSelectionViewModel.UiState) {
        adapter.setItems(state.items)
        binding.confirmButton.also {
            it.isEnabled = state.isConfirmEnabled
            it.text = state.confirmButtonText
        }
        if (state.errorMessage.isNotEmpty()) {
            AppDialog.Builder(binding.container.context).also { builder ->
                builder.setPositiveButton(R.string.ok, null)
                builder.message = state.errorMessage
                builder.show()
            }

            // The message is cleared so that the dialog is shown only once
            val mutableUiState = viewModel.mutableUiState
            while (true) {
                val value = mutableUiState.value
                if (mutableUiState.d(value, value.copy(errorMessage = ""))) break
            }
        }
    }

    companion object {
        @JvmField
        val layoutRules = arrayOf(
            ThemeRule(R.id.root, CommonThemeRules.ROOT),
            ThemeRule(R.id.lds_box_button_text, 0, ThemeElement.BOX_BUTTON_TEXT),
        )
    }
}
