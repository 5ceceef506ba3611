package timeline;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import jp.quatenex.line.androib.common.view.header.Header;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ThemeController controller;

    public AppBarOffsetListener(ThemeController themeController) {
        this.controller = themeController;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        this.controller.refreshLayout.setEnabled(i == 0);
        // Fades the header content out and the title in as the app bar collapses.
        float height = ((float) (appBarLayout.getHeight() + i)) / ((float) appBarLayout.getHeight());
        ThemeController themeController = this.controller;
        themeController.headerContent.setAlpha(height);
        Header header = themeController.pageBinding.header;
        View titleTextView = header != null ? header.getTitleTextView() : null;
        if (titleTextView != null) {
            titleTextView.setAlpha(1.0f - height);
        }
    }
}
