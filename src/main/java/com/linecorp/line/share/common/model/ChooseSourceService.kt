package com.linecorp.line.share.common.model

/** Who asked the select-chat screen to choose chats. */
enum class ChooseSourceService {
    SEARCH, OTHERS, LCS
}
