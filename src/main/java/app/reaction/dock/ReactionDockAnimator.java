package app.reaction.dock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import jp.quatenex.line.androib.R;

import kotlin.collections.CollectionsKt;

/**
 * Moves each dock icon to a cached target x and scales the selected icon to 1.25 and all others to
 * 1.0, all in one AnimatorSet.
 */
public final class ReactionDockAnimator implements ReactionAnimator {
    public final Context context;
    public final List<View> views;
    public final ReactionDockConfig config;
    public final LinkedHashMap<Integer, List<Float>> cache;
    public int selectedIndex;
    public AnimatorSet animatorSet;

    public ReactionDockAnimator(final Context context, final List<? extends View> views, final ReactionDockConfig config) {
        this.context = context;
        this.views = (List<View>) views;
        this.config = config;
        this.cache = new LinkedHashMap<Integer, List<Float>>();
        // -1 means no icon is selected. It is also used as a cache key.
        this.selectedIndex = -1;
    }

    @Override
    public void setSelectedIndex(final int index) {
        final int viewsSize = this.views.size();
        // An out-of-range or negative index clears the selection to -1 instead of throwing.
        this.selectedIndex = ((0 <= index && index < viewsSize) ? index : -1);
    }

    @Override
    public void animate(final AnimatorListenerAdapter action) {
        // The running set is cancelled first so two sets never drive the same views at once.
        this.cancel();
        final AnimatorSet animatorSet = new AnimatorSet();
        if (action != null) {
            animatorSet.addListener(action);
        }
        final List<View> views = this.views;
        final Collection<Animator> animators = new ArrayList<Animator>(CollectionsKt.collectionSizeOrDefault(views, 10));
        int position = 0;
        for (final View view : views) {
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Positions are keyed only by selection and the cache is never cleared, so later
            // changes to views or config are not reflected for keys already computed.
            final Integer selectedIndex = this.selectedIndex;
            final LinkedHashMap<Integer, List<Float>> cache = this.cache;
            List<Float> value;
            // Target x positions are computed once per selected index and then reused
            if ((value = cache.get(selectedIndex)) == null) {
                final int selected = this.selectedIndex;
                final List<Float> list = new ArrayList<Float>();
                final float originWidth = this.context.getResources()
                        .getDimensionPixelSize(R.dimen.chat_ui_reaction_dock_icon_width);
                // Negative shrink shared by the other gaps, e.g. originWidth 40 with a selection
                // gives 40 * (1 - 1.25) = -10; with no selection it is 0.
                final float selectWidth = originWidth * (1.0f - ((selected == -1) ? 1.0f : 1.25f));
                final float unselectWidth = selectWidth
                        / ((views.size() - ((selected == 0 || selected == views.size() - 1) ? 2 : 3)) * 2);
                float startX = this.config.startX;
                float centerX = this.config.spacing;
                for (final Number next : (Iterable<? extends Number>) CollectionsKt.getIndices((Collection) views)) {
                    final int index = next.intValue();
                    // With spacing 8 and unselectWidth -2.5, the gap is 10.5 at the selected icon
                    // and 5.5 elsewhere.
                    final float width = (index == selected) ? (centerX - unselectWidth) : (centerX + unselectWidth);
                    // The first icon starts exactly at config.startX with no leading gap.
                    startX = ((index == 0) ? startX : (startX + width));
                    list.add(startX);
                    final float multiplier = (selected != -1 && selected == index) ? 1.25f : 1.0f;
                    // The last icon adds no trailing gap.
                    startX = ((index == views.size() - 1) ? (startX + (originWidth * multiplier)) : (startX + (originWidth * multiplier) + width));
                }
                cache.put(selectedIndex, value = list);
            }
            // Starts from the current x so an interrupted animation continues smoothly from where
            // it stopped.
            final PropertyValuesHolder positionHolder = PropertyValuesHolder.ofFloat("x", new float[] { view.getX(), ((Number) value.get(position)).floatValue() });
            // scaleX is used as the start value for both axes.
            final float baseScale = view.getScaleX();
            final float selectedScale = (this.selectedIndex == -1 || this.selectedIndex != position) ? 1.0f : 1.25f;
            final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[] { positionHolder, PropertyValuesHolder.ofFloat("scaleX", new float[] { baseScale, selectedScale }), PropertyValuesHolder.ofFloat("scaleY", new float[] { baseScale, selectedScale }) });
            animator.setDuration(this.config.duration);
            animator.setInterpolator(new OvershootInterpolator());
            animators.add(animator);
            ++position;
        }
        animatorSet.playTogether(animators);
        (this.animatorSet = animatorSet).start();
    }

    @Override
    public void cancel() {
        final Animator animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
