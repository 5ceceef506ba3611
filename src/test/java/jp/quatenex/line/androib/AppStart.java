/*
 * Launches the app under Robolectric from an activity class or a link given by the "start" system
 * property. It follows each activity's next started intent for at most ten hops. It then prints
 * the visible texts of the last screen and writes that screen as a PNG to the path in the "png"
 * property. Native graphics mode makes drawing produce real pixels. printTexts walks the view tree
 * and asks ComposeNodes for the texts under Compose roots.
 */
package jp.quatenex.line.androib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;

import jp.quatenex.line.androib.activity.SplashActivity;

/** Starts the app under Robolectric, as README says. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // A value containing a colon is treated as a URI and viewed. Any other value is a class
        // name in the app's package, SplashActivity by default.
        String start = System.getProperty("start", SplashActivity.class.getName());
        Intent intent = start.contains(":")
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(start))
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), start);
        Activity activity = null;
        // The loop ends when an activity starts nothing or after 10 hops. The first intent is
        // never null, so at least one activity is built and activity is non-null afterwards.
        for (int hops = 0; intent != null && hops < 10; hops++) {
            ComponentName component = intent.getComponent();
            // An implicit intent is resolved through the package manager. If nothing handles it,
            // the method throws.
            if (component == null) {
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    throw new IllegalArgumentException("No activity handles " + intent);
                }
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
            System.out.println("activity: " + component.getClassName());
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent.setComponent(component)).setup().get();
            // Idling runs work the activity posted during setup, so an activity started from that
            // work is seen by getNextStartedActivity.
            ShadowLooper.idleMainLooper();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Uses the decor view's laid-out size. A zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
    }

    /**
     * Skips views that are not shown, together with everything under them. It prints non-empty
     * TextView texts and, for Compose roots, their semantics texts, then recurses into child views
     * in order.
     */
    private static void printTexts(View view) throws IOException {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            for (String text : ComposeNodes.texts(view)) {
                System.out.println("text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
