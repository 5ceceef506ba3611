/*
 * Lays out up to four center-cropped image views as tiles of one square and picks the tiling from
 * how many are shown. setPartImageCount clamps the count, hides the rest and requests a new
 * layout. onMeasure sizes each shown tile from frame, and onLayout places it with that same frame.
 */
package com.linecorp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/** Shows up to four images in one square. */
public class QuadrantImageLayout extends ViewGroup {
    public static final int MAX_PARTS = 4;
    private final List<ImageView> parts = new ArrayList<>();
    private int partCount;

    public QuadrantImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < MAX_PARTS; i++) {
            ImageView part = new ImageView(context);
            part.setScaleType(ImageView.ScaleType.CENTER_CROP);
            parts.add(part);
            addView(part);
        }
        // All four views exist from the start and are only shown or hidden, so the count starts at
        // zero with every view gone.
        setPartImageCount(0);
    }

    public void setPartImageCount(int count) {
        // Clamped to 0..4: 7 gives 4, and -1 gives 0.
        partCount = Math.max(0, Math.min(count, MAX_PARTS));
        for (int i = 0; i < MAX_PARTS; i++) {
            parts.get(i).setVisibility(i < partCount ? View.VISIBLE : View.GONE);
        }
        requestLayout();
    }

    public List<ImageView> getPartImageViews() {
        // A subList view of the first partCount entries, backed by parts.
        return parts.subList(0, partCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller of the two offered sides, so the view is always square.
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        for (int i = 0; i < partCount; i++) {
            int[] frame = frame(i, size);
            parts.get(i).measure(MeasureSpec.makeMeasureSpec(frame[2] - frame[0], MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(frame[3] - frame[1], MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < partCount; i++) {
            int[] frame = frame(i, getMeasuredWidth());
            parts.get(i).layout(frame[0], frame[1], frame[2], frame[3]);
        }
    }

    private int[] frame(int index, int size) {
        int half = size / 2;
        // One or two tiles fill the height; with three, tile 0 is a tall left half and tiles 1 and
        // 2 stack on the right; four tiles form a two-by-two grid in row order.
        boolean fullHeight = partCount <= 2 || (partCount == 3 && index == 0);
        int left = partCount == 1 ? 0 : (partCount == 4 ? index % 2 : (index == 0 ? 0 : 1)) * half;
        int right = partCount == 1 ? size : left + half;
        int top = fullHeight ? 0 : (partCount == 3 ? index - 1 : index / 2) * half;
        // Odd sizes leave a strip: size 101 gives half 50, so two tiles span 0..50 and 50..100 and
        // column 100 stays empty.
        int bottom = fullHeight ? size : top + half;
        return new int[]{left, top, right, bottom};
    }
}
