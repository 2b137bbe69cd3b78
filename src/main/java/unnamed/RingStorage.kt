/*
 * Locates, and creates if missing, the ring directory under external storage.
 */
package unnamed

import android.os.Environment
import com.didichuxing.doraemonkit.util.FileUtils
import java.io.File

object RingStorage {

    private val timeoutMillis = 3000
    private val supportedFormats =
        arrayListOf("MP3", "AAC", "M4A", "MP4", "WAV", "3GP", "aac")

    fun getRingDirectory(): File {
        // For a storage root of /sdcard, this gives /sdcard/download/ring.
        val path: String =
            Environment.getExternalStorageDirectory().absolutePath.toString() + "/download/ring"
        val file = File(path)
        FileUtils.createOrExistsDir(file)
        return file
    }

}
