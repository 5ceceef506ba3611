package pay.common.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds a subscription, when there is one, to those that clear() ends. */
fun CompositeDisposable.add(disposable: Disposable?) {
    if (disposable != null) add(disposable)
}
