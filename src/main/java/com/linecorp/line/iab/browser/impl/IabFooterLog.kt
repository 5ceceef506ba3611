package com.linecorp.line.iab.browser.impl

/** What the in-app browser's footer reports. */
sealed class IabFooterLog(val target: String) {
    sealed class Click(target: String) : IabFooterLog(target) {
        object CopyLink : Click("copy_link")
    }
}
