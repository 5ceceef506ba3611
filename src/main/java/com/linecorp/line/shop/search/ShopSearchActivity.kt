/*
 * Shows the shop's recommended tags as text rows. It first refreshes the stored tags from the shop
 * service, then lists whatever the local database holds, in rank order.
 */
package com.linecorp.line.shop.search

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.linecorp.line.shopdata.autosuggestion.ShopSuggestionDatabase
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import shopservice.ShopServiceClient

/** The shop's search. */
class ShopSearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shop_search)
        val tags = findViewById<LinearLayout>(R.id.shop_search_recommended_tags)!!
        // use closes the database after the block. Any failure from the service is swallowed, so
        // the tags saved last time are shown instead.
        ShopSuggestionDatabase(this).use { db ->
            runCatching { AccountSettingsProvider.get(this, ShopServiceClient.KEY).service.recommendedTags }.onSuccess(db::saveRecommendedTags)
            for (tag in db.recommendedTags()) {
                tags.addView(TextView(this).apply { text = getString(R.string.shop_search_tag, tag.text) })
            }
        }
    }
}
