package com.linecorp.line.wallet.impl.categorylistmini.view

/** What a logged wallet module click was on. */
enum class AdAction {
    AD_LABEL_OR_NAME,
}
