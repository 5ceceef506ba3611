package jp.quatenex.line.androib.db.bravodor.dao;

/** A key of the app's key-value store; name() is the key under which its value is kept. */
public interface ChatContentFileFacade {
    String name();
}
