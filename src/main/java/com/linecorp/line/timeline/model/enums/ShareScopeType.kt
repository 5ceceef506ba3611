package com.linecorp.line.timeline.model.enums

/** Who may see a post: everyone, the friends of a custom list, or only the writer. */
enum class ShareScopeType {
    ALL, GROUP, NONE
}
