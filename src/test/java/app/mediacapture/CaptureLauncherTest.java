/*
 * Robolectric tests of camera launches. The add-friends shortcut leads to my QR code, whose reader
 * button opens the scanner with a serialized scanner type and logs a click. In the media picker,
 * the capture intent chosen by the camera button depends on the chat, mode, media type, selection
 * limit and camera permission. The chat case runs the in-app camera and feeds its result back, so
 * the picker ends with the captured file's URI as its selection.
 */
package app.mediacapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.core.content.FileProvider;

import com.linecorp.line.camera.LineMixCamera;
import com.linecorp.line.media.picker.MediaPickerActivity;
import com.linecorp.line.media.picker.config.PickerMode;
import com.linecorp.line.qrcamera.ui.impl.main.CameraScannerActivity;
import com.linecorp.line.qrcamera.ui.impl.myqrcode.MyQrCodeActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androib.ComposeNodes;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.main.MainActivity;

import myqrcode.MyQrCodeAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pickeroptions.MediaType;

import scanner.ScannerMode;
import scanner.ScannerSource;

import scannerlaunch.CameraScannerType;

import settings.AccountSettingsProvider;

import shortcuts.ShortcutCatalog;

import tracking.EventTracker;

import trackingevent.TrackingEvent;

@RunWith(RobolectricTestRunner.class)
public class CaptureLauncherTest {

    /**
     * FileProvider keeps parsed path roots in a private static map; clearing it by reflection
     * stops roots cached by one test from leaking into the next.
     */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void myQrCodeImageIsLabelledAndTheReaderButtonOpensTheScannerAndLogsTheAction() {
        ComposeNodes.reopenDispatcher();
        // Starting the main activity with the add-friends shortcut intent is expected to forward
        // to the my QR code screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, ShortcutCatalog.Entry.ADD_FRIENDS.toShortcut(RuntimeEnvironment.getApplication()).getIntent()).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyQrCodeActivity.class.getName(), next.getComponent().getClassName());
        MyQrCodeActivity myQr = Robolectric.buildActivity(MyQrCodeActivity.class, next).setup().get();
        ComposeNodes.idle();
        // Scans every semantics node under the QR image for a content description list equal to
        // exactly "My QR code".
        boolean labelled = false;
        for (SemanticsNode node : ComposeNodes.nodes(myQr.findViewById(R.id.my_qr_code_image))) {
            // getOrElseNullable yields null for a node without a description, and null never
            // equals the list.
            labelled |= List.of("My QR code").equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null));
        }
        assertTrue(labelled);
        myQr.findViewById(R.id.my_qr_code_reader_button).performClick();

        Intent started = shadowOf(myQr).getNextStartedActivity();
        // The scanner type travels as a Serializable extra and must carry the my QR code source
        // and a default mode on tab 0.
        CameraScannerType type = (CameraScannerType) started.getSerializableExtra("KEY_CAMERA_SCANNER_TYPE");
        assertEquals(ScannerSource.MY_QR_CODE, type.source);
        assertEquals(0, ((ScannerMode.Default) type.mode).tab);
        // The first event that the tracker in account settings records must be a click on the QR
        // reader target.
        TrackingEvent.Click click = (TrackingEvent.Click) AccountSettingsProvider.get(myQr, EventTracker.KEY).events.get(0);
        assertEquals(MyQrCodeAction.QR_READER, click.target);

        CameraScannerActivity scanner = Robolectric.buildActivity(CameraScannerActivity.class, started).setup().get();
        // The scanner started with that intent shows the source name in its label.
        assertEquals("Scan a QR code (MY_QR_CODE)", ((TextView) scanner.findViewById(R.id.camera_scanner_source)).getText().toString());
    }

    /**
     * Grants or denies CAMERA on the application before the picker starts, so the button sees that
     * state. It then opens the picker, taps its camera button and runs pending main-looper work.
     */
    private static MediaPickerActivity picker(Intent intent, boolean cameraAllowed) {
        Application app = RuntimeEnvironment.getApplication();
        if (cameraAllowed) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        }
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, intent).setup().get();
        picker.findViewById(R.id.media_picker_camera_button).performClick();
        ShadowLooper.idleMainLooper();
        return picker;
    }

    @Test
    public void cameraButtonInAChatTakesAPhotoOrVideoInTheAppsCameraIntoTheSelection() {
        MediaPickerActivity picker = picker(new Intent().putExtra(MediaPickerActivity.EXTRA_CHAT_ID, "c1")
                .putExtra(MediaPickerActivity.EXTRA_MODE, PickerMode.ALBUM), true);

        // In a chat in album mode, the capture intent is a combined photo-and-video action aimed
        // at the in-app camera, and it writes to a FileProvider URI.
        ShadowActivity.IntentForResult capture = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_AND_VIDEO_CAPTURE", capture.intent.getAction());
        assertEquals(LineMixCamera.class.getName(), capture.intent.getComponent().getClassName());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("jp.quatenex.line.androib.fileprovider", output.getAuthority());
        // The output file sits under a mediapicker path, and no options are left pending.
        File file = picker.captureHandler.outputFile;
        assertTrue(file.getPath().contains("mediapicker"));
        assertNull(picker.captureHandler.pendingOptions);

        // Runs the camera with the same intent; the shutter click writes the output file and
        // finishes the camera.
        LineMixCamera camera = Robolectric.buildActivity(LineMixCamera.class, capture.intent).setup().get();
        camera.findViewById(R.id.camera_shutter_button).performClick();
        assertTrue(camera.isFinishing());
        assertTrue(file.length() > 0);
        // Feeds the camera's result code and intent back to the picker as the result of the
        // capture request.
        shadowOf(picker).receiveResult(capture.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        // The picker then finishes and returns the captured URI first in its selected items.
        assertTrue(picker.isFinishing());
        ArrayList<Uri> selected = shadowOf(picker).getResultIntent().getParcelableArrayListExtra(MediaPickerActivity.EXTRA_SELECTED_ITEMS);
        assertEquals(output, selected.get(0));
    }

    @Test
    public void selectionAndSettingsChooseTheCaptureOrRefuseIt() {
        // Album mode outside a chat asks for a plain image capture with an output URI.
        MediaPickerActivity album = picker(new Intent().putExtra(MediaPickerActivity.EXTRA_MODE, PickerMode.ALBUM), true);
        Intent photo = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.getAction());
        assertTrue(photo.hasExtra(MediaStore.EXTRA_OUTPUT));

        // The video media type asks for a video capture with no output URI.
        MediaPickerActivity video = picker(new Intent().putExtra(MediaPickerActivity.EXTRA_MEDIA_TYPE, MediaType.VIDEO), true);
        Intent record = shadowOf(video).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.getAction());
        assertTrue(!record.hasExtra(MediaStore.EXTRA_OUTPUT));

        // Max count 1 with one item already selected: the camera button refuses and shows the
        // failure toast.
        Intent full = new Intent().putExtra(MediaPickerActivity.EXTRA_MAX_COUNT, 1);
        // Built directly rather than through picker(), so the selection can be filled before the
        // click.
        MediaPickerActivity fullPicker = Robolectric.buildActivity(MediaPickerActivity.class, full).setup().get();
        fullPicker.session.config.selectedItems.add(Uri.parse("content://media/1"));
        fullPicker.findViewById(R.id.media_picker_camera_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Failed to start camera. unknown mode", ShadowToast.getTextOfLatestToast());

        // With CAMERA denied, the button requests the permission; answering with a denial clears
        // the pending options, the permission request is the only activity started for a result,
        // and the picker reports a cancelled result.
        MediaPickerActivity denied = picker(new Intent(), false);
        ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
        // Delivers a denial for the recorded request's code and permissions.
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertNull(denied.captureHandler.pendingOptions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(denied).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(denied).getNextStartedActivityForResult());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).getResultCode());
    }
}
