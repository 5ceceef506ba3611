/*
 * Holds mutable lists, initially empty; get passes this factory to AccountSettingsProvider.get.
 */
package walletserver

import android.content.Context
import component.AccountSettingsProvider
import component.ComponentFactory
import gridmodel.CategoryGridItem
import gridmodel.CategoryGridPage
import model.ServiceItem
import wallet.carousel.WalletCategoryCarousel

/** Stand-in for the wallet server. */
class WalletServer {
    class Shortcut(val title: String, val subTitle: String?, val url: String, val enabled: Boolean)

    val shortcuts = mutableListOf<Shortcut>()
    val services = mutableListOf<ServiceItem>()
    val gridCategories = mutableListOf<CategoryGridItem>()
    val gridPages = mutableListOf<CategoryGridPage>()
    val carousels = mutableListOf<WalletCategoryCarousel>()

    companion object : ComponentFactory<WalletServer>() {
        override fun create(context: Context) = WalletServer()

        fun get(context: Context) = AccountSettingsProvider.get(context, this)
    }
}
