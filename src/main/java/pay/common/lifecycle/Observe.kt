/*
 * Observes LiveData for a lifecycle owner and returns a Disposable that removes that observer when
 * disposed, so it can join an RxJava composite.
 */
package pay.common.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

fun <T> LiveData<T>.observe(lifecycleOwner: LifecycleOwner, onReceive: (T) -> Unit): Disposable {
    val observer = Observer<T> { onReceive(it) }
    observe(lifecycleOwner, observer)
    return Disposables.fromAction { removeObserver(observer) }
}
