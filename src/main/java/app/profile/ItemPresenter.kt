package app.profile

import android.content.Context
import android.content.Intent
import lorvabex.activity.WebViewActivity

/** A profile row that opens a document page (ClickRouter kind 8: the SID/SAI/KIM filings). */
class ItemPresenter(@JvmField val context: Context) {
    companion object {
        /** Opens link in the app's web page screen under title, as the contact screen's links do. */
        @JvmStatic
        fun openLink(holder: ItemPresenter, title: String, link: String) {
            val i = Intent(holder.context, WebViewActivity::class.java)
            i.putExtra("title", title)
            i.putExtra("url", link)
            i.putExtra("isLoderAdded", true)
            i.putExtra("isMultiwindowDisabled", true)
            holder.context.startActivity(i)
        }
    }
}
