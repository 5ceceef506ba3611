/*
 * Robolectric tests of the camera's media picker states. Opening the gallery or the effect picker
 * creates a MediaPickerSession, shows the picker fragment in an expanded bottom sheet and fills it
 * from a fake MediaStore provider. Moving the state to CLOSED, whether set directly, through a
 * pick or through a back press, clears the session and hides the fragment. The effect test checks
 * how several media specs merge into one set of picker options, and that the editor picker cannot
 * replace an open effect picker.
 */
package app.camera.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.linecorp.line.camera.LineMixCamera;
import com.linecorp.line.media.picker.MediaPicker;

import effect.EffectMediaSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import jp.quatenex.line.androib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import pickeroptions.MediaType;
import pickerstate.PickerState;

@RunWith(RobolectricTestRunner.class)
public class PickerStateObserverTest {

    /**
     * Fake MediaStore provider: each query returns one row, an image or a video chosen by the
     * first selection argument, and every write does nothing.
     */
    public static final class GalleryProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection, so addRow throws unless that projection
            // has exactly two columns to match the id and name values.
            MatrixCursor cursor = new MatrixCursor(projection);
            // args[0] must be present; the media type is compared as text, so an image-type query
            // gets beach.jpg and any other query gets party.mp4.
            if (args[0].equals(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE))) {
                cursor.addRow(new Object[]{7L, "beach.jpg"});
            } else {
                cursor.addRow(new Object[]{8L, "party.mp4"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Advances the main looper by 250 ms and runs the tasks due by then, so posted fragment and
     * sheet work is done before the assertions.
     */
    private static void settle() {
        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void galleryButtonOpensTheEditorPickerAndAPickClosesIt() {
        // The provider must be registered under the MediaStore authority before the camera is
        // built, so the gallery queries reach it.
        Robolectric.setupContentProvider(GalleryProvider.class, MediaStore.AUTHORITY);
        LineMixCamera camera = Robolectric.buildActivity(LineMixCamera.class).setup().get();
        PickerContext picker = camera.pickerContext;

        camera.findViewById(R.id.camera_gallery_button).performClick();
        settle();

        MediaPickerSession session = picker.session;
        // The gallery button opens the editor picker in single-select mode from the camera, with
        // the log value story_share_off.
        assertEquals(MediaPickerSession.PickerMode.EditorPicker, session.pickerMode);
        assertTrue(session.options.singleSelect && session.options.fromCamera);
        assertEquals("story_share_off", session.logValue);
        assertEquals(View.VISIBLE, picker.fragmentContainer.getVisibility());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, picker.bottomSheetBehavior.getState());
        assertSame(session.contentsFragment, camera.getSupportFragmentManager().findFragmentById(R.id.picker_fragment));
        // The fake provider returns one row per query, so two items mean both an image query and a
        // non-image query ran.
        assertEquals(2, session.contentsFragment.items.size());

        // Setting CLOSED directly must tear the picker down: the session becomes null and the
        // container is hidden.
        camera.viewModel.pickerState.setValue(PickerState.CLOSED);
        settle();
        assertNull(picker.session);
        assertEquals(View.GONE, picker.fragmentContainer.getVisibility());
        // Reopening after a close creates a new session, and its id is 1.
        camera.findViewById(R.id.camera_gallery_button).performClick();
        settle();
        MediaPickerSession second = picker.session;
        assertEquals(1, second.sessionId);

        // The list is the second child of the fragment's root view; it is measured and laid out by
        // hand so the RecyclerView creates item views that can be clicked.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) second.contentsFragment.getView()).getChildAt(1);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        // Clicking the first cell picks that item as the camera's only picked media, moves the
        // state to CLOSED and removes the picker fragment.
        list.getChildAt(0).performClick();
        settle();
        assertEquals(Collections.singletonList(second.contentsFragment.items.get(0)), camera.pickedMedia);
        assertEquals(PickerState.CLOSED, camera.viewModel.pickerState.getValue());
        assertNull(camera.getSupportFragmentManager().findFragmentById(R.id.picker_fragment));
    }

    @Test
    public void effectPickerAllowsOnePickPerSpecOfTheirMediaTypes() {
        // Two specs: the first allows JPEG images only, and the second allows JPEG or PNG images
        // plus MP4 video.
        ArrayList<EffectMediaSpec> specs = new ArrayList<>();
        specs.add(new EffectMediaSpec(Collections.singletonList("image/jpeg"), Collections.emptyList()));
        specs.add(new EffectMediaSpec(Arrays.asList("image/jpeg", "image/png"), Collections.singletonList("video/mp4")));
        Intent intent = new Intent().putExtra(LineMixCamera.EXTRA_EFFECT_MEDIA_SPECS, specs);
        LineMixCamera camera = Robolectric.buildActivity(LineMixCamera.class, intent).setup().get();

        camera.findViewById(R.id.camera_effect_media_button).performClick();
        settle();

        MediaPickerSession session = camera.pickerContext.session;
        MediaPicker.Options options = session.options;
        // The expected options merge both specs: the image types combine without a duplicate JPEG,
        // the video type comes from the second spec, and the limit of 2 equals the number of
        // specs.
        assertEquals(MediaPickerSession.PickerMode.EffectPicker, session.pickerMode);
        assertEquals(MediaType.ALL, options.mediaType);
        assertEquals(Arrays.asList("image/jpeg", "image/png"), options.imageTypes);
        assertEquals(Collections.singletonList("video/mp4"), options.videoTypes);
        assertEquals(2, options.countLimit.maxCount);
        assertTrue(options.multiSelect);
        assertEquals("You can select up to 2 items.", options.selectionMessage);

        // While the effect picker is open, a request for the editor picker is replaced by the
        // effect state, and the same session stays in place.
        camera.viewModel.pickerState.setValue(PickerState.EDITOR_PICKER_OPEN);
        assertEquals(PickerState.EFFECT_MEDIA_PICKER_OPEN, camera.viewModel.pickerState.getValue());
        assertSame(session, camera.pickerContext.session);

        // A back press closes the picker and clears the session.
        camera.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(PickerState.CLOSED, camera.viewModel.pickerState.getValue());
        assertNull(camera.pickerContext.session);
    }
}
