package app.lorlaro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.WalletDebugModuleInformationViewBinding;

import diagnostics.Logger;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function0;

public final class ModuleInfoInflater implements Function0 {
    public final ViewBinding binding;

    public ModuleInfoInflater(ViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // Inflating with a null parent and false attaches nothing; the caller must add the root
        // itself.
        View inflate = LayoutInflater.from(this.binding.getRoot().getContext())
                .inflate(R.layout.wallet_debug_module_information_view, null, false);
        // id always holds the view being looked up, so the log names the first one missing.
        int id = R.id.module_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.module_name);
        if (textView != null) {
            id = R.id.more_button;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.more_button);
            if (textView2 != null) {
                id = R.id.template_name;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.template_name);
                if (textView3 != null) {
                    return new WalletDebugModuleInformationViewBinding((ConstraintLayout) inflate, textView, textView2, textView3);
                }
            }
        }
        // A missing view is logged and null returned instead of throwing.
        Logger.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }
}
