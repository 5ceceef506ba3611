/*
 * Base for views inside the payment screen that reach its fragment and view model. At construction
 * it casts the context to a FragmentActivity and finds the payment fragment by tag. It throws if
 * either is missing, so the view must be created after that fragment is added. Subscriptions
 * collect in disposables and are cleared when the view leaves the window.
 */
package pay.payment.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.linecorp.line.pay.transact.payment.PayLegacyPaymentFragment
import com.linecorp.line.pay.transact.payment.PaymentViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import pay.common.lifecycle.observe

/** A part of the payment screen (PayLegacyPaymentFragment, in its activity). */
abstract class PayPaymentBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val payActivity = context as FragmentActivity
    val fragment: Fragment = payActivity.supportFragmentManager.findFragmentByTag(PayLegacyPaymentFragment.TAG)!!
    /**
     * A getter, so each read returns the fragment's current view lifecycle owner.
     */
    val lifecycleOwner: LifecycleOwner get() = fragment.viewLifecycleOwner
    val paymentViewModel: PaymentViewModel get() = (fragment as PayLegacyPaymentFragment).paymentHolder.viewModel
    val disposables = CompositeDisposable()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the subscriptions but leaves the composite usable if the view is attached
        // again.
        disposables.clear()
    }

    fun <T> observeEach(source: LiveData<T>, owner: LifecycleOwner, onEach: (T) -> Unit): Disposable =
        source.observe(lifecycleOwner = owner, onReceive = onEach)

    fun <T> asSource(flow: Flow<T>): LiveData<T> = flow.asLiveData()

    fun <T : Any> filterNonNull(source: LiveData<T?>): LiveData<T> =
        MediatorLiveData<T>().apply { addSource(source) { if (it != null) value = it } }
}
