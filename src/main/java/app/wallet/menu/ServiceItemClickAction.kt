/*
 * Click listener that asks the holder's view model to open the given service item, passing the
 * clicked view's context; kind is kept only as a property.
 */
package app.wallet.menu

import android.view.View
import model.ServiceItem

class ServiceItemClickAction(val kind: Int, val holder: WalletShortcutMenuV2ViewHolder, val item: ServiceItem) : View.OnClickListener {
    override fun onClick(view: View) = holder.viewModel.openService(view.context, item)
}
