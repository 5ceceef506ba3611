package pay.common.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/** Passes each value of this data to onReceive while lifecycleOwner is active, until the result is disposed. */
fun <T> LiveData<T>.observe(lifecycleOwner: LifecycleOwner, onReceive: (T) -> Unit): Disposable {
    val observer = Observer<T> { onReceive(it) }
    observe(lifecycleOwner, observer)
    return Disposables.fromAction { removeObserver(observer) }
}
