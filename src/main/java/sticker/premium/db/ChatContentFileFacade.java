/*
 * The KEY factory wires a StickerPremiumStore to a writable PremiumStickerDatabase, the two DAOs,
 * the shop client and PremiumPreferences. The methods cover the saved version strings, fetching
 * pack and sticker info, replacing all stored data, and lookups by vector ids or keys.
 */
package sticker.premium.db;

import android.content.Context;

import app.scanner.PremiumStickerDao;
import app.scanner.StickerVectorDao;

import component.ComponentFactory;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.Continuation;

import premiummodel.PackInfo;
import premiummodel.StickerInfo;

import premiumprefs.PremiumPreferences;

import premiumschema.PremiumStickerDatabase;

import settings.AccountSettingsProvider;

import shopservice.ShopServiceClient;

import stickerdata.PremiumSticker;
import stickerdata.PremiumStickerData;

/** The premium (subscription) sticker store. */
public interface ChatContentFileFacade {
    ComponentFactory<ChatContentFileFacade> KEY = new ComponentFactory<ChatContentFileFacade>() {
        @Override
        public ChatContentFileFacade create(Context context) {
            // getWritableDatabase opens the database as soon as the factory runs, creating or
            // upgrading it if needed.
            return new StickerPremiumStore(new PremiumStickerDatabase(context).getWritableDatabase(), new PremiumStickerDao(),
                    new StickerVectorDao(), AccountSettingsProvider.get(context, ShopServiceClient.KEY), new PremiumPreferences(context));
        }
    };

    String getPremiumMajorVersion();

    String getPremiumUserVectors();

    /**
     * The trailing Continuation is how a Kotlin suspend function appears to Java, so the Object
     * result may be the suspension marker rather than a value.
     */
    Object save(String majorVersion, String premiumUserVectors, String lastModified, Continuation continuation);

    PackInfo fetchPackInfo(String packageId);

    StickerInfo fetchStickerInfo(String stickerId);

    void replaceAll(PremiumStickerData data);

    ArrayList queryByIds(Collection vectorIds, Integer limit);

    boolean isEmpty();

    ArrayList queryByKey(String tid);

    PremiumSticker findByKeys(String tid, String pid);
}
