/*
 * Loads the user's points from the pay server into userPoint, or stores an IOException in
 * pointError. onDone runs in both cases, but any other exception escapes before it.
 */
package pay.point.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.linecorp.line.pay.payment.data.http.shared.dto.PayUserPointGetResDto
import jp.quatenex.line.androib.LineApplication
import payserver.PayServer
import java.io.IOException

/** The user's points, as the pay server gives them. */
class PaymentPointViewModel : ViewModel() {
    val userPoint = MutableLiveData<PayUserPointGetResDto.Info.Point?>()
    val pointError = MutableLiveData<IOException>()

    @Suppress("RedundantSuspendModifier")
    suspend fun loadUserPoint(onDone: () -> Unit) {
        try {
            // Assigning value is allowed only on the main thread, so callers must run this there.
            userPoint.value = PayUserPointGetResDto.Info.Point(PayServer.get(LineApplication.AppHolder.get()).userPoint())
        } catch (e: IOException) {
            pointError.value = e
        }
        onDone()
    }
}
