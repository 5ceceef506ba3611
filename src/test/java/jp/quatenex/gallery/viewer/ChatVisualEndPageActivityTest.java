/*
 * Checks how the media viewer reports a save. Full success shows a toast, and a partial failure
 * shows a dialog with the failure count and no toast. The save button is disabled after either.
 * The viewer is opened once from a tapped chat message and once through a helper that passes file
 * paths in an extra.
 */
package jp.quatenex.gallery.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.activity.chathistory.ChatRooms;
import jp.quatenex.line.androib.model.ChatData;

import talk.ContentType;

@RunWith(RobolectricTestRunner.class)
public class ChatVisualEndPageActivityTest {

    private ChatVisualEndPageActivity open(String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatVisualEndPageActivity.class)
                .putExtra(ChatVisualEndPageActivity.EXTRA_MEDIA_PATHS, paths);
        return Robolectric.buildActivity(ChatVisualEndPageActivity.class, intent).setup().get();
    }

    /**
     * Clicks save, then waits for whichever comes first: a result in the view model, a toast, or
     * an alert dialog. The checks that follow decide which one it was.
     */
    private static void saveAndWait(ChatVisualEndPageActivity viewer) {
        viewer.findViewById(R.id.chat_visual_save).performClick();
        Settle.until(() -> viewer.saveMediaViewModel.getValue().saveResult.getValue() != null
                || ShadowToast.getLatestToast() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    @Test
    public void savedMediaIsToldFailuresAreCountedInADialogAndTheButtonIsDone() throws IOException {
        // The message has no content of its own. Its photo is written under the app's
        // chat_files/c1 directory, named by the message id. The saved copy is later expected in
        // the external Pictures directory under that same id.
        long id = ChatRooms.addMessage("c1", ContentType.IMAGE, null);
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chat_files/c1/" + id);
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        Intent intent = ChatRooms.tapMessage(ChatRooms.open("c1", ChatData.TYPE_GROUP, "u0self", "u1"));
        ChatVisualEndPageActivity viewer = Robolectric.buildActivity(ChatVisualEndPageActivity.class, intent).setup().get();
        saveAndWait(viewer);
        assertEquals(viewer.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertFalse(viewer.findViewById(R.id.chat_visual_save).isEnabled());
        // After the toast is shown, the view model's save result reads null again.
        assertNull(viewer.saveMediaViewModel.getValue().saveResult.getValue());
        assertTrue(new File(viewer.getExternalFilesDir(Environment.DIRECTORY_PICTURES), String.valueOf(id)).exists());

        // Toasts are reset so that the null check below shows the partial save raised no toast.
        // With one real path and two missing ones, the dialog counts 2 failures.
        ShadowToast.reset();
        ChatVisualEndPageActivity partly = open(photo.getPath(), "/missing/a.jpg", "/missing/b.jpg");
        saveAndWait(partly);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("2 items could not be saved.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(partly.findViewById(R.id.chat_visual_save).isEnabled());
    }
}
