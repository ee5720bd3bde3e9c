package app.core

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.net.URL

// Fetches the PDF a web page links to into the app's download folder and reports to the service.
class DownloadDelegate(private val context: Context) {
    fun download(fileName: String, url: String, handler: PdfServiceHandler) {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir, fileName)
        try {
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: IOException) {
            handler.onDownloadFailed()
            return
        }
        handler.onPdfSaved(file)
    }
}
