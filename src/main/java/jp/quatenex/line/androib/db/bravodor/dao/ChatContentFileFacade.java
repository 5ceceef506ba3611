package jp.quatenex.line.androib.db.bravodor.dao;

/** A key of the app's key-value store. */
public interface ChatContentFileFacade {
    String name();
}
