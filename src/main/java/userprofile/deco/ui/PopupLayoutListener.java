package userprofile.deco.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import display.DisplayMetricsCompat;

import jp.quatenex.line.androib.R;

import kotlin.Pair;
import kotlin.ranges.RangesKt;

import screen.ScreenSize;

/**
 * Places the popup above the anchor sticker, or below it when it would not fit under
 * popupTopLimit, and keeps it within the screen width.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final StickerPopupController popup;
    public final Rect anchorRect;
    public final ViewGroup container;
    public final View contentView;

    public PopupLayoutListener(StickerPopupController popupInstance, Rect anchorRect, ViewGroup container, View contentView) {
        this.popup = popupInstance;
        this.anchorRect = anchorRect;
        this.container = container;
        this.contentView = contentView;
    }

    @Override
    public final void onGlobalLayout() {
        ViewGroup vg = this.container;
        int popupWidth = vg.getWidth();
        int popupHeight = vg.getHeight();

        Point location = new Point();
        StickerPopupController controller = this.popup;
        Context context = controller.context;
        
        // 偏移量：-2dp
        int offsetPx = (int) (-2.0f * DisplayMetricsCompat.getMetrics(context).density);
        Rect anchor = this.anchorRect;
        
        // 尝试放在贴纸上方
        int topYAttempt = (anchor.top - popupHeight) - offsetPx;
        location.y = topYAttempt;
        
        boolean isArrowDown = false;
        int minTop = controller.popupTopLimit; // 顶部安全区
        
        // With limit 200 and height 100, an attempt at 160 gives 160+50=210, so the popup is
        // pinned at 200. An attempt at 140 gives 190 ≤ 200, so it moves below the anchor.
        if (topYAttempt < minTop) {
            if ((popupHeight / 2) + topYAttempt <= minTop) {
                // 放在下方
                location.y = anchor.bottom + offsetPx;
                isArrowDown = true;
            } else {
                // 贴紧顶部
                location.y = minTop;
                isArrowDown = false;
            }
        }

        // 水平居中
        int centerX = (anchor.left + anchor.right - popupWidth) / 2;
        // x is clamped to the range 0 to screen width minus popup width.
        int maxX = ScreenSize.getWidth(context) - popupWidth;
        location.x = RangesKt.coerceIn(centerX, 0, maxX);

        Pair<Point, Boolean> layoutResult = new Pair<>(location, isArrowDown);
        Point finalLocation = layoutResult.getFirst();
        boolean arrowDown = layoutResult.getSecond();

        ViewGroup.LayoutParams lp = vg.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp = (lp instanceof ViewGroup.MarginLayoutParams) 
                ? (ViewGroup.MarginLayoutParams) lp : null;
                
        // Without margin params the popup cannot be positioned. The listener is left registered,
        // so it runs again on the next layout.
        if (mlp == null) {
            return;
        }
        
        mlp.setMargins(finalLocation.x, finalLocation.y, mlp.rightMargin, mlp.bottomMargin);
        
        // 调整箭头可见性
        View upArrow = this.contentView.findViewById(R.id.user_profile_deco_action_popup_up_arrow);
        // isArrowDown is true when the popup sits below the anchor. The up arrow shows then, and
        // the down arrow otherwise.
        upArrow.setVisibility(arrowDown ? View.VISIBLE : View.GONE);
        
        View downArrow = this.contentView.findViewById(R.id.user_profile_deco_action_popup_down_arrow);
        downArrow.setVisibility(arrowDown ? View.GONE : View.VISIBLE);
        
        // 监听尺寸变化
        vg.addOnLayoutChangeListener(new PopupSizeChangeListener(vg));
        
        vg.setLayoutParams(mlp);
        // Placement happens only once. Later layouts, including the one setLayoutParams triggers,
        // do not reposition the popup.
        vg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
