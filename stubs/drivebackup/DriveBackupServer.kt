package drivebackup

import android.content.Context
import component.ComponentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Stand-in for the cloud drive that chat backups go to. */
class DriveBackupServer {
    val files = HashMap<String, ByteArray>()

    suspend fun upload(account: String, name: String, file: File) {
        val data = withContext(Dispatchers.IO) { file.readBytes() }
        synchronized(files) { files["$account/$name"] = data }
    }

    companion object {
        @JvmField
        val KEY: ComponentFactory<DriveBackupServer> = object : ComponentFactory<DriveBackupServer>() {
            override fun create(context: Context) = DriveBackupServer()
        }
    }
}
