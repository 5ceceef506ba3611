package app.scanner

import android.app.Activity
import com.linecorp.line.qrcamera.ui.impl.main.MigrationScannerActivity
import jp.quatenex.line.androib.util.ColumnIndexCachingCursor
import kotlin.jvm.internal.FunctionReferenceImpl
import scanning.ScannerEvent

class ScannerCallback : FunctionReferenceImpl, Function1<Any?, Any?> {

    // 0: maps a cursor row to a suggestion tag, 1: reacts to a scanner event
    @JvmField
    val variant: Int

    /**
     * This constructor always builds the scanner-event variant, whatever the other arguments are.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, receiver, owner, name, signature, flags) {
        variant = 1
    }

    /**
     * Binds toLFLSuggestionTag as a one-argument function and selects the cursor-row variant.
     */
    constructor(receiver: Any?) : super(
        1,
        receiver,
        SuggestionTagConverter::class.java,
        "toLFLSuggestionTag",
        "toLFLSuggestionTag(Ljp/quatenex/line/androib/util/ColumnIndexCachingCursor;)Lcom/linecorp/line/shopdata/autosuggestion/model/SuggestionRecommendedTag;",
        0
    ) {
        variant = 0
    }

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // A null argument or any other type makes this cast throw.
                val cursor = p1 as ColumnIndexCachingCursor
                return SuggestionTagConverter.toLFLSuggestionTag(cursor)
            }
            else -> {
                val event = p1 as ScannerEvent
                // In this variant the receiver must be a MigrationScannerActivity, or the cast
                // throws.
                val activity: Activity = receiver as MigrationScannerActivity

                when (event) {
                    // Only a camera failure closes the screen. Every other event is ignored.
                    ScannerEvent.CAMERA_FAILED -> activity.finish()
                    else -> {}
                }
                return Unit
            }
        }
    }
}
