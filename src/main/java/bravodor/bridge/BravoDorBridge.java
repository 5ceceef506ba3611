package bravodor.bridge;

import android.content.Context;

import component.ComponentFactory;
import errors.ComponentErrors;
import jp.quatenex.line.androib.db.bravodor.dao.ChatContentFileFacade;

/**
 * Typed key-value access where the ChatContentFileFacade argument selects the stored entry; each
 * value type has its own get and put.
 */
public interface BravoDorBridge {
  /**
   * Shortcut to the factory singleton, so callers can resolve the bridge through the interface
   * itself.
   */
  public static final BravoDorBridge.Factory INSTANCE = BravoDorBridge.Factory.INSTANCE;

  void clear(ChatContentFileFacade kVStoreType);

  boolean getBoolean(ChatContentFileFacade kVStoreType);

  int getInt(ChatContentFileFacade kVStoreType);

  long getLong(ChatContentFileFacade kVStoreType);

  String getString(ChatContentFileFacade kVStoreType);

  void putBoolean(ChatContentFileFacade kVStoreType, boolean value);

  void putInt(ChatContentFileFacade kVStoreType, int value);

  void putLong(ChatContentFileFacade kVStoreType, long value);

  void putString(ChatContentFileFacade kVStoreType, String value);

  final class Factory extends ComponentFactory<BravoDorBridge> {
    public static final Factory INSTANCE = new Factory();

    @Override
    public final BravoDorBridge create(Context context) throws ComponentErrors.Lookup.MissingException, ComponentErrors.Lookup.InvalidException {
      // The provider's result is cast, so anything other than a BravoDorBridge fails here with
      // ClassCastException.
      return (BravoDorBridge) ComponentFactory.obtain(context, new BravoDorBridgeProvider());
    }
  }
}
