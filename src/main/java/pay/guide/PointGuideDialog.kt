/*
 * Alert dialog whose title and message, from the pay point guide strings, are set at construction.
 */
package pay.guide

import android.app.AlertDialog
import android.content.Context
import jp.quatenex.line.androib.R

class PointGuideDialog(context: Context) : AlertDialog(context) {
    init {
        setTitle(R.string.pay_point_guide_title)
        setMessage(context.getString(R.string.pay_point_guide))
    }
}
