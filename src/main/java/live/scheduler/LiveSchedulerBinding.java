package live.scheduler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.linecorp.com.lds.ui.spinner.LdsSpinner;
import com.linecorp.line.lights.livescheduler.impl.view.LightsLiveSchedulerBgGradientView;

import diagnostics.Logger;

import jp.quatenex.line.androib.R;

/**
 * Holds the views of lights_live_scheduler_main, found once by ID after inflation.
 */
public final class LiveSchedulerBinding implements ViewBinding {
    public final ImageView backButton;
    public final LightsLiveSchedulerBgGradientView bgGradientContainer;
    public final RecyclerView contentList;
    public final ViewStub emptyViewStub;
    public final ViewStub errorViewStub;
    public final LdsSpinner loadingView;
    public final RecyclerView recommendList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final ViewStub voomBottomSheetStub;

    /**
     * Argument order must match the field assignments below. The two RecyclerViews and the three
     * ViewStubs have the same types, so a swap still compiles.
     */
    public LiveSchedulerBinding(ConstraintLayout constraintLayout, ImageView imageView, LightsLiveSchedulerBgGradientView lightsLiveSchedulerBgGradientView, RecyclerView recyclerView, ViewStub viewStub, ViewStub viewStub2, LdsSpinner ldsSpinner, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout, TextView textView, ViewStub viewStub3) {
        this.rootLayout = constraintLayout;
        this.backButton = imageView;
        this.bgGradientContainer = lightsLiveSchedulerBgGradientView;
        this.contentList = recyclerView;
        this.emptyViewStub = viewStub;
        this.errorViewStub = viewStub2;
        this.loadingView = ldsSpinner;
        this.recommendList = recyclerView2;
        this.refreshLayout = swipeRefreshLayout;
        this.titleView = textView;
        this.voomBottomSheetStub = viewStub3;
    }

    /**
     * Looks up the IDs one at a time. Before each lookup, missingId is set to that ID, so the
     * first view not found is the one reported. Later IDs are not tried after a miss.
     */
    public static LiveSchedulerBinding inflate(LayoutInflater layoutInflater) {
        // There is no parent, so the view is not attached and the caller must add it. Layout
        // params of the top tag are not applied.
        View inflate = layoutInflater.inflate(R.layout.lights_live_scheduler_main, null, false);
        int missingId = R.id.live_scheduler_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.live_scheduler_back);
        if (imageView != null) {
            missingId = R.id.live_scheduler_bg_gradient_container;
            LightsLiveSchedulerBgGradientView lightsLiveSchedulerBgGradientView = (LightsLiveSchedulerBgGradientView) ViewBindings.findChildViewById(inflate, R.id.live_scheduler_bg_gradient_container);
            if (lightsLiveSchedulerBgGradientView != null) {
                missingId = R.id.live_scheduler_content_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.live_scheduler_content_list);
                if (recyclerView != null) {
                    missingId = R.id.live_scheduler_empty_view_stub;
                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(inflate, R.id.live_scheduler_empty_view_stub);
                    if (viewStub != null) {
                        missingId = R.id.live_scheduler_error_view_stub;
                        ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(inflate, R.id.live_scheduler_error_view_stub);
                        if (viewStub2 != null) {
                            missingId = R.id.live_scheduler_loading_view;
                            LdsSpinner ldsSpinner = (LdsSpinner) ViewBindings.findChildViewById(inflate, R.id.live_scheduler_loading_view);
                            if (ldsSpinner != null) {
                                missingId = R.id.live_scheduler_recommend_list;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.live_scheduler_recommend_list);
                                if (recyclerView2 != null) {
                                    missingId = R.id.live_scheduler_root;
                                    // The view with ID live_scheduler_root is the
                                    // SwipeRefreshLayout. rootLayout is the inflated top view, not
                                    // this one.
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.live_scheduler_root);
                                    if (swipeRefreshLayout != null) {
                                        missingId = R.id.live_scheduler_title;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.live_scheduler_title);
                                        if (textView != null) {
                                            missingId = R.id.live_scheduler_voom_notification_bottom_sheet_view_stub;
                                            ViewStub viewStub3 = (ViewStub) ViewBindings.findChildViewById(inflate, R.id.live_scheduler_voom_notification_bottom_sheet_view_stub);
                                            if (viewStub3 != null) {
                                                // The top view of the layout must be a
                                                // ConstraintLayout, or this cast throws.
                                                return new LiveSchedulerBinding((ConstraintLayout) inflate, imageView, lightsLiveSchedulerBgGradientView, recyclerView, viewStub, viewStub2, ldsSpinner, recyclerView2, swipeRefreshLayout, textView, viewStub3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the missing ID by its resource name. null is returned if fail does not
        // throw.
        Logger.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the top inflated view, not refreshLayout.
        return this.rootLayout;
    }
}
