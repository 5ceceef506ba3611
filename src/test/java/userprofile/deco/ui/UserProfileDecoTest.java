/*
 * Robolectric tests drive the user profile screen against a local CDN that serves solid-colour
 * 32x32 PNGs. Before each test the CDN's base URLs are written into the "server_urls" preferences,
 * and the CDN is closed after each test. One test checks that the profile picture arrives from the
 * CDN and that the background is a darkened copy sized to the screen root. Another checks that
 * deco stickers animate, that linked ones open an action popup and a view intent, and that pausing
 * stops all of it. A third checks the edit-cover button's logging and menu. pickPhoto is public so
 * other tests can answer a media picker the same way.
 */
package userprofile.deco.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import cdn.LocalCdn;

import com.linecorp.apng.ApngDrawable;
import com.linecorp.line.camera.LineMixCamera;
import com.linecorp.line.media.picker.MediaPickerActivity;
import com.linecorp.line.media.picker.fragment.contents.MediaContentsFragment;
import com.linecorp.line.userprofile.impl.UserProfileActivity;

import decomodel.ContentLoadState;
import decomodel.DecoContent;
import decomodel.DecoPayload;
import decomodel.ProfileDeco;
import decomodel.StickerResourceType;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androib.Launch;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import net.fenrivan.client.ServiceClientFactory;


import profileserver.ProfileServer;

import settings.AccountSettingsProvider;

import tracking.EventTracker;

import trackingevent.TrackingEvent;

import userprofile.data.UserProfile;

/**
 * Native graphics mode gives bitmaps real pixel data, which png() needs in order to encode colours
 * and the tests need in order to read them back with getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserProfileDecoTest {
    /**
     * Created anew in startCdn and closed in stopCdn, so each test gets its own server holding the
     * same three files.
     */
    private LocalCdn cdn;
    private Context context;

    /**
     * Fills every pixel with one colour and encodes it losslessly, so any pixel a test samples
     * after decoding, such as the centre, should equal that colour; PNG ignores the quality value
     * 100.
     */
    public static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Completes a media pick for a host that has just called startActivityForResult. It launches
     * the picker with the host's own request intent and fires the contents fragment's selection
     * listener with one fixed image URI. It then hands the picker's result code and intent back to
     * the host and returns the URI so the caller can compare it with what the host stored or
     * forwarded.
     */
    public static Uri pickPhoto(Activity host) {
        ShadowActivity.IntentForResult forResult = shadowOf(host).getNextStartedActivityForResult();
        // With a negative request code Android delivers no result, so receiveResult below would
        // have no request to answer.
        assertTrue(forResult.requestCode >= 0);
        Uri photo = Uri.parse("content://media/external/images/7");
        // setup() runs create, start and resume, so the contents fragment exists before
        // findFragmentById looks it up.
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, forResult.intent).setup().get();
        ((MediaContentsFragment) picker.getSupportFragmentManager().findFragmentById(R.id.media_picker_contents)).onSelectedListener.onSelected(Arrays.asList(photo));
        // Passing the original request intent lets Robolectric match the result to that request's
        // code when it calls the host's onActivityResult.
        shadowOf(host).receiveResult(forResult.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return photo;
    }

    @Before
    public void startCdn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        cdn = new LocalCdn();
        // The CDN holds a red profile picture and blue and green stickers s1 and s2 of package p1,
        // the only package deco() uses.
        cdn.put("/profile/u1/picture", png(Color.RED));
        cdn.put("/sticker/p1/s1.png", png(Color.BLUE));
        cdn.put("/sticker/p1/s2.png", png(Color.GREEN));
        // commit() writes synchronously, so the base URLs are stored before any test opens the
        // screen.
        context.getSharedPreferences("server_urls", Context.MODE_PRIVATE).edit()
                .putString("CDN_PROFILE", cdn.baseUrl("profile")).putString("CDN_STICKER", cdn.baseUrl("sticker")).commit();
    }

    @After
    public void stopCdn() {
        cdn.close();
    }

    /**
     * Stores Alice under id u1 with a relative picture path in the ProfileServer settings and
     * returns the same object, so a test can add decos to it before opening the screen.
     */
    private UserProfile profile() {
        UserProfile profile = new UserProfile("u1", "Alice", "/u1/picture");
        AccountSettingsProvider.get(context, ProfileServer.KEY).putProfile(profile);
        return profile;
    }

    /**
     * Builds a deco holding a single STICKER content from package p1. The tests pass x and y as
     * fractions from 0 to 1, and link may be null for a deco without one.
     */
    private static ProfileDeco deco(String id, String link, String stickerId, String type, StickerResourceType resource, float x, float y) {
        DecoPayload.Sticker sticker = new DecoPayload.Sticker("p1", stickerId, type, resource);
        return new ProfileDeco(id, link, Collections.singletonList(new DecoContent("STICKER", sticker)), x, y);
    }

    /**
     * Opens the screen for userId with referrer "friends", which the edit-cover test later finds
     * in the click event. visible() attaches the window so the views get measured, which the
     * root-size checks need.
     */
    private static ActivityController<UserProfileActivity> open(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra(UserProfileActivity.EXTRA_USER_ID, userId).putExtra(UserProfileActivity.EXTRA_REFERRER, "friends");
        return Robolectric.buildActivity(UserProfileActivity.class, intent).setup().visible();
    }

    @Test
    public void profilePictureComesFromTheCdnOverItsBlurredDarkenedCopy() throws Exception {
        // Here the stored picture path is an absolute CDN URL, unlike the relative one in
        // profile().
        AccountSettingsProvider.get(context, ProfileServer.KEY).putProfile(new UserProfile("u1", "Alice", cdn.baseUrl("profile") + "u1/picture"));
        UserProfileActivity screen = open("u1").get();
        ImageView picture = screen.findViewById(R.id.user_profile_image);
        ImageView background = screen.findViewById(R.id.user_profile_background);
        // Loading is asynchronous, so the checks wait until both image views hold decoded bitmaps.
        Settle.until(() -> picture.getDrawable() instanceof BitmapDrawable && background.getDrawable() instanceof BitmapDrawable);

        Bitmap loaded = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // The centre pixel of the shown picture must be the CDN's red.
        assertEquals(Color.RED, loaded.getPixel(loaded.getWidth() / 2, loaded.getHeight() / 2));
        View root = screen.findViewById(R.id.user_profile_root);
        Bitmap overlay = ((BitmapDrawable) background.getDrawable()).getBitmap();
        // The background bitmap is rendered at the root view's measured size, not at the 32x32
        // source size.
        assertEquals(root.getMeasuredWidth(), overlay.getWidth());
        assertEquals(root.getMeasuredHeight(), overlay.getHeight());
        // Near the corner the source is still pure red, so a red channel of 255 coming out near 64
        // (within 3) shows darkening to about a quarter; green must stay 0.
        int top = overlay.getPixel(2, 2);
        assertEquals(64, Color.red(top), 3);
        assertEquals(0, Color.green(top));
    }

    @Test
    public void decoStickersAnimateWhileShownAndALinkedOneOpensItsPopupAndLink() throws Exception {
        UserProfile profile = profile();
        // There are three decos: d1 is a linked sticker at x 0.1, d2 is a MELDEREL one with no
        // link, and d3 is a linked EMOJI at y 0, the top edge.
        ProfileDeco linked = deco("d1", "androib://profile/u2", "s1", "STICKER", StickerResourceType.STICKER, 0.1f, 0.5f);
        ProfileDeco melderel = deco("d2", null, "s2", "MELDEREL", StickerResourceType.MELDEREL, 0.5f, 0.5f);
        ProfileDeco top = deco("d3", "androib://profile/u3", "s1", "EMOJI", StickerResourceType.STICKER, 0.8f, 0f);
        profile.decos.addAll(Arrays.asList(linked, melderel, top));
        ActivityController<UserProfileActivity> controller = open("u1");
        UserProfileActivity screen = controller.get();
        // The test waits only for d1 and d2; d3 reuses sticker s1 and is checked only through its
        // click.
        Settle.until(() -> linked.contentStates.get("sticker") == ContentLoadState.LOADED
                && melderel.contentStates.get("sticker") == ContentLoadState.LOADED);

        // apngAnimations maps a deco id to a list whose first entry is that deco's APNG drawable.
        ApngDrawable sticker = (ApngDrawable) ((List<?>) screen.decoBinder.apngAnimations.get("d1")).get(0);
        // decoViews follows the order of profile.decos, so index 1 is the MELDEREL deco d2 and
        // index 2 is d3.
        Drawable animation = ((ImageView) screen.decoViews.get(1).findViewById(R.id.userprofile_deco_content)).getDrawable();
        assertTrue(sticker.isRunning());
        assertTrue(((ApngDrawable) animation).isRunning());
        // d2 has a null link, so its view gets no click listener.
        assertFalse(screen.decoViews.get(1).hasOnClickListeners());

        screen.decoViews.get(0).performClick();
        // Running the tasks queued on the main looper settles the popup before its state is read.
        ShadowLooper.idleMainLooper();
        View popup = screen.popupController.popupView;
        assertEquals(View.VISIBLE, popup.getVisibility());
        // The log key follows the content type: "lsp_profile_st" for STICKER here, and
        // "lsp_profile_em" for EMOJI on d3 below.
        assertEquals("lsp_profile_st", screen.popupController.logKey);
        // For d1 at y 0.5 the down arrow shows; for d3 at y 0 the up arrow shows instead.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.user_profile_deco_action_popup_down_arrow).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.user_profile_deco_action_popup_up_arrow).getVisibility());

        // The link opens as an ACTION_VIEW intent limited to this app's package, and the popup
        // hides once the link is used.
        popup.findViewById(R.id.user_profile_deco_action_popup_link).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("androib://profile/u2", link.getDataString());
        assertEquals(context.getPackageName(), link.getPackage());
        assertEquals(View.GONE, popup.getVisibility());

        screen.decoViews.get(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("lsp_profile_em", screen.popupController.logKey);
        assertEquals(View.VISIBLE, popup.findViewById(R.id.user_profile_deco_action_popup_up_arrow).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.user_profile_deco_action_popup_down_arrow).getVisibility());
        // Pausing the activity hides the popup and stops both running APNG animations.
        controller.pause();
        assertEquals(View.GONE, popup.getVisibility());
        assertFalse(sticker.isRunning());
        assertFalse(((ApngDrawable) animation).isRunning());
    }

    /**
     * Collects the toString() text of each row in the dialog's list, in adapter order, so the test
     * can compare menu contents.
     */
    private static List<String> labels(AlertDialog menu) {
        List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
            labels.add(menu.getListView().getAdapter().getItem(i).toString());
        }
        return labels;
    }

    @Test
    public void editCoverButtonLogsAndOffersTheCoverChoicesOfTheOwnProfile() throws Exception {
        Launch.newInstall();
        // mid is the current account's id from the talk service client. Its stored profile is set
        // to a non-default cover so that the menu includes a delete row.
        String mid = ServiceClientFactory.getTalkServiceClient().getProfile().mid;
        AccountSettingsProvider.get(context, ProfileServer.KEY).getProfile(mid).defaultCover = false;
        UserProfileActivity screen = open(mid).get();
        // Entering edit mode is what shows the edit-cover button and starts its APNG.
        screen.findViewById(R.id.user_profile_edit).performClick();
        ImageView editCover = screen.findViewById(R.id.user_profile_edit_cover);
        assertEquals(View.VISIBLE, editCover.getVisibility());
        Settle.until(() -> editCover.getDrawable() instanceof ApngDrawable);
        assertTrue(((ApngDrawable) editCover.getDrawable()).isRunning());

        // Two quick clicks must log only a single EDIT_COVER click event.
        editCover.performClick();
        editCover.performClick();
        List<TrackingEvent> events = AccountSettingsProvider.get(context, EventTracker.KEY).events;
        assertEquals(1, events.size());
        TrackingEvent.Click click = (TrackingEvent.Click) events.get(0);
        assertEquals("EDIT_COVER", click.target.toString());
        // The profile type is "me" for the account's own profile, and the referrer is the
        // "friends" value that open() put in the intent.
        assertEquals("me", click.parameters.get(profilelog.ProfileLogParams.PROFILE_TYPE));
        assertEquals("friends", click.parameters.get(profiletracking.ProfileTrackingInfo.REFERRER));

        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(menu);
        // With a non-default cover the menu has four rows. Row 3, Delete cover, resets both the
        // stored profile and the edit view model to the default cover.
        assertEquals(Arrays.asList("Camera", "Select photo or video", "Select music video", "Delete cover"), labels(menu));
        menu.getListView().performItemClick(null, 3, 3);
        assertTrue(AccountSettingsProvider.get(context, ProfileServer.KEY).getProfile(mid).defaultCover);
        assertTrue(screen.editController.decoViewModel.coverState.getValue().isDefaultCover);

        // Each later click follows 600 ms of main-looper time; the double click above showed that
        // a quick repeat click is not taken.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        editCover.performClick();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        // Once the cover is the default, the menu drops Delete cover and leaves three rows; row 0,
        // Camera, starts LineMixCamera.
        assertEquals(3, second.getListView().getAdapter().getCount());
        second.getListView().performItemClick(null, 0, 0);
        assertEquals(LineMixCamera.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        editCover.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Row 1, Select photo or video, starts the media picker for result. The picked URI becomes
        // coverPath, and the cover is no longer the default.
        Uri photo = pickPhoto(screen);
        assertEquals(photo.toString(), AccountSettingsProvider.get(context, ProfileServer.KEY).getProfile(mid).coverPath);
        assertFalse(screen.editController.decoViewModel.coverState.getValue().isDefaultCover);
    }
}
