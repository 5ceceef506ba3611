package deeplink;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import urlscheme.HandleOptions;
import urlscheme.HandleResult;

/** Handles a link by running an action on the screen that opened it, such as a popup over it. */
public final class ActivityActionHandler extends ServiceHandler.UriHandler {
    private final Function1<Object, ?> action;

    public ActivityActionHandler(String name, Function1<Object, ?> action) {
        super(name);
        this.action = action;
    }

    @Override
    public HandleResult handle(Context context, Uri uri, HandleOptions options) {
        if (!(context instanceof FragmentActivity)) {
            return HandleResult.FAILURE;
        }
        action.invoke(context);
        return HandleResult.SUCCESS;
    }
}
