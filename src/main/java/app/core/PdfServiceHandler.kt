package app.core

import java.io.File

// What the download delegate reports to PdfDownloadService: the saved file, or a failure.
interface PdfServiceHandler {
    fun invokeSwitch(opcode: Int, vararg args: Any?): Any?

    fun onPdfSaved(file: File)

    fun onDownloadFailed()
}
