package ui.text

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import dialogs.AppDialog
import insets.Insets
import insets.ScaledInsets
import jp.quatenex.line.androib.R
import listeners.SeeMoreListener
import profile.ServiceConstants
import services.AccountSettingsProvider

/**
 * A missing name gives an empty string, never null.
 */
fun getProfileName(context: Context): String =
    AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile().name ?: ""

fun getProfileStatus(context: Context): String =
    AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile().status ?: ""

/**
 * A null or empty name never matches, even when the profile name is also empty.
 */
fun isProfileName(context: Context, name: String?): Boolean =
    !name.isNullOrEmpty() && name == getProfileName(context)

/**
 * Keeps the first maxLines - 1 lines of the text and appends a clickable "see more" label.
 */
fun appendSeeMore(
    view: TextView,
    seeMoreStr: String,
    listener: SeeMoreListener,
    maxLines: Int
) {
    if (maxLines < 2) return
    // The view must already be laid out, and its text must have at least maxLines - 1 lines.
    val layout = view.layout
    val start = layout.getLineStart(0)
    val end = layout.getLineEnd(maxLines - 2)
    val text = view.text.subSequence(start, end).toString().let {
        // The line break makes the label start on its own line.
        if (it.last() != '\n') "$it\n" else it
    }
    SpannableString.valueOf(SpannableStringBuilder(text).append(seeMoreStr)).apply {
        view.highlightColor = Color.TRANSPARENT
        // All three spans cover only the appended label, counted back from the end of the text.
        setSpan(
            SeeMoreSpan(listener),
            length - seeMoreStr.length,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            ForegroundColorSpan(view.context.getColor(R.color.birthday_card_see_more_color)),
            length - seeMoreStr.length,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The label is drawn at 80% of the surrounding text size.
        setSpan(RelativeSizeSpan(0.8f), length - seeMoreStr.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }.also {
        view.text = SpannableStringBuilder(it)
    }
    // The link movement method lets taps reach spans in the text.
    view.movementMethod = LinkMovementMethod.getInstance()
}

fun showCancelDialog(
    context: Context,
    title: String,
    message: String,
    resultSupplier: Function0<Any?>
) {
    val okBtnStr = context.getString(R.string.timeline_bdcommon_popupbutton_cancel)

    AppDialog.Builder(context).apply {
        titleText = title
        messageText = message
        resultListener = ResultListener(resultSupplier)
        cancelText = okBtnStr
        cancelListener = CancelListener()
        contextListener = DialogContextListener(context)
        dismissListener = DialogDismissListener(context)
    }.show()
}

fun setVisibleOrGone(view: View, visible: Boolean) =
    if (visible) view.setVisibility(View.VISIBLE) else view.setVisibility(View.GONE)

/**
 * Null insets give all zeros. For example, insets (1, 2, 3, 4) with scale 2 give (2, 4, 6, 8).
 */
fun scaleInsets(insets: Insets?, scale: Int): ScaledInsets =
    insets?.let {
        val factor = scale.toFloat()
        ScaledInsets(
            (it.left * factor).toInt(),
            (it.top * factor).toInt(),
            (it.right * factor).toInt(),
            (factor * it.bottom).toInt()
        )
    } ?: ScaledInsets(0, 0, 0, 0)
