package com.linecorp.line.timeline.model.enums

/** Who may see a post. */
enum class ShareScopeType {
    ALL, GROUP, NONE
}
