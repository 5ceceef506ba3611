package zenratia;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import jp.quatenex.line.androib.R;

/**
 * Shadow outline for the menu card. It uses the view background's bounds, narrowed horizontally
 * and given rounded corners of the shadow radius dimen.
 */
public final class RoundedShadowOutlineProvider extends ViewOutlineProvider {
    public final Context context;

    public RoundedShadowOutlineProvider(Context context2) {
        this.context = context2;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Rect outlineRect = new Rect();
        // A null view or a view without a background leaves the rect at 0,0,0,0, so the outline
        // has zero size.
        if (view != null) {
            Drawable background = view.getBackground();
            if (background != null) {
                background.copyBounds(outlineRect);
            }
        }
        // Narrows the outline to 85% of the background's width, keeping it centered
        float shrunkWidth = outlineRect.width() * 0.85f;
        float shrunkHeight = outlineRect.height() * 1.0f;
        // For a width of 400, shrunkWidth is 340 and each side moves in by 30. The height factor
        // of 1.0 makes shrinkAmountY 0.
        float shrinkAmountX = (outlineRect.width() - shrunkWidth) / 2.0f;
        float shrinkAmountY = (outlineRect.height() - shrunkHeight) / 2.0f;
        outlineRect.set((int) (outlineRect.left + shrinkAmountX), (int) (outlineRect.top + shrinkAmountY), (int) (outlineRect.right - shrinkAmountX), (int) (outlineRect.bottom - shrinkAmountY));
        float cornerRadius = this.context.getResources().getDimension(R.dimen.timeline_write_entry_menu_shadow_radius);
        if (outline != null) {
            outline.setRoundRect(outlineRect, cornerRadius);
        }
    }
}
