/*
 * Describes alert dialogs as models that carry a setup lambda for AlertDialog.Builder, and shows
 * them through DialogPresenter. DialogFactory turns a confirm or alert spec into a Keyed model
 * whose lambda sets the message and buttons.
 */
package com.linecorp.voip2.common.dialog

import android.app.Activity
import android.content.DialogInterface.OnClickListener
import androidx.appcompat.app.AlertDialog
import java.util.UUID

/**
 * Parameters typed Nothing? can only receive null.
 */
class ConfirmDialogSpec(val message: CharSequence, val positiveText: String, val negativeText: String, title: Nothing?, neutralText: Nothing?, defaults: Int)

class AlertDialogSpec(val message: CharSequence, title: Nothing?, buttonText: Nothing?, defaults: Int)

open class DialogModel(val setUp: AlertDialog.Builder.() -> Unit) {
    class Keyed(key: String?, setUp: AlertDialog.Builder.() -> Unit) : DialogModel(setUp) {
        /**
         * A null key gets a random UUID string, so each such model gets its own key.
         */
        @JvmField val key = key ?: UUID.randomUUID().toString()
    }
}

object DialogFactory {
    @JvmStatic
    fun confirm(spec: ConfirmDialogSpec, key: String?, positive: OnClickListener, negative: OnClickListener, neutral: Nothing?, onDismiss: Nothing?, defaults: Int) =
        DialogModel.Keyed(key) {
            setMessage(spec.message).setPositiveButton(spec.positiveText, positive).setNegativeButton(spec.negativeText, negative)
        }

    @JvmStatic
    fun alert(spec: AlertDialogSpec, key: String?, callback: OnClickListener, onCancel: Nothing?, onDismiss: Nothing?, defaults: Int) =
        DialogModel.Keyed(key) {
            setMessage(spec.message).setPositiveButton(android.R.string.ok, callback)
        }
}

class DialogPresenter(private val activity: Activity) {
    fun show(model: DialogModel): Boolean {
        // Returns false without showing anything when the activity is finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) return false
        // Back presses and outside taps cannot cancel the dialog; the model's lambda then adds the
        // message and buttons.
        AlertDialog.Builder(activity).setCancelable(false).apply(model.setUp).show()
        return true
    }
}
