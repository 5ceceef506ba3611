package ui.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.AdCardViews;

import com.linecorp.line.ladsdk.ui.v2.asset.image.LyadThumbnailAssetView;
import com.linecorp.line.ladsdk.ui.v2.asset.text.LyadAdvertiserAssetView;
import com.linecorp.line.ladsdk.ui.v2.asset.text.LyadButtonAssetView;
import com.linecorp.line.ladsdk.ui.v2.asset.text.LyadDescriptionAssetView;
import com.linecorp.line.ladsdk.ui.v2.asset.text.LyadTextView;
import com.linecorp.line.ladsdk.ui.v2.asset.text.LyadTitleAssetView;
import com.linecorp.line.ladsdk.ui.v2.common.lifecycle.LyadAdView;
import com.linecorp.line.ladsdk.ui.v2.common.video.view.LyadGcsVideoView;
import com.linecorp.line.ladsdk.ui.v2.common.view.LyadCombinedAdLabelView;
import com.linecorp.line.ladsdk.ui.v2.common.view.animation.LyadVideoTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import jp.quatenex.line.androib.R;

import logging.Logger;

import views.ViewUtils;

/**
 * Function0 whose result depends on type: 0 calls first as a Function1 with second and yields Unit;
 * any other value builds the video ad card views, reading first as a Context and second as a
 * ViewGroup. A mismatched pair throws ClassCastException.
 */
public final class LyadVideoCardFactory implements Function0 {

    // Selects which action invoke performs.
    public final int type;

    /**
     * Function1 for type 0, Context for any other type.
     */
    public final Object first;

    /**
     * Argument handed to the callback for type 0, parent ViewGroup for any other type.
     */
    public final Object second;

    public LyadVideoCardFactory(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // second is passed unchanged, so a null second reaches the callback as null.
            case 0:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            default:
                // Inflates the video card layout into the group and binds its child views.
                Context context = (Context) this.first;
                ViewGroup group = (ViewGroup) this.second;
                // With attachToRoot false, group only supplies the layout params and the view is
                // not attached yet; addView on the next line attaches it. The layout's root must
                // be a LyadAdView, because it is cast to one further down.
                View root = LayoutInflater.from(context).inflate(R.layout.telvenex_v2_gcs_openchat_tab_card_video_view, group, false);
                // The card joins group before any child is checked, so when a child is missing the
                // card stays in group even though null is returned.
                group.addView(root);
                // Exactly one else branch below assigns this, so Java's definite-assignment rules
                // guarantee it holds an ID whenever the log line runs.
                int missingId;
                // Children are looked up in this fixed order and the first null stops the chain.
                // Only that one ID is logged, even if later children are missing too, so
                // reordering the checks changes which ID gets reported.
                ImageView actionArrow = (ImageView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_action_arrow);
                if (actionArrow != null) {
                    LyadButtonAssetView actionButton = (LyadButtonAssetView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_action_button);
                    if (actionButton != null) {
                        LinearLayout actionLayout = (LinearLayout) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_action_layout);
                        if (actionLayout != null) {
                            LyadCombinedAdLabelView adaptiveBadge = (LyadCombinedAdLabelView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_ad_adaptive_badge);
                            if (adaptiveBadge != null) {
                                LyadAdvertiserAssetView advertiser = (LyadAdvertiserAssetView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_ad_advertiser);
                                if (advertiser != null) {
                                    LyadDescriptionAssetView description = (LyadDescriptionAssetView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_ad_description);
                                    if (description != null) {
                                        LyadTitleAssetView title = (LyadTitleAssetView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_ad_title);
                                        if (title != null) {
                                            // root is the card itself and fills both the first and
                                            // the fifth slot of AdCardViews.
                                            LyadAdView adView = (LyadAdView) root;
                                            LinearLayout advertiserRow = (LinearLayout) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_advertiser_row);
                                            if (advertiserRow != null) {
                                                View border = ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_border);
                                                if (border != null) {
                                                    LinearLayout completeArea = (LinearLayout) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_complete_area);
                                                    if (completeArea != null) {
                                                        LyadButtonAssetView completeDetail = (LyadButtonAssetView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_complete_detail);
                                                        if (completeDetail != null) {
                                                            LyadTextView completeReplay = (LyadTextView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_complete_replay);
                                                            if (completeReplay != null) {
                                                                ConstraintLayout contentFrame = (ConstraintLayout) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_content_frame);
                                                                if (contentFrame != null) {
                                                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_content_layout);
                                                                    if (contentLayout != null) {
                                                                        ImageView dotIcon = (ImageView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_dot_icon);
                                                                        if (dotIcon != null) {
                                                                            FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_frame);
                                                                            if (frameLayout != null) {
                                                                                View gradient = ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_gradient);
                                                                                if (gradient != null) {
                                                                                    ImageView playButton = (ImageView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_play_btn);
                                                                                    if (playButton != null) {
                                                                                        ImageView soundIcon = (ImageView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_sound_icon);
                                                                                        if (soundIcon != null) {
                                                                                            LyadVideoTextView videoText = (LyadVideoTextView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_text);
                                                                                            if (videoText != null) {
                                                                                                LinearLayout textArea = (LinearLayout) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_text_area);
                                                                                                if (textArea != null) {
                                                                                                    LyadThumbnailAssetView thumbnail = (LyadThumbnailAssetView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_thumbnail);
                                                                                                    if (thumbnail != null) {
                                                                                                        LyadGcsVideoView videoView = (LyadGcsVideoView) ViewUtils.findChildViewById(root, R.id.gcs_openchat_tab_card_video_view);
                                                                                                        if (videoView != null) {
                                                                                                            // Reached only when all 23 looked-up children were
                                                                                                            // found. A child being required here does not mean
                                                                                                            // it is one of the 17 values stored.
                                                                                                            return new AdCardViews(adView, actionButton, actionLayout, adaptiveBadge, adView, border, completeArea, completeDetail, completeReplay, frameLayout, gradient, playButton, soundIcon, videoText, textArea, thumbnail, videoView);
                                                                                                        } else {
                                                                                                            // Each else records the ID whose lookup failed at
                                                                                                            // its own nesting level.
                                                                                                            missingId = R.id.gcs_openchat_tab_card_video_view;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.gcs_openchat_tab_card_video_thumbnail;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.gcs_openchat_tab_card_video_text_area;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.gcs_openchat_tab_card_video_text;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.gcs_openchat_tab_card_video_sound_icon;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.gcs_openchat_tab_card_video_play_btn;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.gcs_openchat_tab_card_video_gradient;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.gcs_openchat_tab_card_video_frame;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.gcs_openchat_tab_card_video_dot_icon;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.gcs_openchat_tab_card_video_content_layout;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.gcs_openchat_tab_card_video_content_frame;
                                                                }
                                                            } else {
                                                                missingId = R.id.gcs_openchat_tab_card_video_complete_replay;
                                                            }
                                                        } else {
                                                            missingId = R.id.gcs_openchat_tab_card_video_complete_detail;
                                                        }
                                                    } else {
                                                        missingId = R.id.gcs_openchat_tab_card_video_complete_area;
                                                    }
                                                } else {
                                                    missingId = R.id.gcs_openchat_tab_card_video_border;
                                                }
                                            } else {
                                                missingId = R.id.gcs_openchat_tab_card_video_advertiser_row;
                                            }
                                        } else {
                                            missingId = R.id.gcs_openchat_tab_card_video_ad_title;
                                        }
                                    } else {
                                        missingId = R.id.gcs_openchat_tab_card_video_ad_description;
                                    }
                                } else {
                                    missingId = R.id.gcs_openchat_tab_card_video_ad_advertiser;
                                }
                            } else {
                                missingId = R.id.gcs_openchat_tab_card_video_ad_adaptive_badge;
                            }
                        } else {
                            missingId = R.id.gcs_openchat_tab_card_video_action_layout;
                        }
                    } else {
                        missingId = R.id.gcs_openchat_tab_card_video_action_button;
                    }
                } else {
                    missingId = R.id.gcs_openchat_tab_card_video_action_arrow;
                }
                // getResourceName turns the int ID into its "package:type/entry" name so the log
                // is readable. It throws Resources.NotFoundException for an ID these resources do
                // not know, though every ID here comes from R.
                Logger.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                // A layout lacking a required child yields null rather than an exception, so
                // callers must check the result.
                return null;
        }
    }
}
