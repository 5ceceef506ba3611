/*
 * Defines the launcher shortcuts as enum entries. toShortcut turns an entry into a
 * ShortcutInfoCompat whose intent starts MainActivity with the entry's id in EXTRA_SHORTCUT.
 * isAvailable checks the device feature an entry needs, and toShortcut does not check it itself.
 */
package shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.main.MainActivity;

/** The app's own shortcuts, each opening the main screen on a feature (extra EXTRA_SHORTCUT). */
public final class ShortcutCatalog {
    public static final String EXTRA_SHORTCUT = "shortcut";
    /**
     * Capability bound by toShortcut to the entries that set one.
     */
    public static final String OPEN_APP_FEATURE = "actions.intent.OPEN_APP_FEATURE";

    private ShortcutCatalog() {
    }

    public enum Entry {
        NEW_CHAT("new_chat", R.string.shortcut_new_chat, null, null),
        ADD_FRIENDS("add_friends", R.string.shortcut_add_friends, OPEN_APP_FEATURE, null),
        /**
         * SCAN_QR is the one entry with a feature, so isAvailable returns false for it on a device
         * that reports no camera.
         */
        SCAN_QR("scan_qr", R.string.shortcut_scan_qr, OPEN_APP_FEATURE, PackageManager.FEATURE_CAMERA_ANY);

        public final String id;
        /**
         * String resource id, resolved into the short label.
         */
        public final int label;
        /**
         * Null means toShortcut adds no capability binding.
         */
        public final String capability;
        private final String feature;

        Entry(String id, int label, String capability, String feature) {
            this.id = id;
            this.label = label;
            this.capability = capability;
            this.feature = feature;
        }

        /**
         * Returns true for an entry with no feature. Otherwise the package manager decides.
         */
        public boolean isAvailable(Context context) {
            return feature == null || context.getPackageManager().hasSystemFeature(feature);
        }

        public ShortcutInfoCompat toShortcut(Context context) {
            // One id string serves as both the shortcut id and the extra's value.
            Intent intent = new Intent(Intent.ACTION_VIEW).setClass(context, MainActivity.class).putExtra(EXTRA_SHORTCUT, id);
            ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, id)
                    .setShortLabel(context.getString(label))
                    .setIcon(IconCompat.createWithResource(context, android.R.drawable.ic_menu_add))
                    .setIntent(intent);
            if (capability != null) {
                builder.addCapabilityBinding(capability);
            }
            // Every entry gets the same platform add icon.
            return builder.build();
        }
    }
}
