/*
 * A fixed set of three source service constants with no other data.
 */
package com.linecorp.line.share.common.model

enum class ChooseSourceService {
    SEARCH, OTHERS, LCS
}
