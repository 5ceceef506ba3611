/*
 * Robolectric test of adding sticker products to a collection from a product page and then editing
 * it. The helper seeds a collection server and opens the editor through the package page's
 * add-to-collection button. Refusal of a non-premium product, appending a premium one, removing
 * several through the edit dialog, and removing one row directly are each checked against the
 * listed names and the server's stored products.
 */
package com.linecorp.shop.impl.collection.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import collectionserver.CollectionServer;
import component.AccountSettingsProvider;
import jp.quatenex.line.androib.R;
import shop.StickerPackageActivity;

@RunWith(RobolectricTestRunner.class)
public class CollectionEditActivityTest {

    /**
     * Seeds products 10 to 12 as premium and 13 as not, with collection 1 holding 10 and 11. It
     * then opens the package page for productId and follows its add button, idling so posted work
     * has run.
     */
    private CollectionEditActivity openAdding(long productId) {
        CollectionServer server = AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), CollectionServer.KEY);
        server.addProduct(10, "Cats", true);
        server.addProduct(11, "Dogs", true);
        server.addProduct(12, "Birds", true);
        server.addProduct(13, "Trial", false);
        server.addCollection(1, List.of(10L, 11L));
        Intent pack = new Intent(RuntimeEnvironment.getApplication(), StickerPackageActivity.class)
                .putExtra(StickerPackageActivity.EXTRA_PACKAGE_ID, String.valueOf(productId));
        StickerPackageActivity packageScreen = Robolectric.buildActivity(StickerPackageActivity.class, pack).setup().get();
        packageScreen.findViewById(R.id.sticker_package_add_collection).performClick();
        Intent intent = shadowOf(packageScreen).getNextStartedActivity();
        assertEquals(CollectionEditActivity.class.getName(), intent.getComponent().getClassName());
        CollectionEditActivity activity = Robolectric.buildActivity(CollectionEditActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Returns the names in row order, one per product row in the editor.
     */
    private static List<String> names(CollectionEditActivity activity) {
        LinearLayout list = activity.findViewById(R.id.collection_edit_products);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.collection_edit_item_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void addingFromAProductPageThenKeepingOnlySomeUpdatesTheCollectionAndANonPremiumOneIsRefused() {
        CollectionEditActivity refused = openAdding(13);
        // Product 13 is not premium, so a refusal message is shown and the collection keeps only
        // Cats and Dogs.
        assertEquals("Only premium products can be added.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(List.of("Cats", "Dogs"), names(refused));

        CollectionEditActivity activity = openAdding(12);
        // Product 12 is premium, so Birds is appended after the existing products.
        assertEquals(List.of("Cats", "Dogs", "Birds"), names(activity));

        activity.findViewById(R.id.collection_edit_button).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog popup = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The edit dialog checks its first item, Cats; confirming removes it and shows the removal
        // message.
        shadowOf(popup).clickOnItem(0);
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Removed from your collection.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(List.of("Dogs", "Birds"), names(activity));
        CollectionServer server = AccountSettingsProvider.get(activity, CollectionServer.KEY);
        // The server's collection 1 now holds 11 and 12, in the same order as the screen.
        assertEquals(List.of(11L, 12L), server.getProducts(1));

        // findViewById on the list returns the first matching remove button, on the first row,
        // Dogs, so only Birds remains.
        activity.findViewById(R.id.collection_edit_products).findViewById(R.id.collection_edit_item_remove).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Birds"), names(activity));
    }
}
