package app.meetingnotes.adapter

/**
 * Hands a note attachment's download request (folder and file name) to the screen that shows it.
 */
class Downloader(private val listener: DownloadRequestListener) {

    interface DownloadRequestListener {
        fun onDownloadRequested(folderName: String, fileName: String)
    }
}
