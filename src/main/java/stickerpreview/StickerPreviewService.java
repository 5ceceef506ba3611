/*
 * Stores each mode's boolean under the mode's name. It logs the source and reason of the last
 * write under that name plus ".changed_by".
 */
package stickerpreview;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/** The sticker preview settings, one switch per mode, in the "sticker_preview" preferences with what last changed each. */
public final class StickerPreviewService {
    public static final ComponentFactory<StickerPreviewService> FACTORY = new ComponentFactory<StickerPreviewService>() {
        @Override
        public StickerPreviewService create(Context context) {
            return new StickerPreviewService(context.getSharedPreferences("sticker_preview", Context.MODE_PRIVATE));
        }
    };

    private final SharedPreferences preferences;

    StickerPreviewService(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled(StickerPreviewMode mode) {
        // A mode never written reads as enabled.
        return preferences.getBoolean(mode.name, true);
    }

    public void migrate(StickerPreviewMode mode, Boolean enabled, StickerPreviewRequest request) {
        // For example, a USER request with reason "tap" for chatroom stores chatroom=true and
        // chatroom.changed_by="USER: tap". apply writes in the background, and a null enabled
        // throws on unboxing.
        preferences.edit().putBoolean(mode.name, enabled).putString(mode.name + ".changed_by", request.source + ": " + request.reason).apply();
    }
}
