package walletserver;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import component.AccountSettingsProvider;
import component.ComponentFactory;
import gridmodel.CategoryGridItem;
import gridmodel.CategoryGridPage;
import model.ServiceItem;
import wallet.carousel.WalletCategoryCarousel;

/**
 * Stand-in for the wallet server: the wallet tab's content (its shortcuts, services, category grid
 * and category carousels) kept in memory, as the server last gave it.
 */
public final class WalletServer {
    public static final ComponentFactory<WalletServer> KEY = new ComponentFactory<WalletServer>() {
        @Override
        public WalletServer create(Context context) {
            return new WalletServer();
        }
    };

    /** A shortcut of the wallet's menu: its title, subtitle, page and whether it may be used now. */
    public static final class Shortcut {
        public final String title;
        public final String subTitle;
        public final String url;
        public final boolean enabled;

        public Shortcut(String title, String subTitle, String url, boolean enabled) {
            this.title = title;
            this.subTitle = subTitle;
            this.url = url;
            this.enabled = enabled;
        }
    }

    public final List<Shortcut> shortcuts = new ArrayList<>();
    public final List<ServiceItem> services = new ArrayList<>();
    public final List<CategoryGridItem> gridCategories = new ArrayList<>();
    public final List<CategoryGridPage> gridPages = new ArrayList<>();
    public final List<WalletCategoryCarousel> carousels = new ArrayList<>();

    public static WalletServer get(Context context) {
        return AccountSettingsProvider.get(context, KEY);
    }
}
