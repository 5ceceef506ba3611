package accessibility;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import app.ApplicationContextHolder;

import jp.quatenex.line.androib.R;

public final class AccessibilityHelper {
    public static final AccessibilityHelper INSTANCE;
    public AccessibilityManager accessibilityManager;

    static {
        AccessibilityHelper accessibilityHelper = new AccessibilityHelper();
        INSTANCE = accessibilityHelper;
    }

    /**
     * True only when the manager was found, is enabled, and has touch exploration on. Any
     * exception during lookup leaves the field null, so the lookup is tried again on the next
     * call.
     */
    public final boolean isAccessibilityActive() {
        if (this.accessibilityManager == null) {
            synchronized (AccessibilityHelper.class) {
                try {
                    Object systemService = ApplicationContextHolder.get().getSystemService("accessibility");
                    this.accessibilityManager = (AccessibilityManager) systemService;
                } catch (Exception exception) {
                    // the manager stays null and accessibility counts as inactive
                }
            }
        }
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        return accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
    }

    public static void setCommonButtonDescription(View view, String contentDescriptionText) {
        if (view == null) return;

        // A non-clickable ImageView keeps the given text as is. A clickable ImageView and every
        // other view get the common-button wording, from the application context and the view's
        // context respectively.
        if (view instanceof ImageView) {
            contentDescriptionText = !view.isClickable()
                    ? contentDescriptionText
                    : ApplicationContextHolder.get().getString(R.string.access_common_button, contentDescriptionText);
        } else {
            Context context = view.getContext();
            contentDescriptionText = context.getString(R.string.access_common_button, contentDescriptionText);
        }
        view.setContentDescription(contentDescriptionText);
    }

    /**
     * The view must not be null, because getContext runs before the null guard in
     * setCommonButtonDescription.
     */
    public static void setContentDescriptionFromRes(View view, int stringResId) {
        String contentDescription = view.getContext().getString(stringResId);
        setCommonButtonDescription(view, contentDescription);
    }
}
