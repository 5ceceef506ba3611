package bravodor.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import component.AccountSettingsProvider;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;

@RunWith(RobolectricTestRunner.class)
public class BravoDorBridgeTest {

    @Test
    public void theBridgeReadsAndWritesTheAppsKeyValueStore() {
        Context context = RuntimeEnvironment.getApplication();
        BravoDorBridge bridge = AccountSettingsProvider.get(context, BravoDorBridge.INSTANCE);
        assertFalse(bridge.getBoolean(GeneralKey.TIMELINE_CUSTOM_LIST_MEMBER_INFOS_SETTED));

        BravoDorDao.putBoolean(GeneralKey.TIMELINE_CUSTOM_LIST_MEMBER_INFOS_SETTED, true);
        assertTrue(bridge.getBoolean(GeneralKey.TIMELINE_CUSTOM_LIST_MEMBER_INFOS_SETTED));
        bridge.putString(GeneralKey.SEARCH_ENTRY_COLLECTION_MENU_CACHE_STORAGE_JSON, "{}");
        bridge.putLong(GeneralKey.BACKUP_CHAT_NEXT_BACKUP_TIME_MILLIS, 42L);
        assertEquals("{}", bridge.getString(GeneralKey.SEARCH_ENTRY_COLLECTION_MENU_CACHE_STORAGE_JSON));
        assertEquals(42L, BravoDorDao.getLong(GeneralKey.BACKUP_CHAT_NEXT_BACKUP_TIME_MILLIS));

        bridge.clear(GeneralKey.SEARCH_ENTRY_COLLECTION_MENU_CACHE_STORAGE_JSON);
        assertNull(bridge.getString(GeneralKey.SEARCH_ENTRY_COLLECTION_MENU_CACHE_STORAGE_JSON));
    }
}
