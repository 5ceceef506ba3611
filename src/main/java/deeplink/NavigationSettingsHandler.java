/*
 * Handles settings links whose first path segment is in the given list by opening the watch
 * settings page asynchronously. handle hands the factory to WatchSettingsLauncher and reports
 * success at once. The factory is a resumable function that takes a Continuation: it fetches the
 * paired watches and builds a two-pane settings intent for the WATCH category with the list in its
 * arguments. It returns null when there are no paired watches.
 */
package deeplink;

import continuations.SingleStep;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import settingscategory.SettingsCategory;
import urlscheme.HandleOptions;
import urlscheme.HandleResult;
import wearable.WatchConnection;

/** The links to settings pages whose intent takes a while to make (androib://settings/watch). */
public final class NavigationSettingsHandler extends ServiceHandler.UriHandler {
    /**
     * One factory per handler, shared by every link it handles; it keeps no fields of its own.
     */
    public final SettingsIntentFactory factory = new SettingsIntentFactory();

    public NavigationSettingsHandler(String name, List<String> paths) {
        super(name, paths);
    }

    @Override
    public HandleResult handle(Context context, Uri uri, HandleOptions options) {
        // Returns SUCCESS before any intent exists, and nothing opens when there is no watch. The
        // launcher's FLAG_ACTIVITY_NEW_TASK is what lets this application context start the page.
        WatchSettingsLauncher.open(context.getApplicationContext(), factory);
        return HandleResult.SUCCESS;
    }

    public static final class SettingsIntentFactory {

        public Object createWatchSettingsIntent(Object context, Continuation<? super Intent> continuation) {
            WatchSettingsContinuation frame;
            // A continuation passed back in with the top bit of label set is a resumption of this
            // same call, so its frame is reused.
            if (continuation instanceof WatchSettingsContinuation
                    && (((WatchSettingsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                frame = (WatchSettingsContinuation) continuation;
                // Clears that bit, leaving the step number to continue from.
                frame.label -= Integer.MIN_VALUE;
            } else {
                // A first call wraps the caller's continuation in a new frame starting at label 0.
                frame = new WatchSettingsContinuation(this, continuation);
            }
            // Hands SingleStep the frame's label and stored result with two steps. The first saves
            // the context, sets label to 1 and asks WatchConnection for the paired watches. The
            // second receives that list and builds the intent.
            return SingleStep.run(frame.label, frame.result, () -> {
                frame.context = (Context) context;
                frame.label = 1;
                return WatchConnection.INSTANCE.getPairedWatches(frame);
            }, result -> {
                List<?> watches = (List<?>) result;
                // No paired watch means no intent; WatchSettingsLauncher treats null as nothing to
                // open.
                if (watches.isEmpty()) {
                    return null;
                }
                Bundle args = new Bundle();
                // The list is copied under the key "watches", so later changes to the fetched list
                // do not reach the Bundle.
                args.putStringArrayList("watches", new ArrayList<>((List<String>) watches));
                return LineUserSettingsTwoPaneFragmentActivity.Companion.createIntent(
                        LineUserSettingsTwoPaneFragmentActivity.COMPANION, frame.context, SettingsCategory.WATCH, args, 0);
            });
        }
    }
}
