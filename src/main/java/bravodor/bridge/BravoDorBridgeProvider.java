/*
 * Makes a bridge whose every call goes straight to the static BravoDorDao store, keyed by
 * ChatContentFileFacade values. The bridge holds no state of its own, so every instance that
 * create returns reads and writes the same store. Writes and clear pass through unchanged, while
 * some reads adjust what the store returns, as noted below.
 */
package bravodor.bridge;

import android.content.Context;

import component.ComponentFactory;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.ChatContentFileFacade;

/** Makes the bridge over the app's key-value store (BravoDorDao). */
public final class BravoDorBridgeProvider extends ComponentFactory<BravoDorBridge> {
    @Override
    public BravoDorBridge create(Context context) {
        return new BravoDorBridge() {
            @Override
            public void clear(ChatContentFileFacade key) {
                BravoDorDao.remove(key);
            }

            @Override
            public boolean getBoolean(ChatContentFileFacade key) {
                // A null stored Boolean reads as false.
                return Boolean.TRUE.equals(BravoDorDao.getBoolean(key));
            }

            @Override
            public int getInt(ChatContentFileFacade key) {
                // 0 is passed to the store as the fallback int.
                return BravoDorDao.getInt(key, 0);
            }

            @Override
            public long getLong(ChatContentFileFacade key) {
                // Unlike getInt, this passes no fallback and returns the store's own result.
                return BravoDorDao.getLong(key);
            }

            @Override
            public String getString(ChatContentFileFacade key) {
                return BravoDorDao.getString(key);
            }

            @Override
            public void putBoolean(ChatContentFileFacade key, boolean value) {
                BravoDorDao.putBoolean(key, value);
            }

            @Override
            public void putInt(ChatContentFileFacade key, int value) {
                BravoDorDao.putInt(key, value);
            }

            @Override
            public void putLong(ChatContentFileFacade key, long value) {
                BravoDorDao.putLong(key, value);
            }

            @Override
            public void putString(ChatContentFileFacade key, String value) {
                BravoDorDao.putString(key, value);
            }
        };
    }
}
