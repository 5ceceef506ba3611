package app.call.lambdas;

import jp.quatenex.line.androib.R;

import kotlin.jvm.functions.Function1;

import viewmode.ViewMode;

/**
 * A kind of 0 maps a ViewMode to an icon. Any other kind returns "?" for a non-null String.
 */
public final class ViewModeIconLambda implements Function1 {
    public final int kind;

    public ViewModeIconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewMode viewMode = (ViewMode) obj;
                viewMode.getClass();
                int iconRes;
                // The icon shows the mode that a tap switches to
                switch (viewMode) {
                    case FOCUS:
                        iconRes = R.drawable.gvc_icon_top_view_mode_grid;
                        break;
                    case GRID:
                        iconRes = R.drawable.gvc_icon_top_view_mode_focus;
                        break;
                    // A mode other than FOCUS or GRID goes through UnreachableBranch.unreachable() and yields null
                    // instead of an icon.
                    default:
                        unnamed.UnreachableBranch.unreachable();
                        return null;
                }
                return Integer.valueOf(iconRes);
            default:
                ((String) obj).getClass();
                return "?";
        }
    }
}
