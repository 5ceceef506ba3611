/*
 * Robolectric test that opens the shop search from a sticker package page and checks the
 * recommended tags it lists. Two tags are seeded on the shop server first. The tags must appear as
 * hashtag text rows in the order they were added.
 */
package com.linecorp.line.shop.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.line.shopdata.autosuggestion.model.SuggestionRecommendedTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import component.AccountSettingsProvider;
import jp.quatenex.line.androib.R;
import shop.StickerPackageActivity;
import shopserver.ShopServer;
import shopservice.ShopServiceClient;

@RunWith(RobolectricTestRunner.class)
public class ShopSearchActivityTest {

    @Test
    public void theRecommendedTagsShowBestFirst() {
        // The client's service is cast to the test server type so its recommended-tag list can be
        // seeded directly.
        ShopServer server = (ShopServer) AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), ShopServiceClient.KEY).service;
        server.recommendedTags.add(new SuggestionRecommendedTag("t1", "summer"));
        server.recommendedTags.add(new SuggestionRecommendedTag("t2", "cats"));
        // Entering through the package page's search button makes the app build the search intent,
        // which is then checked to target ShopSearchActivity.
        Intent pack = new Intent(RuntimeEnvironment.getApplication(), StickerPackageActivity.class).putExtra(StickerPackageActivity.EXTRA_PACKAGE_ID, "p1");
        StickerPackageActivity packageScreen = Robolectric.buildActivity(StickerPackageActivity.class, pack).setup().get();
        packageScreen.findViewById(R.id.sticker_package_search).performClick();
        Intent next = shadowOf(packageScreen).getNextStartedActivity();
        assertEquals(ShopSearchActivity.class.getName(), next.getComponent().getClassName());
        ShopSearchActivity activity = Robolectric.buildActivity(ShopSearchActivity.class, next).setup().get();
        LinearLayout tags = activity.findViewById(R.id.shop_search_recommended_tags);
        // Tags were added as "summer" then "cats", so the rows must be "#summer" then "#cats",
        // each prefixed with "#".
        assertEquals(2, tags.getChildCount());
        assertEquals("#summer", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("#cats", ((TextView) tags.getChildAt(1)).getText().toString());
    }
}
