package app.navigation;

import com.linecorp.line.calendar.ui.impl.event.create.EventCreateState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import holders.ViewHolder;

import kotlinx.coroutines.Job;

import jp.quatenex.line.androib.urlscheme.service.navigation.async.NavigationServiceAsyncActivity;

/**
 * Function1 whose action depends on type: 0 finishes a NavigationServiceAsyncActivity, 1 forwards
 * to a Function1, and any other value collapses a ViewHolder container. target must match, or the
 * cast throws ClassCastException.
 */
public final class NavigationHandler implements Function1 {

    // Selects which action invoke performs.
    public final int type;

    public final Object target;

    public NavigationHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                NavigationServiceAsyncActivity navigationServiceAsyncActivity = (NavigationServiceAsyncActivity) this.target;
                Job job = navigationServiceAsyncActivity.job;
                if (job != null) {
                    // Cancelling before finish stops the job along with the activity; with no job
                    // the activity still finishes.
                    job.cancel(null);
                }
                navigationServiceAsyncActivity.finish();
                return Unit.INSTANCE;
            // obj must be a non-null Boolean, since it is unboxed; the Result's first field is
            // always true.
            case 1:
                ((Function1) this.target).invoke(new EventCreateState.Result(true, ((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            default:
                ViewHolder holder = (ViewHolder) this.target;
                holder.container.setExpanded(false);
                return Unit.INSTANCE;
        }
    }
}
