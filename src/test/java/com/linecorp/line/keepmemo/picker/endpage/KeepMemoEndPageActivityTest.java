/*
 * Robolectric tests for the memo photo end page, which is opened from an image message in a chat
 * with oneself. One helper adds such a message and returns the file path where its image is
 * expected, and a second opens the activity from a tap on that message. Each test writes the file
 * before opening the page. The first test writes a real PNG, then checks that the menu is toggled
 * by taps and hidden by full screen, and that saving copies the file's bytes into the gallery. The
 * second writes text that is not an image, then checks the quality fallback and that the error
 * dialog closes the page; it ends by saving a memo whose file is missing.
 */
package com.linecorp.line.keepmemo.picker.endpage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.linecorp.line.keepmemo.picker.endpage.fragment.photo.fragment.KeepMemoPhotoDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import imagequality.ImageQuality;
import jp.quatenex.line.androib.R;
import keepcontent.KeepContentItem;
import jp.quatenex.line.androib.activity.chathistory.ChatRooms;
import jp.quatenex.line.androib.model.ChatData;
import talk.ContentType;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeepMemoEndPageActivityTest {

    /**
     * The file name is whatever addMessage returns, placed under the chat's file folder; the
     * parent folders are created so the caller can write the file right away.
     */
    private static File photo() {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chat_files/u0self/" + ChatRooms.addMessage("u0self", ContentType.IMAGE, null));
        photo.getParentFile().mkdirs();
        return photo;
    }

    /**
     * Idling the main looper after setup lets work the activity posted during creation run before
     * the test checks views.
     */
    private static KeepMemoEndPageActivity open() {
        Intent intent = ChatRooms.tapMessage(ChatRooms.open("u0self", ChatData.TYPE_USER, "u0self"));
        KeepMemoEndPageActivity activity = Robolectric.buildActivity(KeepMemoEndPageActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aTapTogglesTheMenuAndSaveWritesThePhotoToTheGallery() throws IOException {
        File photo = photo();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 8x8 PNG is enough for decoding; PNG is lossless, so the quality value has no
            // effect on the bytes.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        KeepMemoEndPageActivity activity = open();
        View menu = activity.findViewById(R.id.keep_memo_photo_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        activity.findViewById(R.id.keep_memo_photo_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, menu.getVisibility());
        // The second tap comes before full screen is pressed, and the menu must still be gone
        // after the looper idles.
        activity.findViewById(R.id.keep_memo_photo_image).performClick();
        activity.findViewById(R.id.keep_memo_photo_full_screen).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, menu.getVisibility());

        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The stream is registered under the media URI with row id 1, so the bytes written for
        // that row are collected in gallery.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        activity.findViewById(R.id.keep_memo_photo_save).performClick();
        // The first insert into the media store must declare the PNG MIME type.
        assertEquals("image/png", resolver.getInsertStatements().get(0).getContentValues().get(MediaStore.Images.Media.MIME_TYPE));
        // The gallery copy must match the source file byte for byte.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), gallery.toByteArray());
    }

    @Test
    public void anUnreadablePhotoFallsBackToStandardQualityThenTheErrorClosesTheScreen() throws IOException {
        File photo = photo();
        // Plain text makes decoding fail, which leads to the fallback quality and the error dialog
        // below.
        Files.writeString(photo.toPath(), "not an image");
        KeepMemoEndPageActivity activity = open();
        // The first fragment in the manager is the photo detail fragment that holds the view
        // model.
        KeepMemoPhotoDetailFragment fragment = (KeepMemoPhotoDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(ImageQuality.STANDARD_AS_FALLBACK, fragment.getViewModel().imageQuality.getValue());
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(error);
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());

        // The item is passed directly and points at a file that does not exist, so saving shows
        // the expired-file toast.
        Intent expired = new Intent(RuntimeEnvironment.getApplication(), KeepMemoEndPageActivity.class)
                .putExtra(KeepMemoEndPageActivity.EXTRA_CONTENT, new KeepContentItem("/missing.png", 1));
        Robolectric.buildActivity(KeepMemoEndPageActivity.class, expired).setup().get().findViewById(R.id.keep_memo_photo_save).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gallery_expired_error), ShadowToast.getTextOfLatestToast());
    }
}
