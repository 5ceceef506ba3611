/*
 * Robolectric tests for the media editor's sticker decoration. The first places a time sticker
 * from the list, checks the bounding box, drags the resize handle to double the sticker's size,
 * then deletes it. The second places a box directly on a DecorationView from a transform and
 * checks its position and rotation. The third shows that a location sticker survives saved state
 * written through a Parcel, and that the flip clock sticker's colour states wrap around.
 */
package com.linecorp.line.media.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.linecorp.line.media.editor.transform.MergeMinMax2DTransform;
import com.linecorp.line.media.picker.fragment.sticker.model.LocationStampStickerForList;
import com.linecorp.line.media.picker.fragment.sticker.model.TimeFlipSticker;

import jp.quatenex.line.androib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DecorationViewTest {

    /**
     * Down time and event time are both the current uptime with no meta state; the event is
     * recycled after dispatch because obtain takes it from a pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aStickerFromTheListIsPlacedInAResizableBoxAndDeleted() {
        Intent intent = new Intent().setData(Uri.parse("content://media/external/images/7"));
        MediaEditorActivity editor = Robolectric.buildActivity(MediaEditorActivity.class, intent).setup().visible().get();
        ViewGroup list = editor.findViewById(R.id.editor_sticker_list);
        // The list holds four sticker entries, with the location entry at index 2.
        assertEquals(4, list.getChildCount());
        assertEquals("Location", ((TextView) list.getChildAt(2)).getText().toString());

        // Entry 0 is the time sticker, whose text must read as AM or PM followed by hh:mm.
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        TextView sticker = editor.findViewById(R.id.editor_sticker);
        assertTrue(sticker.getText().toString().matches("(AM|PM) \\d\\d:\\d\\d"));
        View line = editor.findViewById(R.id.bounding_line);
        View box = (View) line.getParent();
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.resize).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.edit).getVisibility());
        assertEquals("Sticker. Double tap to delete.", line.getContentDescription().toString());
        // The box is 74 dp wider than the sticker; at a density of 1.0 that is 74 px added to the
        // measured width.
        int padding = Math.round(74 * editor.getResources().getDisplayMetrics().density);
        assertEquals(sticker.getMeasuredWidth() + padding, box.getLayoutParams().width);

        View resize = editor.findViewById(R.id.resize);
        int[] handle = new int[2];
        resize.getLocationOnScreen(handle);
        int[] origin = new int[2];
        editor.findViewById(R.id.editor_decoration).getLocationOnScreen(origin);
        // The box centre on screen is the decoration view's origin plus the box translation plus
        // half its size.
        float centerX = origin[0] + box.getTranslationX() + box.getWidth() / 2f;
        float centerY = origin[1] + box.getTranslationY() + box.getHeight() / 2f;
        float startX = handle[0];
        float startY = handle[1];
        // The drag ends twice as far from the centre as the handle started, for example 100 px
        // right of centre moving to 200 px, so the sticker scale must reach 2.
        touch(resize, MotionEvent.ACTION_DOWN, startX, startY);
        touch(resize, MotionEvent.ACTION_MOVE, centerX + (startX - centerX) * 2, centerY + (startY - centerY) * 2);
        touch(resize, MotionEvent.ACTION_UP, centerX + (startX - centerX) * 2, centerY + (startY - centerY) * 2);
        assertEquals(2f, sticker.getScaleX(), 0.01f);
        // The transform's width grows with the scale, so it must be twice the measured width
        // within 1 px.
        assertEquals(sticker.getMeasuredWidth() * 2, editor.transform.width, 1f);

        // Delete hides the box and the sticker and clears the placed sticker reference.
        editor.findViewById(R.id.delete).performClick();
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(View.GONE, sticker.getVisibility());
        assertNull(editor.placedSticker);
    }

    @Test
    public void boxCentresOnTheTransformWithYUp() {
        DecorationView view = new DecorationView(RuntimeEnvironment.getApplication());
        // A 1000x800 view has its centre at 500, 400.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 800);
        int padding = Math.round(74 * view.getResources().getDisplayMetrics().density);
        // The width and height have the padding taken off, so after the box adds it back the box
        // is 300x200.
        MergeMinMax2DTransform transform = new MergeMinMax2DTransform(300 - padding, 200 - padding, 0.5f, 3f);
        transform.x = 100;
        transform.y = 50;
        transform.rotation = (float) (Math.PI / 2);
        view.setBoundingBoxType(DecorationView.BoundingBoxType.Text);
        // Worked case: centre x is 500 + 100 = 600, so the left edge is 600 - 150 = 450; y points
        // up, so centre y is 400 - 50 = 350 and the top is 350 - 100 = 250; a rotation of PI/2
        // radians appears as -90 degrees.
        view.updateBoundingBox(transform, 0, 0);
        View box = (View) view.findViewById(R.id.bounding_line).getParent();
        assertEquals(450f, box.getTranslationX(), 0.01f);
        assertEquals(250f, box.getTranslationY(), 0.01f);
        assertEquals(-90f, box.getRotation(), 0.01f);
        // The Text box type shows the edit handle, which the sticker box in the first test kept
        // hidden.
        assertEquals(View.VISIBLE, view.findViewById(R.id.edit).getVisibility());
    }

    @Test
    public void stickersKeepTheirLocationAndStatesAcrossParcelsAndCopies() {
        Location place = new Location(LocationManager.NETWORK_PROVIDER);
        place.setLatitude(35.68);
        place.setLongitude(139.76);
        // Coarse location permission and a last known network fix are set up so that the location
        // sticker can read its place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, place);
        // The list entry at index 3 is the location sticker, which is clicked right after setup.
        ActivityController<MediaEditorActivity> controller = Robolectric.buildActivity(MediaEditorActivity.class).setup();
        ((ViewGroup) controller.get().findViewById(R.id.editor_sticker_list)).getChildAt(3).performClick();
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // The saved state goes through a Parcel and is read back from position 0, which proves
        // that the sticker's state can be marshalled and not only kept in memory.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MediaEditorActivity restored = Robolectric.buildActivity(MediaEditorActivity.class).setup(Bundle.CREATOR.createFromParcel(parcel)).get();
        // The first line of the restored sticker text gives the coordinates to four decimals.
        assertEquals("Location 35.6800, 139.7600", ((TextView) restored.findViewById(R.id.editor_sticker)).getText().toString().split("\n")[0]);
        assertTrue(restored.placedSticker instanceof LocationStampStickerForList);

        TimeFlipSticker flip = new TimeFlipSticker("time_flip", "Flip clock", "time", 0);
        int first = flip.getCurrentBgColor();
        // Calling nextState once for each state brings the sticker back to its first background
        // colour.
        for (int i = 0; i < flip.getStateListSize(); i++) {
            flip.nextState();
        }
        assertEquals(first, flip.getCurrentBgColor());
        // One more step lands on the second state, whose colour int is -19686.
        flip.nextState();
        assertEquals(-19686, flip.getCurrentBgColor());
        assertEquals(3, flip.getTexts().size());
    }
}
