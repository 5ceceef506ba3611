package com.linecorp.line.shop.search;

import static org.junit.Assert.assertEquals;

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
import shopserver.ShopServer;
import shopservice.ShopServiceClient;

@RunWith(RobolectricTestRunner.class)
public class ShopSearchActivityTest {

    @Test
    public void theRecommendedTagsShowBestFirst() {
        ShopServer server = (ShopServer) AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), ShopServiceClient.KEY).service;
        server.recommendedTags.add(new SuggestionRecommendedTag("t1", "summer"));
        server.recommendedTags.add(new SuggestionRecommendedTag("t2", "cats"));
        ShopSearchActivity activity = Robolectric.buildActivity(ShopSearchActivity.class).setup().get();
        LinearLayout tags = activity.findViewById(R.id.shop_search_recommended_tags);
        assertEquals(2, tags.getChildCount());
        assertEquals("#summer", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("#cats", ((TextView) tags.getChildAt(1)).getText().toString());
    }
}
