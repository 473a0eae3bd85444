package app.goal

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.core.DownloadListener2
import java.io.File

/** The goal report's second download: once saved, the report opens in a viewer the device has. */
class InvestFragment(private val fragment: GoalListFragment) : DownloadListener2 {
    override fun onDownloaded(file: File, uri: Uri?) {
        val context = fragment.context ?: return
        Toast.makeText(context, file.name, Toast.LENGTH_SHORT).show()
        if (uri == null) return
        val view = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, context.contentResolver.getType(uri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        runCatching { fragment.startActivity(view) }
    }
}
