package com.linecorp.line.shop.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

        ShopServer server = (ShopServer) AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), ShopServiceClient.KEY).service;
        server.recommendedTags.add(new SuggestionRecommendedTag("t1", "summer"));
        server.recommendedTags.add(new SuggestionRecommendedTag("t2", "cats"));
        Intent pack = new Intent(RuntimeEnvironment.getApplication(), StickerPackageActivity.class).putExtra(StickerPackageActivity.EXTRA_PACKAGE_ID, "p1");
        StickerPackageActivity packageScreen = Robolectric.buildActivity(StickerPackageActivity.class, pack).setup().get();
        packageScreen.findViewById(R.id.sticker_package_search).performClick();
        Intent next = shadowOf(packageScreen).getNextStartedActivity();
        assertEquals(ShopSearchActivity.class.getName(), next.getComponent().getClassName());
        ShopSearchActivity activity = Robolectric.buildActivity(ShopSearchActivity.class, next).setup().get();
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
<<<<<<< HEAD
import shop.StickerPackageActivity;
=======
import shopserver.ShopServer;
import shopservice.ShopServiceClient;
>>>>>>> pieces

@RunWith(RobolectricTestRunner.class)
public class ShopSearchActivityTest {

    @Test
    public void theRecommendedTagsShowBestFirst() {
<<<<<<< HEAD
        try (ShopSuggestionDatabase helper = new ShopSuggestionDatabase(RuntimeEnvironment.getApplication())) {
            SQLiteDatabase db = helper.getWritableDatabase();
            String[][] rows = {{"t2", "cats", "2"}, {"t1", "summer", "1"}};
            for (String[] row : rows) {
                ContentValues values = new ContentValues();
                values.put("tag_id", row[0]);
                values.put("text", row[1]);
                values.put("rank", Integer.parseInt(row[2]));
                db.insert("recommended_tag", null, values);
            }
        }
        Intent pack = new Intent(RuntimeEnvironment.getApplication(), StickerPackageActivity.class).putExtra(StickerPackageActivity.EXTRA_PACKAGE_ID, "p1");
        StickerPackageActivity packageScreen = Robolectric.buildActivity(StickerPackageActivity.class, pack).setup().get();
        packageScreen.findViewById(R.id.sticker_package_search).performClick();
        Intent next = shadowOf(packageScreen).getNextStartedActivity();
        assertEquals(ShopSearchActivity.class.getName(), next.getComponent().getClassName());
        ShopSearchActivity activity = Robolectric.buildActivity(ShopSearchActivity.class, next).setup().get();
=======
        ShopServer server = (ShopServer) AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), ShopServiceClient.KEY).service;
        server.recommendedTags.add(new SuggestionRecommendedTag("t1", "summer"));
        server.recommendedTags.add(new SuggestionRecommendedTag("t2", "cats"));
        ShopSearchActivity activity = Robolectric.buildActivity(ShopSearchActivity.class).setup().get();
>>>>>>> pieces
        LinearLayout tags = activity.findViewById(R.id.shop_search_recommended_tags);
        assertEquals(2, tags.getChildCount());
        assertEquals("#summer", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("#cats", ((TextView) tags.getChildAt(1)).getText().toString());
    }
}
