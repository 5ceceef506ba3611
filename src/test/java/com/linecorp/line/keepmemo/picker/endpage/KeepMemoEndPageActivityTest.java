package com.linecorp.line.keepmemo.picker.endpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.linecorp.line.keepmemo.picker.endpage.fragment.photo.fragment.KeepMemoPhotoDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import imagequality.ImageQuality;
import jp.quatenex.line.androib.R;
import keepcontent.KeepContentItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeepMemoEndPageActivityTest {

    private static KeepMemoEndPageActivity open(File photo) {
        return open(new KeepContentItem(photo.getPath(), 0));
    }

    private static KeepMemoEndPageActivity open(KeepContentItem content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeepMemoEndPageActivity.class)
                .putExtra(KeepMemoEndPageActivity.EXTRA_CONTENT, content);
        KeepMemoEndPageActivity activity = Robolectric.buildActivity(KeepMemoEndPageActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aTapTogglesTheMenuAndAnUnreadablePhotoFallsBackThenTheErrorClosesTheScreen() throws IOException {
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        KeepMemoEndPageActivity activity = open(photo);
        View menu = activity.findViewById(R.id.keep_memo_photo_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        activity.findViewById(R.id.keep_memo_photo_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, menu.getVisibility());
        activity.findViewById(R.id.keep_memo_photo_image).performClick();
        activity.findViewById(R.id.keep_memo_photo_full_screen).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, menu.getVisibility());

        File broken = File.createTempFile("photo", ".png");
        Files.writeString(broken.toPath(), "not an image");
        KeepMemoEndPageActivity unreadable = open(broken);
        KeepMemoPhotoDetailFragment fragment = (KeepMemoPhotoDetailFragment) unreadable.getSupportFragmentManager().getFragments().get(0);
        assertEquals(ImageQuality.STANDARD_AS_FALLBACK, fragment.getViewModel().imageQuality.getValue());
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(error);
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(unreadable.isFinishing());

        KeepMemoEndPageActivity expired = open(new KeepContentItem("/missing.png", 1));
        expired.findViewById(R.id.keep_memo_photo_save).performClick();
        assertEquals(expired.getString(R.string.gallery_expired_error), ShadowToast.getTextOfLatestToast());
    }
}
