/*
 * Keeps upload observers in a copy-on-write list, so adding or removing one does not disturb a
 * loop already walking the list.
 */
package uploadobserver

import java.util.concurrent.CopyOnWriteArrayList

open class UploadObservable {

    @JvmField
    val mObservers: MutableList<UploadObserver> = CopyOnWriteArrayList()

    fun addObserver(observer: UploadObserver) {
        mObservers += observer
    }

    fun removeObserver(observer: UploadObserver) {
        mObservers -= observer
    }
}
