package pay.point.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.linecorp.line.pay.common.data.store.dto.CountrySettingsCacheResDto
import com.linecorp.line.pay.transact.payment.point.PaymentPointInputDialogFragment
import com.linecorp.line.pay.ui.share.moneyText.ui.MoneyText
import jp.quatenex.line.androib.R
import log.Logger
import moneytext.MoneyTextFixedData
import pay.common.lifecycle.observe
import pay.common.rx.add
import pay.guide.PointGuideDialog
import pay.point.viewmodel.PointInputResultListener
import java.math.BigDecimal

public class PaymentPointInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaymentPointViewBase(context, attrs, defStyleAttr) {

    init {
        // Must stay the first initializer. Kotlin runs property initializers and init blocks in
        // declaration order, and every findViewById below needs the inflated layout.
        inflate(context, R.layout.pay_transact_payment_point_input_view, this)
    }

    override val pointLayout: View = findViewById(R.id.payment_my_point_layout)

    private val myPointText: TextView = findViewById(R.id.payment_point_my_point_textview)

    private val pointAmountText = findViewById<MoneyText>(R.id.payment_point_textview).apply {
        setMoneyTextFixedData(
            MoneyTextFixedData(
                priceSize = 18.0,
                personalizedSize = 8.5,
                isBold = false,
                hasStrikethrough = false
            )
        )
        // Starts in the enabled color, and setEnabled switches it later.
        this.setTextColor(pointTextColors.first)
    }

    private val pointValueText: TextView = findViewById(R.id.payment_point_value_text_view)
    private val pointViewLayout: View = findViewById<View>(R.id.payment_point_view_layout).apply {
        setOnClickListener {
            // The reference is kept so onDetachedFromWindow can dismiss a dialog that is still
            // open.
            inputDialog = PaymentPointInputDialogFragment()
                .also {
                    it.show(payActivity.supportFragmentManager, null)
                }
        }
    }
    private val useAllButton: View = findViewById<View>(R.id.payment_point_use_all_btn).apply {
        setOnClickListener {
            paymentViewModel.pointInput.useAll()
        }
    }

    /**
     * Runs after the properties above, so the layout is already inflated here.
     */
    init {
        findViewById<View>(R.id.payment_point_guide_btn).apply {
            setOnClickListener {
                pointGuideDialog = PointGuideDialog(context).also {
                    it.show()
                }
            }
        }
    }

    private val clearButton: View = findViewById<View>(R.id.payment_point_clear_btn).apply {
        setOnClickListener {
            paymentViewModel.pointInput.amount.update(BigDecimal.ZERO)
        }
    }

    /**
     * Declared after the click handlers that assign it. Its null initializer runs during
     * construction, before any click can occur.
     */
    private var inputDialog: PaymentPointInputDialogFragment? = null
    private var pointGuideDialog: PointGuideDialog? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws IllegalStateException when point input is unavailable, so this view must be
        // attached only in that case.
        check(paymentViewModel.isPointInputAvailable)

        // Each attach starts from zero points, discarding any amount entered before a detach.
        paymentViewModel.pointInput.amount.update(BigDecimal.ZERO)

        disposables.add(
            paymentViewModel.pointInput.amount.observe(
                lifecycleOwner = lifecycleOwner,
                onReceive = {
                    pointAmountText.setMoneyText(it.toString())
                }
            )
        )

        disposables.add(
            observeEach(paymentViewModel.pointValueDescription, lifecycleOwner) {
                setPointValueDesc(it)
            }
        )

        disposables.add(
            paymentViewModel.calculateResult.observe(
                lifecycleOwner = lifecycleOwner,
                onReceive = {
                    isEnabled = hasUsablePoint()
                }
            )
        )

        // Bound to payActivity's lifecycle, not the view's. Registering again with the same key on
        // reattach replaces the previous listener.
        payActivity.supportFragmentManager.setFragmentResultListener(
            "PaymentPointInputDialogFragment.REQUEST_KEY",
            payActivity,
            PointInputResultListener {
                paymentViewModel.pointInput.amount.update(it)
            }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dialogs are closed so none stays open after the view leaves the window.
        inputDialog?.dismiss()
        pointGuideDialog?.dismiss()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The amount text, use-all button and tappable layout follow the enabled state together.
        pointAmountText.setTextColor(
            if (enabled)
                pointTextColors.first
            else
                pointTextColors.second
        )
        useAllButton.isEnabled = enabled
        pointViewLayout.isEnabled = enabled
    }

    override fun updatePointValue(point: BigDecimal) {
        myPointText.text = context.getString(R.string.pay_point_my_point, point.toPlainString())
        // Any exception while reading country settings shows the error view instead of the point
        // layout. A missing guide entry leaves the description unchanged but still shows the
        // layout.
        try {
            paymentViewModel.countrySettings().serviceInfoMap()
                ?.get(CountrySettingsCacheResDto.Info.ServiceInfoType.LINE_POINT_PAYMENT_INFO)
                ?.let {
                    it["point.payment.view.unit.guide"]
                }
                ?.let {
                    setPointValueDesc(it)
                }

            pointLayout.visibility = View.VISIBLE
            errorViewBinding.root.visibility = View.GONE
        } catch (e: Exception) {
            Logger.e(e)

            pointLayout.visibility = View.GONE
            errorViewBinding.root.visibility = View.VISIBLE
        }
    }

    private fun setPointValueDesc(description: String) {
        pointValueText.apply {
            visibility = View.VISIBLE
            text = description
        }
    }
}
