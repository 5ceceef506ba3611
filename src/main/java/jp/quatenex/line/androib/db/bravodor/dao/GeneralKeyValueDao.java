package jp.quatenex.line.androib.db.bravodor.dao;

/** The app's key-value store under this name. */
public class GeneralKeyValueDao extends BravoDorDao {
    protected GeneralKeyValueDao() {
    }
}
