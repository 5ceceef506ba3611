package uploadobserver

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import component.ComponentFactory

/** The notifications of one kind, each kept under a tag and an id. */
class UploadNotifications(private val manager: NotificationManagerCompat) {

    fun cancel(id: Int, tag: String) {
        manager.cancel(tag, id)
    }

    companion object {
        @JvmField
        val POST_UPLOAD: ComponentFactory<UploadNotifications> = object : ComponentFactory<UploadNotifications>() {
            override fun create(context: Context): UploadNotifications =
                UploadNotifications(NotificationManagerCompat.from(context))
        }
    }
}
