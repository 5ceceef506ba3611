package zenratia;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import themecolor.ColorRole;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import jp.quatenex.line.androib.R;

import kotlin.collections.CollectionsKt;

import theme.ColorSpec;
import theme.FriendUiModel;
import theme.ItemStyle;
import theme.ThemeManager;

import accountsettings.AccountSettingsProvider;

/**
 * Builds and shows a popup with one row per entry and a divider between each pair of rows. Theme
 * colors are applied only when useTheme is set.
 */
public final class ZenraTia {
    /**
     * Shared by every row. show() passes a copy to applyStyles, never this array itself.
     */
    public static final ItemStyle[] itemStyles = {new ItemStyle(R.id.write_entry_menu_item_root, 0, ColorRole.MENU_BACKGROUND), new ItemStyle(R.id.imageView, 0, ColorRole.ICON_TINT), new ItemStyle(R.id.textView, 0, ColorRole.TEXT_TINT)};
    public final boolean anchorTop;
    public final List<WriteEntry> entries;
    /**
     * Holds the last popup built. show() builds a new one only when this is null or no longer
     * showing.
     */
    public PopupWindow popupWindow;
    /**
     * Loaded lazily on first use and cached, so resolveColor and show() use the same theme.
     */
    public ThemeManager themeProvider;
    public final boolean useTheme;

    public ZenraTia(List<WriteEntry> entries2, boolean anchorTop2, boolean useTheme2) {
        this.entries = entries2;
        this.anchorTop = anchorTop2;
        this.useTheme = useTheme2;
    }

    /**
     * Returns null when theming is off or the theme has no spec for the role. Callers then fall
     * back to transparent or a resource color.
     */
    public final Integer resolveColor(Context context, Set<FriendUiModel> colorRoleQualifier) {
        if (!this.useTheme) {
            return null;
        }
        ThemeManager themeManager = this.themeProvider;
        if (themeManager == null) {
            themeManager = AccountSettingsProvider.getTheme(context, ThemeManager.DEFAULT_THEME);
            this.themeProvider = themeManager;
        }
        ColorSpec colorSpec = themeManager.findColor(colorRoleQualifier).spec;
        if (colorSpec != null) {
            return colorSpec.color;
        }
        return null;
    }

    public final void show(View anchor, int xOffset) {
        PopupWindow popupWindow2 = this.popupWindow;
        // Taps while the popup is visible do nothing. A popup that has been dismissed is rebuilt
        // from scratch on the next call.
        boolean shouldShow = popupWindow2 == null ? true : !popupWindow2.isShowing();
        if (shouldShow) {
            Context context = anchor.getContext();
            View rootView = View.inflate(context, R.layout.write_entry_menu_layout, null);
            CardView menuCardView = (CardView) rootView.findViewById(R.id.menu_card_view);
            // The card's shadow follows the narrowed outline from RoundedShadowOutlineProvider.
            // Clipping is off so the narrower outline shapes only the shadow and does not crop the
            // card's content.
            menuCardView.setOutlineProvider(new RoundedShadowOutlineProvider(context));
            menuCardView.setClipToOutline(false);
            LinearLayout menuItemContainer = (LinearLayout) rootView.findViewById(R.id.menu_item_container);
            List<WriteEntry> menuEntries = this.entries;
            int index = 0;
            for (Object item : menuEntries) {
                int nextIndex = index + 1;
                // index goes negative only if the counter wraps past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WriteEntry entry = (WriteEntry) item;
                Context context2 = menuItemContainer.getContext();
                View itemRootView = View.inflate(context2, R.layout.write_entry_menu_item_layout, null);
                ((TextView) itemRootView.findViewById(R.id.textView)).setText(entry.title);
                ((ImageView) itemRootView.findViewById(R.id.imageView)).setImageResource(entry.iconRes);
                itemRootView.setOnClickListener(new WriteEntryClickListener(entry, this));
                if (this.useTheme) {
                    ThemeManager themeManager = this.themeProvider;
                    if (themeManager == null) {
                        themeManager = AccountSettingsProvider.getTheme(context2, ThemeManager.DEFAULT_THEME);
                        this.themeProvider = themeManager;
                    }
                    ItemStyle[] array = ZenraTia.itemStyles;
                    themeManager.applyStyles(itemRootView, Arrays.copyOf(array, array.length));
                }
                menuItemContainer.addView(itemRootView);
                // A divider follows every row except the last. For 3 entries, dividers come after
                // rows 0 and 1 only.
                if (index < menuEntries.size() - 1) {
                    Context dividerContext = menuItemContainer.getContext();
                    Resources resources = dividerContext.getResources();
                    LinearLayout linearLayout = new LinearLayout(dividerContext);
                    int dividerWidth = resources.getDimensionPixelSize(R.dimen.timeline_write_entry_menu_divider_width);
                    // Fixed width from the dimen; -1 (MATCH_PARENT) height makes the divider as
                    // tall as the row.
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(dividerWidth, -1));
                    Integer dividerBackgroundColor = resolveColor(dividerContext, ColorRole.MENU_BACKGROUND);
                    // 0 leaves the divider container transparent when no themed menu background
                    // exists.
                    linearLayout.setBackgroundColor(dividerBackgroundColor != null ? dividerBackgroundColor.intValue() : 0);
                    int dividerMarginStart = resources.getDimensionPixelSize(R.dimen.timeline_write_entry_menu_divider_top_margin);
                    int dividerMarginEnd = resources.getDimensionPixelSize(R.dimen.timeline_write_entry_menu_divider_bottom_margin);
                    ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                    // The inner line copies the container's size, then gets top and bottom margins
                    // so it is shorter than the row.
                    ViewGroup.MarginLayoutParams lineLayoutParams = new LinearLayout.LayoutParams(layoutParams);
                    lineLayoutParams.setMargins(0, dividerMarginStart, 0, dividerMarginEnd);
                    LinearLayout dividerView = linearLayout;
                    Integer dividerColor = resolveColor(dividerContext, ColorRole.DIVIDER);
                    Resources resources2 = dividerContext.getResources();
                    int fallbackColor = resources2.getColor(R.color.primarySurfaceSubPressed, null);
                    View line = new View(dividerContext);
                    line.setLayoutParams(lineLayoutParams);
                    // Without a themed divider color, the line uses the primarySurfaceSubPressed
                    // color resource.
                    line.setBackgroundColor(dividerColor != null ? dividerColor.intValue() : fallbackColor);
                    dividerView.addView(line);
                    menuItemContainer.addView(linearLayout);
                }
                index = nextIndex;
            }
            // The rounded background and outline clipping are applied only when the theme gives a
            // menu background color. With useTheme off, they are never applied.
            Integer currentMenuBackgroundColor = resolveColor(context, ColorRole.MENU_BACKGROUND);
            if (currentMenuBackgroundColor != null) {
                menuItemContainer.setBackgroundResource(R.drawable.write_entry_menu_background);
                menuItemContainer.setClipToOutline(true);
            }
            // The popup sizes to its rows.
            PopupWindow popupWindow3 = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // anchorTop selects which anchor-point animation is used.
            popupWindow3.setAnimationStyle(this.anchorTop ? R.style.timeline_write_entry_menu_topcenter_anchor_animation : R.style.timeline_write_entry_menu_topright_anchor_animation);
            this.popupWindow = popupWindow3;
            int shadowSize = anchor.getResources().getDimensionPixelSize(R.dimen.timeline_write_entry_menu_shadow_height);
            int anchorYMargin = anchor.getResources().getDimensionPixelSize(R.dimen.timeline_write_entry_menu_y_margin);
            int[] xYOfAnchor = new int[2];
            anchor.getLocationInWindow(xYOfAnchor);
            // Window y is the anchor's top plus the margin, minus the shadow height. For example,
            // top 400, margin 12 and shadow 6 give 406.
            int y = (xYOfAnchor[1] + anchorYMargin) - shadowSize;
            // With END gravity, xOffset is measured inward from the window's right edge.
            PopupWindow popupWindow4 = this.popupWindow;
            if (popupWindow4 != null) {
                popupWindow4.showAtLocation(anchor, Gravity.TOP | Gravity.END, xOffset, y);
            }
        }
    }
}
