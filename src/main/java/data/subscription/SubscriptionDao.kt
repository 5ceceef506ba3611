package data.subscription

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import jp.quatenex.line.androib.util.ColumnIndexCachingCursor
import jp.quatenex.line.androib.util.CursorTransforms
import jp.quatenex.line.androib.util.CursorUtils
import shopmodel.SubscriptionCategory
import shopmodel.SubscriptionCode
import shopmodel.SubscriptionProvider
import shopmodel.SubscriptionStatus
import shopmodel.SubscriptionTier
import shopmodel.SubscriptionType
import shopschema.SubscriptionTable
import shopvalues.SubscriptionUpdate
import shopvalues.SubscriptionValues

class SubscriptionDao {

    companion object {
        @JvmStatic
        fun deleteSubscription(
            sqLiteDatabase: SQLiteDatabase,
            subscriptionCategory: SubscriptionCategory
        ): Boolean {
            // Deletes every row of the category. Returns true only when at least one row was
            // removed.
            return sqLiteDatabase.delete(
                SubscriptionTable.TABLE.tableName,
                "${SubscriptionTable.CATEGORY.columnName} = ?",
                arrayOf(subscriptionCategory.dbValue.toString())
            ) > 0
        }

        @JvmStatic
        fun insertSubscription(
            sqLiteDatabase: SQLiteDatabase,
            subscriptionValues: SubscriptionValues
        ): Boolean {
            // A failed insert returns -1, so only a positive row id counts as success.
            return sqLiteDatabase.insert(SubscriptionTable.TABLE.tableName, null, subscriptionValues.toContentValues()) > 0
        }

        @JvmStatic
        fun updateSubscription(
            sqLiteDatabase: SQLiteDatabase,
            subscriptionCategory: SubscriptionCategory,
            subscriptionUpdate: SubscriptionUpdate
        ): Boolean {
            // Returns true when at least one row of the category changed. The category is matched
            // by its dbValue passed as a string argument.
            return sqLiteDatabase.update(
                SubscriptionTable.TABLE.tableName,
                subscriptionUpdate.toContentValues(),
                "${SubscriptionTable.CATEGORY.columnName} = ?",
                arrayOf(subscriptionCategory.dbValue.toString())
            ) > 0
        }
    }

    fun querySubscription(
        sqLiteDatabase: SQLiteDatabase,
        subscriptionCategory: SubscriptionCategory
    ): SubscriptionStatus? {
        val query: Cursor = sqLiteDatabase.query(
            SubscriptionTable.TABLE.tableName,
            null,
            "${SubscriptionTable.CATEGORY.columnName} = ?",
            arrayOf(subscriptionCategory.dbValue.toString()),
            null,
            null,
            null
        )
        // The cursor is closed even when mapping throws. The result is the first mapped row, or
        // null when no row matches.
        return query.use { cursor ->
            CursorTransforms.firstOrNull(CursorUtils.mapRows(CursorUtils.asCachingCursor(cursor)) { row: ColumnIndexCachingCursor ->
                val categoryValue: Int? = row.getIntOrNull(SubscriptionTable.CATEGORY.columnName)
                // The category is read back from the row. An absent or unknown value leaves it
                // null, and the row then yields null.
                val category: SubscriptionCategory? =
                    SubscriptionCategory.values().firstOrNull { candidate: SubscriptionCategory ->
                        val dbValue = candidate.dbValue
                        categoryValue != null && dbValue == categoryValue
                    }
                var result = null as SubscriptionStatus?
                if (category != null) {
                    // The tier and the type must both map to known values, or the row yields null.
                    val subscriptionTier: SubscriptionTier? =
                        SubscriptionTier.DB_VALUE_TO_TIER_MAP[row.getIntOrNull(SubscriptionTable.TIER.columnName)]
                    if (subscriptionTier != null) {
                        val typeValue: Int? = row.getIntOrNull(SubscriptionTable.TYPE.columnName)
                        val subscriptionType: SubscriptionType? =
                            typeValue?.let { SubscriptionType.DB_VALUE_TO_TYPE_MAP[it.toInt()] }
                        if (subscriptionType != null) {
                            val codeValue: Int? = row.getIntOrNull(SubscriptionTable.CODE.columnName)
                            // A missing or unknown code does not reject the row. It becomes
                            // UNKNOWN instead.
                            val subscriptionCode: SubscriptionCode =
                                codeValue?.let { SubscriptionCode.DB_VALUE_TO_CODE_MAP[it.toInt()] }
                                    ?: SubscriptionCode.UNKNOWN
                            val subscriptionId = row.getString(SubscriptionTable.SUBSCRIPTION_ID.columnName)
                            val productId = row.getString(SubscriptionTable.PRODUCT_ID.columnName)
                            // This returns the mapped row directly and skips the trailing null.
                            // Only END_TIME is read as nullable here.
                            return@mapRows SubscriptionStatus(
                                category,
                                subscriptionTier,
                                subscriptionType,
                                subscriptionCode,
                                subscriptionId,
                                productId,
                                SubscriptionProvider.fromValue(row.getString(SubscriptionTable.PROVIDER.columnName)),
                                row.getLong(SubscriptionTable.START_TIME.columnName),
                                row.getLongOrNull(SubscriptionTable.END_TIME.columnName),
                                CursorUtils.getBoolean(row, SubscriptionTable.ACTIVE.columnName),
                                CursorUtils.getBoolean(row, SubscriptionTable.AUTO_RENEWING.columnName),
                                row.getInt(SubscriptionTable.SLOT_COUNT.columnName),
                                row.getInt(SubscriptionTable.USED_SLOT_COUNT.columnName),
                                CursorUtils.getBoolean(row, SubscriptionTable.TRIAL.columnName)
                            )
                        }
                    }
                }
                // This is reached only when the category, tier or type could not be mapped.
                result
            }) as SubscriptionStatus?
        }
    }
}
