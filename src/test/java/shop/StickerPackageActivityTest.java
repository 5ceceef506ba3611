/*
 * Tests the sticker package screen and the premium sticker store against a local CDN and the shop
 * server configured in setup. Setup serves a blue PNG for s1, points the "CDN_SHOP" preference at
 * the CDN and registers pack p1 version 3 holding s1 and s2. It also adds s1 as a subscription
 * sticker and loads premium data with major version 5 and user vector v1. The first test reaches
 * the package from a sticker message in a group chat and follows rendering and sound playback. The
 * second test calls the store directly. The CDN is closed after each test.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cdn.LocalCdn;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.activity.chathistory.ChatRooms;
import jp.quatenex.line.androib.model.ChatData;

import talk.ContentType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import premiummodel.PackInfo;

import settings.AccountSettingsProvider;

import shopapi.PremiumDataResponse;

import shopimage.ImageSpec;

import shopserver.ShopServer;

import shopservice.ShopServiceClient;

import sticker.premium.db.ChatContentFileFacade;
import sticker.premium.db.StickerPremiumStore;

import stickerdata.PremiumSticker;
import stickerdata.PremiumStickerData;
import stickerdata.StickerVector;

import userprofile.deco.ui.UserProfileDecoTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerPackageActivityTest {
    private LocalCdn cdn;
    private Context context;
    private ShopServer server;

    @Before
    public void startServers() throws Exception {
        context = RuntimeEnvironment.getApplication();
        cdn = new LocalCdn();
        cdn.put("/shop/p1/s1.png", UserProfileDecoTest.png(Color.BLUE));
        context.getSharedPreferences("server_urls", Context.MODE_PRIVATE).edit().putString("CDN_SHOP", cdn.baseUrl("shop")).commit();
        // The cast works only while the provider hands back this shop server, whose setup calls
        // the rest of the test relies on.
        server = (ShopServer) AccountSettingsProvider.get(context, ShopServiceClient.KEY).service;
        server.putPack("p1", "3", Arrays.asList("s1", "s2"));
        server.putSubscriptionSticker("s1", "prod-s1", "2", cdn.baseUrl("shop") + "p1/s1.png");
        PremiumDataResponse premium = new PremiumDataResponse();
        premium.majorVersion = "5";
        premium.userVectors = "v1";
        premium.lastModified = "20261216";
        // Of the three vectors, only v1/p1/s1 matches both the user vector and the pack. v1/p9/s9
        // belongs to another pack, and v2/p1/s2 to another vector, so the later status reports
        // "match 0.87".
        premium.data = new PremiumStickerData(Collections.singletonList(new PremiumSticker("s1", "p1")),
                Arrays.asList(new StickerVector("v1", "p1", "s1", 0.87), new StickerVector("v1", "p9", "s9", 0.5),
                        new StickerVector("v2", "p1", "s2", 0.1)));
        server.setPremiumData(premium);
    }

    @After
    public void stopCdn() {
        cdn.close();
    }

    @Test
    public void packageShowsItsStickersAndATapPlaysTheSoundWithThePremiumProduct() throws Exception {
        String sound = cdn.baseUrl("shop") + "p1/s1/sound.m4a";
        // The sound is registered with a 1000 ms duration and no preparation delay, so playback
        // ends inside the 1100 ms advanced later.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ChatRooms.addMessage("c1", ContentType.STICKER, "s1");
        Intent intent = ChatRooms.tapMessage(ChatRooms.open("c1", ChatData.TYPE_GROUP, "u0self", "u1"));
        StickerPackageActivity screen = Robolectric.buildActivity(StickerPackageActivity.class, intent).setup().visible().get();
        ViewGroup grid = screen.findViewById(R.id.sticker_package_grid);
        ViewGroup recommended = screen.findViewById(R.id.sticker_package_recommended);
        // Loading is asynchronous, so the test waits until both grids hold two children, the first
        // cell carries a renderer cache tag and the second shows a drawable.
        Settle.until(() -> grid.getChildCount() == 2 && recommended.getChildCount() == 2
                && grid.getChildAt(0).getTag(R.id.shop_renderer_cache_tag) != null && ((ImageView) grid.getChildAt(1)).getDrawable() != null);

        assertEquals("Sticker package p1 (version 3)", ((TextView) screen.findViewById(R.id.sticker_package_title)).getText().toString());
        // The tag equals Objects.hash of the ImageSpec for s1's image URL; the s2 cell is expected
        // to carry no tag.
        assertEquals(Objects.hash(new ImageSpec(cdn.baseUrl("shop") + "p1/s1.png")), grid.getChildAt(0).getTag(R.id.shop_renderer_cache_tag));
        assertNull(grid.getChildAt(1).getTag(R.id.shop_renderer_cache_tag));
        assertEquals("5", context.getSharedPreferences("sticker_premium", Context.MODE_PRIVATE).getString("LFL_STICKER_PREMIUM_MAJOR_VERSION", null));

        grid.getChildAt(0).performClick();
        Settle.until(() -> "sound_s1".equals(screen.getSoundState().activeKey));
        assertEquals("Premium sticker prod-s1 (version 2), match 0.87", ((TextView) screen.findViewById(R.id.sticker_package_status)).getText().toString());
        // 1100 ms passes the 1000 ms duration, so playback has ended by itself. The last play was
        // not interrupted, and both the active and the pending key have moved on to
        // "ani_play_sound_sticker".
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(Boolean.FALSE, screen.getLastPlayInterrupted());
        assertEquals("ani_play_sound_sticker", screen.getSoundState().activeKey);
        assertEquals("ani_play_sound_sticker", screen.getSoundState().pendingKey);
    }

    @Test
    public void storeReplacesItsRowsAndAnswersQueriesAndShopLookups() {
        StickerPremiumStore store = (StickerPremiumStore) AccountSettingsProvider.get(context, ChatContentFileFacade.KEY);
        // replaceAll is called twice and the second call wipes the first, so a query for v9
        // afterwards finds nothing.
        assertTrue(store.isEmpty());
        store.replaceAll(new PremiumStickerData(Collections.singletonList(new PremiumSticker("old", "p0")),
                Collections.singletonList(new StickerVector("v9", "p0", "old", 1.0))));
        store.replaceAll(new PremiumStickerData(Arrays.asList(new PremiumSticker("s1", "p1"), new PremiumSticker("s1", "p2")),
                Arrays.asList(new StickerVector("v1", "p1", "s1", 0.87), new StickerVector("v2", "p1", "s2", 0.1),
                        new StickerVector("v3", "p1", "s3", 0.3))));
        assertFalse(store.isEmpty());
        assertEquals(0, store.queryByIds(Collections.singletonList("v9"), null).size());
        assertEquals(2, store.queryByIds(Arrays.asList("v1", "v3"), null).size());
        // A second argument of 1 cuts the two matches down to one row, while null leaves them
        // uncut.
        assertEquals(1, store.queryByIds(Arrays.asList("v1", "v3"), 1).size());
        assertEquals(0.87, store.getScore("p1", "s1", "v1"), 1e-9);
        // A pack, sticker and vector combination that has no row scores 0.0: v2 is stored for s2,
        // not s1.
        assertEquals(0.0, store.getScore("p1", "s1", "v2"), 1e-9);
        assertEquals(1, store.queryByKey("s1").size());
        // Both s1 rows are kept and are told apart by pack, so asking with p2 returns the p2 row.
        assertEquals("p2", store.findByKeys("s1", "p2").pid);
        assertNull(store.findByKeys("s2", "p1"));

        // Pack and sticker lookups go through the shop server. An unknown pack gives null. A
        // sticker gives null when it has no subscription entry, as with s2, or when its entry has
        // no image URL, as with s3.
        PackInfo pack = store.fetchPackInfo("p1");
        assertEquals(Arrays.asList("s1", "s2"), pack.items);
        assertNull(store.fetchPackInfo("unknown"));
        assertEquals("prod-s1", store.fetchStickerInfo("s1").productId);
        assertNull(store.fetchStickerInfo("s2"));
        server.putSubscriptionSticker("s3", "prod-s3", "1", null);
        assertNull(store.fetchStickerInfo("s3"));
    }
}
