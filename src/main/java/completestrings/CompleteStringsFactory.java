/*
 * Builds CompleteStrings from the context's string resources, resolving the title and close texts
 * on every create call, so they follow the context's current configuration.
 */
package completestrings;

import android.content.Context;

import complete.CompleteStrings;
import jp.quatenex.line.androib.R;

public final class CompleteStringsFactory {
    private final Context context;

    public CompleteStringsFactory(Context context) {
        this.context = context;
    }

    public CompleteStrings create() {
        return new CompleteStrings(context.getString(R.string.pay_payment_complete_title), context.getString(R.string.pay_close));
    }
}
