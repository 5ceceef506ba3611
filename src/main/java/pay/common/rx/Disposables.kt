/*
 * Lets a nullable disposable be added; null is skipped.
 */
package pay.common.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun CompositeDisposable.add(disposable: Disposable?) {
    if (disposable != null) add(disposable)
}
