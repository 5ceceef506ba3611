package com.linecorp.line.wallet.impl.slotin

/** The view model of the wallet's slot-in modules (such as the category grid). */
class WalletSlotInModuleViewModel
