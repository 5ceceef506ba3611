package voip.oacall.video;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.linecorp.voip2.common.base.view.VoIPViewHolder;
import com.linecorp.voip2.feature.effect.view.EffectDrawersViewHolder;
import com.linecorp.voip2.service.oacall.video.view.OaCallVideoCleanViewHolder;
import com.linecorp.voip2.service.oacall.video.view.OaCallVideoContentViewHolder;
import com.linecorp.voip2.service.oacall.video.view.OaCallVideoDefaultControlViewHolder;
import com.linecorp.voip2.service.oacall.video.view.OaCallVideoMoreViewHolder;
import com.linecorp.voip2.service.oacall.video.view.OaCallVideoViewHolder;

import java.util.EnumMap;

import jp.quatenex.line.androib.R;

import unnamed.UnreachableBranch;

import voip.base.OaCallVideoFragment;
import voip.databinding.MoreMenuBinding;
import voip.databinding.VideoContainerBinding;
import voip.oacall.animation.HideControlsTransition;
import voip.oacall.animation.ShowControlsTransition;
import voip.oacall.mode.VideoMode;
import voip.util.ViewExtensions;

public final class VideoModeChangeObserver implements Observer {
    public final OaCallVideoViewHolder videoHolder;

    public VideoModeChangeObserver(OaCallVideoViewHolder oaCallVideoViewHolder) {
        this.videoHolder = oaCallVideoViewHolder;
    }

    /**
     * Applies a video mode change. currentMode still holds the previous mode here, so the outgoing
     * holder can be found before it is overwritten below.
     */
    @Override
    public final void onChanged(Object obj) {
        View view;
        VideoMode videoMode = (VideoMode) obj;
        OaCallVideoViewHolder oaCallVideoViewHolder = this.videoHolder;
        OaCallVideoFragment oaCallVideoFragment = oaCallVideoViewHolder.fragment;
        VideoContainerBinding binding = oaCallVideoViewHolder.binding;
        VideoMode videoMode2 = oaCallVideoViewHolder.currentMode;
        EnumMap<VideoMode, VoIPViewHolder> enumMap = oaCallVideoViewHolder.holders;
        VoIPViewHolder voIPViewHolder = enumMap.get(videoMode2);
        if (voIPViewHolder != null) {
            // The outgoing holder is hidden, except DEFAULT,
            // which stays visible when the new mode also shows default controls.
            voIPViewHolder.setVisibility(videoMode2 == VideoMode.DEFAULT && videoMode.getWithDefault() ? View.VISIBLE : View.GONE);
        }
        // Leaving a mode with default controls for one without them also hides DEFAULT, which
        // could have stayed visible under the previous mode.
        if (videoMode2.getWithDefault() && !videoMode.getWithDefault()) {
            VoIPViewHolder voIPViewHolder2 = enumMap.get(VideoMode.DEFAULT);
            if (voIPViewHolder2 != null) {
                voIPViewHolder2.setVisibility(View.GONE);
            }
        }
        VoIPViewHolder voIPViewHolder3 = enumMap.get(videoMode);
        VoIPViewHolder voIPViewHolder4 = voIPViewHolder3;
        // Holders are built on first use, then cached in the map and added to the container once.
        // Later switches only toggle their visibility.
        if (voIPViewHolder4 == null) {
            switch (videoMode) {
                case CLEAN:
                    FrameLayout frameLayout = binding.container;
                    Context context = oaCallVideoFragment.getContext();
                    FrameLayout frameLayout2 = new FrameLayout(context);
                    OaCallVideoCleanViewHolder oaCallVideoCleanViewHolder = new OaCallVideoCleanViewHolder(oaCallVideoFragment, frameLayout2);
                    Context context2 = oaCallVideoFragment.getContext();
                    ImageView imageView = new ImageView(context2);
                    // The watermark wraps its content and sits at top-right, 12 dp from the top and 13 dp
                    // from the right edge.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
                    layoutParams.setMargins(0, ViewExtensions.dp(oaCallVideoFragment, 12), ViewExtensions.dp(oaCallVideoFragment, 13), 0);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.drawable.call_navi_watermark);
                    frameLayout2.addView(imageView);
                    // The clean layer covers the whole container.
                    frameLayout2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    voIPViewHolder4 = oaCallVideoCleanViewHolder;
                    break;
                case DEFAULT:
                    voIPViewHolder4 = new OaCallVideoDefaultControlViewHolder(oaCallVideoFragment, binding.container);
                    break;
                case MORE:
                    FrameLayout frameLayout3 = binding.container;
                    MoreMenuBinding moreBinding = MoreMenuBinding.inflate(ViewExtensions.layoutInflater(oaCallVideoFragment), frameLayout3);
                    ConstraintLayout constraintLayout = moreBinding.root;
                    VoIPViewHolder oaCallVideoMoreViewHolder = new OaCallVideoMoreViewHolder(oaCallVideoFragment, constraintLayout);
                    RecyclerView recyclerView = moreBinding.list;
                    recyclerView.setAdapter(new OaCallVideoMoreViewHolder.MenuAdapter(oaCallVideoFragment));
                    recyclerView.setLayoutManager(new LinearLayoutManager(oaCallVideoFragment.getContext(), RecyclerView.VERTICAL, false));
                    voIPViewHolder4 = oaCallVideoMoreViewHolder;
                    break;
                case CONTENT:
                    voIPViewHolder4 = new OaCallVideoContentViewHolder(oaCallVideoFragment, binding.container);
                    break;
                case EFFECT:
                    voIPViewHolder4 = new EffectDrawersViewHolder(oaCallVideoFragment, binding.container);
                    break;
                default:
                    UnreachableBranch.unreachable();
                    return;
            }
            enumMap.put(videoMode, voIPViewHolder4);
            binding.container.addView(voIPViewHolder4.root);
        }
        // The new holder is always made visible, whether it was cached or just created.
        voIPViewHolder4.setVisibility(View.VISIBLE);
        // Header and footer animate only when the default-controls flag flips. Otherwise they keep
        // their current state.
        if (videoMode2.getWithDefault() != videoMode.getWithDefault()) {
            if (videoMode.getWithDefault()) {
                View view2 = binding.headerView;
                ShowControlsTransition transition = ShowControlsTransition.Holder.INSTANCE;
                transition.apply(view2);
                view = binding.footerView;
                transition.apply(view);
            } else {
                View view3 = binding.headerView;
                HideControlsTransition transition = HideControlsTransition.Holder.INSTANCE;
                transition.apply(view3);
                view = binding.footerView;
                transition.apply(view);
            }
        }
        // This is updated only after the visibility switch above, which reads the old value as the
        // previous mode.
        oaCallVideoViewHolder.currentMode = videoMode;
        oaCallVideoViewHolder.applyLayout(videoMode, oaCallVideoFragment.getContext().getResources().getConfiguration().orientation);
        oaCallVideoViewHolder.effectActive.update(videoMode == VideoMode.EFFECT);
    }
}
