/*
 * A BravoDorDao key; its name() becomes the stored preference key.
 */
package jp.quatenex.line.androib.db.bravodor.dao;

public interface ChatContentFileFacade {
    String name();
}
