/*
 * Three post visibility choices; the post writer shows each one with its own label.
 */
package com.linecorp.line.timeline.model.enums

enum class ShareScopeType {
    ALL, GROUP, NONE
}
