/*
 * Pairs each collection alert with a title and a message string resource. MAX_AMOUNT_REACHED uses
 * the full title, and the other four alerts share the error title, each with its own message.
 */
package collection.alert

import jp.quatenex.line.androib.R

enum class CollectionAlert(private val titleResId: Int, private val messageResId: Int) {
    NETWORK_OFFLINE(R.string.collection_alert_error_title, R.string.collection_alert_network_offline),
    MAX_AMOUNT_REACHED(R.string.collection_alert_full_title, R.string.collection_alert_full_desc),
    NOT_PREMIUM(R.string.collection_alert_error_title, R.string.collection_alert_not_premium),
    SERVER_ERROR(R.string.collection_alert_error_title, R.string.collection_alert_server_error),
    INVALID_SELECTION(R.string.collection_alert_error_title, R.string.collection_alert_invalid_selection);

    fun getTitleResId(): Int = titleResId

    fun getMessageResId(): Int = messageResId
}
