package app.call.lambdas;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function1;

/**
 * A kind of 0 inflates the toast view, and 1 extracts the state's text. Any other kind returns "?"
 * for a non-null String.
 */
public final class ToastViewLambda implements Function1 {
    public final int kind;

    public ToastViewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = null;
        switch (this.kind) {
            case 0:
                LayoutInflater inflater = (LayoutInflater) obj;
                inflater.getClass();
                View viewInflate = inflater.inflate(R.layout.camera_open_toast, null, false);
                int i = R.id.watch_together_toast_message;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                // The TextView is only checked for presence. If it is missing, the error call runs
                // and null is returned instead of the view.
                if (textView != null) {
                    result = (FrameLayout) viewInflate;
                    result.getClass();
                } else {
                    diagnostics.Logger.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                }
                return result;
            case 1:
                TextState state = (TextState) obj;
                state.getClass();
                String text = state.text.get();
                // An empty text becomes null, so callers get null both for no text and for empty
                // text.
                if (text.length() <= 0) {
                    text = null;
                }
                return text;
            default:
                ((String) obj).getClass();
                return "?";
        }
    }
}
