package timeline;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.linecorp.line.timeline.ui.base.view.PostSticonTextView;

import eventlog.EventLogger;

import java.util.Map;

import jp.quatenex.line.androib.R;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResultLauncher;

import logoptions.LogOptions;

import logparams.LogCategory;
import logparams.LogParam;

import kotlin.collections.MapsKt;

import post.PostMedia;
import post.PostResult;

import kotlin.Unit;

import services.ServiceLocator;

import textbuild.BuilderAppender;

import textjoin.SuffixAppender;

import themeaction.ThemeItemHandler;

import themebinding.ThemeGridItemBinding;

import themelog.ThemeImpressionEvent;

import timelinedata.PostExposure;
import timelinedata.TimelineSource;

import validation.Validators;

public final class ThemeGridItemViewHolder extends RecyclerView.ViewHolder {
    public boolean impressionActive;
    public long impressionStartMillis;
    public PostResult post;
    public final String themeId;
    public final String themeLabel;
    public final String themeKeyword;
    public final TimelineSource timelineSource;
    public final ThemeItemHandler itemHandler;
    public final Function0<Long> visitTimestampSupplier;
    public final ActivityResultLauncher<Intent> intentLauncher;
    public final Function0<Unit> itemActionSupplier;
    public final Context context;
    public final ConstraintLayout rootLayout;
    public final ImageView thumbnailView;
    public final PostSticonTextView descriptionTextView;
    public final ViewStub geoBlockMaskStub;
    public final int thumbnailCornerRadius;
    public int itemIndex;

    public ThemeGridItemViewHolder(ThemeGridItemBinding binding, String themeId, String themeLabel, String themeKeyword, TimelineSource timelineSource, ThemeItemHandler itemHandler, VisitTimestampSupplier visitTimestampSupplier, ActivityResultLauncher intentLauncher, ItemActionSupplier itemActionSupplier) {
        super(binding.root);
        themeId.getClass();
        themeLabel.getClass();
        themeKeyword.getClass();
        timelineSource.getClass();
        itemHandler.getClass();
        visitTimestampSupplier.getClass();
        intentLauncher.getClass();
        itemActionSupplier.getClass();
        ConstraintLayout root = binding.root;
        this.themeId = themeId;
        this.themeLabel = themeLabel;
        this.themeKeyword = themeKeyword;
        this.timelineSource = timelineSource;
        this.itemHandler = itemHandler;
        this.visitTimestampSupplier = visitTimestampSupplier;
        this.intentLauncher = intentLauncher;
        this.itemActionSupplier = itemActionSupplier;
        Context context = root.getContext();
        context.getClass();
        this.context = context;
        this.rootLayout = root;
        this.thumbnailView = binding.thumbnail;
        this.descriptionTextView = binding.descriptionText;
        this.geoBlockMaskStub = binding.geoBlockMaskStub;
        this.thumbnailCornerRadius = this.rootLayout.getResources().getDimensionPixelSize(R.dimen.timeline_theme_grid_item_thumbnail_corner_radius);
        AttachStateListener attachStateListener = new AttachStateListener(new ThemePage(1, this, ThemeGridItemViewHolder.class, "updateImpressionState", "updateImpressionState(Z)V", 0));
        this.itemIndex = -1;
        this.rootLayout.addOnAttachStateChangeListener(attachStateListener);
        this.descriptionTextView.setMovementMethod(null);
        this.geoBlockMaskStub.setOnInflateListener(new GeoBlockMaskInflateListener());
    }

    public final void updateImpressionState(boolean visible) {
        if (this.impressionActive != visible) {
            this.impressionActive = visible;
            if (visible) {
                this.impressionStartMillis = System.currentTimeMillis();
                return;
            }
            PostResult currentPost = this.post;
            if (currentPost != null) {
                EventLogger logger = ServiceLocator.get(this.context, EventLogger.KEY);
                LogCategory category = ThemeImpressionEvent.CATEGORY;
                int index = this.itemIndex;
                long visitTimestamp = ((Number) this.visitTimestampSupplier.invoke()).longValue();
                long viewTimestamp = this.impressionStartMillis;
                long viewDuration = System.currentTimeMillis() - this.impressionStartMillis;
                Integer zero = 0;
                String id = this.themeId;
                id.getClass();
                String keyword = this.themeKeyword;
                keyword.getClass();
                PostExposure exposure = currentPost.exposure;
                String exposureType;
                if (exposure != null) {
                    exposureType = exposure.exposureType;
                } else {
                    exposureType = null;
                }
                String none = "none";
                if (exposureType == null || exposureType.length() == 0) {
                    exposureType = "none";
                }
                LogCategory eventCategory = ThemeImpressionEvent.CATEGORY;
                String logValue = eventCategory.getLogValue();
                String postId = currentPost.postId;
                if (postId == null || postId.length() == 0) {
                    postId = "";
                }
                String userTypeKey;
                if (Validators.isValid(currentPost.officialAccount)) {
                    userTypeKey = "";
                } else if (Validators.isValid(currentPost.author)) {
                    userTypeKey = "";
                } else {
                    userTypeKey = "";
                }
                StringBuilder builder = new StringBuilder();
                builder.append(logValue);
                builder.append("_");
                builder.append(exposureType);
                builder.append("_");
                builder.append(index);
                BuilderAppender.append(builder, "", postId, "", id);
                SuffixAppender.append("", userTypeKey, "", builder);
                String eventKey = builder.append(viewTimestamp).toString();
                PostMedia media = currentPost.content.media;
                PostMedia.Lights lights;
                if (media instanceof PostMedia.Lights) {
                    lights = (PostMedia.Lights) media;
                } else {
                    lights = null;
                }
                String lightsId;
                if (lights != null) {
                    lightsId = lights.lightsId;
                } else {
                    lightsId = null;
                }
                if (lightsId == null || lightsId.length() == 0) {
                    lightsId = "none";
                }
                PostExposure postExposure = currentPost.exposure;
                String postExposureType;
                if (postExposure != null) {
                    postExposureType = postExposure.exposureType;
                } else {
                    postExposureType = null;
                }
                String exposureValue = postExposureType == null || postExposureType.length() == 0 ? "none" : postExposureType;
                String userType = Validators.isValid(currentPost.officialAccount) ? "officialaccount" : Validators.isValid(currentPost.author) ? "user" : "unknown";
                Pair categoryPair = new Pair<>(LogParam.EVENT_CATEGORY, eventCategory.getLogValue());
                Pair indexPair = new Pair<>(LogParam.INDEX, String.valueOf(index));
                Pair lightsIdPair = new Pair<>(LogParam.LIGHTS_ID, lightsId);
                String rawPostId = currentPost.postId;
                String postIdValue = rawPostId == null || rawPostId.length() == 0 ? "none" : rawPostId;
                Pair postIdPair = new Pair<>(LogParam.POST_ID, postIdValue);
                String authorId = currentPost.author.getId();
                String authorIdValue = authorId.length() != 0 ? authorId : none;
                Pair[] pairs = new Pair[12];
                Pair authorIdPair = new Pair<>(LogParam.AUTHOR_ID, authorIdValue);
                Pair userTypePair = new Pair<>(LogParam.USER_TYPE, userType);
                Pair visitTimestampPair = new Pair<>(LogParam.VISIT_TIMESTAMP, String.valueOf(visitTimestamp));
                Pair viewTimestampPair = new Pair<>(LogParam.VIEW_TIMESTAMP, String.valueOf(viewTimestamp));
                Pair viewDurationPair = new Pair<>(LogParam.VIEW_DURATION, String.valueOf(viewDuration));
                Pair exposureTypePair = new Pair<>(LogParam.EXPOSURE_TYPE, exposureValue);
                Pair themeIdPair = new Pair<>(LogParam.THEME_ID, id);
                Pair themeKeywordPair = new Pair<>(LogParam.THEME_KEYWORD, keyword);
                pairs[0] = categoryPair;
                pairs[1] = indexPair;
                pairs[2] = lightsIdPair;
                pairs[3] = postIdPair;
                pairs[4] = authorIdPair;
                pairs[5] = userTypePair;
                pairs[6] = visitTimestampPair;
                pairs[7] = viewTimestampPair;
                pairs[8] = viewDurationPair;
                pairs[9] = exposureTypePair;
                pairs[10] = themeIdPair;
                pairs[11] = themeKeywordPair;
                Map params = MapsKt.mapOf(pairs);
                logger.log(new ThemeImpressionEvent(eventKey, params, new LogOptions(zero, zero, zero, null, 56)));
                return;
            }
        }
    }

    public static final class AttachStateListener implements View.OnAttachStateChangeListener {
        public final ThemePage callback;

        public AttachStateListener(ThemePage callback) {
            this.callback = callback;
        }

        @Override
        public final void onViewAttachedToWindow(View view) {
            view.getClass();
            this.callback.invoke(Boolean.TRUE);
        }

        @Override
        public final void onViewDetachedFromWindow(View view) {
            view.getClass();
            this.callback.invoke(Boolean.FALSE);
        }
    }
}
