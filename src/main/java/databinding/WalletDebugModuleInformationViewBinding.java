/*
 * Holds the views of one debug row that shows a wallet module name, a template name and a
 * moreButton TextView; callers find the views and pass them in.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of wallet_debug_module_information_view. */
public final class WalletDebugModuleInformationViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView moduleName;
    public final TextView moreButton;
    public final TextView templateName;

    /**
     * Stores the four views as given, with no null checks.
     */
    public WalletDebugModuleInformationViewBinding(ConstraintLayout root, TextView moduleName, TextView moreButton, TextView templateName) {
        this.root = root;
        this.moduleName = moduleName;
        this.moreButton = moreButton;
        this.templateName = templateName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
