/*
 * Footer log entries; target is what sendEvent reports as clicked.
 */
package com.linecorp.line.iab.browser.impl

sealed class IabFooterLog(val target: String) {
    sealed class Click(target: String) : IabFooterLog(target) {
        object CopyLink : Click("copy_link")
    }
}
