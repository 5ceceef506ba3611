/*
 * Robolectric test of the wallet category grid, opened through the Categories shortcut. It checks
 * that item decorations spread the row's free width evenly over four columns. It also checks that
 * the debug module-info view appears only when its extra is set, and that its more button hides
 * the grid.
 */
package app.lorlaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.linecorp.line.wallet.impl.WalletActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import jp.quatenex.line.androib.ComposeNodes;
import jp.quatenex.line.androib.R;

@RunWith(RobolectricTestRunner.class)
public class WalletCategoryActivityTest {

    /**
     * Resolves the shortcut's intent, checks that it targets this activity, adds the module-info
     * flag, then starts the activity and runs pending main-looper work.
     */
    private static WalletCategoryActivity open(boolean moduleInfo) {
        ComposeNodes.reopenDispatcher();
        Intent intent = WalletActivityTest.openShortcut("Categories");
        assertEquals(WalletCategoryActivity.class.getName(), intent.getComponent().getClassName());
        intent.putExtra(WalletCategoryActivity.EXTRA_SHOW_MODULE_INFO, moduleInfo);
        WalletCategoryActivity activity = Robolectric.buildActivity(WalletCategoryActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theFreeWidthIsSpreadOverTheColumnsAndTheDebugViewShowsTheModuleInfo() {
        WalletCategoryActivity activity = open(false);
        assertNull(activity.getModuleInfo());
        RecyclerView grid = activity.binding.getGrid();
        RecyclerView.LayoutManager layout = grid.getLayoutManager();
        int bottom = activity.getResources().getDimensionPixelSize(R.dimen.wallet_category_grid_item_bottom_spacing);
        int spacing = -1;
        // Checks the first eight cells, two rows of four: the first cell of each row has no left
        // inset, and every cell has the same left-plus-right inset and the configured bottom
        // spacing.
        for (int i = 0; i < 8; i++) {
            View cell = grid.getChildAt(i);
            int left = layout.getLeftDecorationWidth(cell);
            int right = layout.getRightDecorationWidth(cell);
            if (i % 4 == 0) {
                assertEquals(0, left);
            }
            // The first cell fixes the expected horizontal inset, and later cells must match it.
            if (spacing < 0) {
                spacing = left + right;
            }
            assertEquals(spacing, left + right);
            assertEquals(bottom, layout.getBottomDecorationHeight(cell));
        }
        // The free width is the grid width minus both side paddings and four item widths; for
        // example 1080 − 2×16 − 4×200 = 248, and integer division gives each column 62.
        int free = grid.getMeasuredWidth() - 2 * activity.getResources().getDimensionPixelSize(R.dimen.wallet_category_grid_horizontal_padding)
                - 4 * activity.getResources().getDimensionPixelSize(R.dimen.wallet_category_grid_item_width);
        assertEquals(free / 4, spacing);

        // With the flag set, the module-info view shows the grid's module name, and its more
        // button hides the grid.
        WalletCategoryActivity debug = open(true);
        assertEquals("category_grid", debug.getModuleInfo().moduleName.getText().toString());
        debug.getModuleInfo().moreButton.performClick();
        assertEquals(View.GONE, debug.binding.getGrid().getVisibility());
    }
}
