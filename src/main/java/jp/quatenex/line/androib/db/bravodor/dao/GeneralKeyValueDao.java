/*
 * Shares BravoDorDao's static accessors over the same "bravodor" preferences.
 */
package jp.quatenex.line.androib.db.bravodor.dao;

public class GeneralKeyValueDao extends BravoDorDao {
    protected GeneralKeyValueDao() {
    }
}
