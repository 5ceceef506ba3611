/*
 * An empty class; the category grid controller creates one for its page adapter.
 */
package com.linecorp.line.wallet.impl.slotin

class WalletSlotInModuleViewModel
