package app.device.util

import android.content.res.AssetManager
import android.util.Log
import vcall.free.international.phone.wifi.calling.lib.App
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object FileHelper {


    /**
     * copy file
     */
    fun copyFile(source: File?, dest: File?) {
        // Failures while opening or copying are only printed, so the caller cannot tell whether
        // dest was written.
        var bi: BufferedInputStream? = null
        var bo: BufferedOutputStream? = null
        try {
            bi = BufferedInputStream(FileInputStream(source))
            bo = BufferedOutputStream(FileOutputStream(dest))
            var n = 1024
            val bt = ByteArray(n)
            // n starts as the buffer size, then holds each read's byte count so only the filled
            // part of bt is written.
            while (bi.read(bt).also { n = it } != -1) {
                bo.write(bt, 0, n)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bi!!.close()
                bo!!.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Throws(IOException::class)
    fun copyAsset(assets: AssetManager, source: String?, dest: String, overwrite: Boolean) {
        val f = File(dest)
        // Copies when overwrite is true or dest does not exist yet; otherwise an existing dest is
        // left untouched.
        if (overwrite || !f.exists()) {

            var os: FileOutputStream? = null
            var `is`: InputStream? = null
            try {
                `is` = assets.open(source!!)

                os = FileOutputStream(dest)
                val buffer = ByteArray(1024)
                var read: Int
                // read returns -1 at end of asset, which ends the loop.
                while (`is`.read(buffer, 0, 1024).also { read = it } >= 0) {
                    os.write(buffer, 0, read)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            } finally {
                // the asset stream is closed even when the output stream could not be opened
                try {
                    os?.close()
                } finally {
                    `is`?.close()
                }
            }
        }
    }


    /**
     * Creates the file if it does not exist, creating missing parent directories when needed.
     */
    fun ensureFileExists(file: File) {
        if (!file.exists()) {
            try {
                // createNewFile throws IOException when the parent directory is missing, so the
                // fallback creates the directories and tries once more.
                file.createNewFile()
            } catch (ioe: IOException) {
                ioe.printStackTrace()
                val dirFile = file.parentFile
                if (dirFile != null && !dirFile.exists()) {
                    dirFile.mkdirs()
                }
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A second failure is only printed, and the file may still not exist when this
                    // returns.
                    return
                }
            }
        }
    }

    /**
     * Reads a serialized object from the app data directory.
     * @return the object, or null if the file is missing or cannot be read
     */
    fun readObjectFile(name: String): Any? {
        var data: Any? = null
        // Path is relative to App.getFilesPath(), the same base writeObjectFile uses.
        val file = File(App.getFilesPath() + File.separator + name)
        Log.d("readDataFromFile", file.path)
        if (!file.exists()) {
            return null
        }
        try {
            FileInputStream(file).use { data = ObjectInputStream(it).readObject() }
        } catch (e: Exception) {
            e.printStackTrace()
            // A file that fails to deserialize is deleted, so later calls return null at the
            // existence check instead of failing again.
            if (file.exists()) {
                file.delete()
            }
            return null
        }
        return data
    }

    fun readAssetText(am: AssetManager, file: String): String? {
        // Stays "" when the asset cannot be opened; becomes null when the asset is empty.
        var text: String? = ""
        try {
            val `is` = am.open(file)
            text = readStreamText(`is`)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return text
    }

    //read text from input stream, it can be disk or network
    fun readStreamText(`in`: InputStream): String? {
        var text: String? = null
        try {
            // The stream is read to its end; an empty stream yields null.
            val buffer = `in`.readBytes()
            if (buffer.isNotEmpty()) {
                text = String(buffer, Charsets.UTF_8)
            }
            // The stream is closed here, so callers must not reuse it.
            `in`.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return text
    }

    fun writeObjectFile(d: Any, fileName: String) {
        val dir = App.getFilesPath()
        val file = File(dir + File.separator + fileName)
        try {
            // Creates the file and any missing parent directories before the stream opens it;
            // write errors are only printed.
            ensureFileExists(file)
            ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(d) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
