/*
 * Enum with one constant, AD_LABEL_OR_NAME.
 */
package com.linecorp.line.wallet.impl.categorylistmini.view

enum class AdAction {
    AD_LABEL_OR_NAME,
}
