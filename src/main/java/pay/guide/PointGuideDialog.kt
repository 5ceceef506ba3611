package pay.guide

import android.app.AlertDialog
import android.content.Context
import jp.quatenex.line.androib.R

/** How points are used in a payment. */
class PointGuideDialog(context: Context) : AlertDialog(context) {
    init {
        setTitle(R.string.pay_point_guide_title)
        setMessage(context.getString(R.string.pay_point_guide))
    }
}
