/*
 * Shows each JSON item of a home section as a row with a title and an icon, accepting two key
 * spellings per field. setData swaps the whole list and redraws it, and a row's tap either starts
 * the client activity's loan sign-in or opens the row's link in the web screen through the hosting
 * fragment.
 */
package app.dashboard2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.iw.jksecurities.R
import com.squareup.picasso.Picasso
import lorvabex.activity.WebActivity
import org.json.JSONObject

/**
 * The items of one home section (its SectionChildList, or the tenant's custom links): a title and
 * an image each; an item with a link opens it in the web screen, the loan tile (feature1044) the
 * client's Volt Money sign-in.
 */
class SectionItemAdapter(
    private val context: FragmentActivity,
    private val items: ArrayList<JSONObject>,
    private val fragment: Fragment
) : RecyclerView.Adapter<SectionItemAdapter.ItemViewHolder>() {
    var viewType = ""

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_dashboard_menu_title)
        val container: LinearLayout = view.findViewById(R.id.ll_menu)
        val icon: ImageView = view.findViewById(R.id.iv_menu_icons)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_row_dashboard_menu, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // The section-child key comes first, then the plain key; an item with neither gets an
        // empty title.
        val title = item.optString("ChildTitle", item.optString("title"))
        holder.title.text = title
        val image = item.optString("ImagePath", item.optString("image"))
        // Only a value starting with "http" (so https too) is loaded from the network; an empty or
        // relative path falls back to the bundled logo.
        if (image.startsWith("http")) Picasso.get().load(image).into(holder.icon) else holder.icon.setImageResource(R.mipmap.app_logo_secondry)
        // Unlike title and image, the plain "link" key is read before the child key here.
        val link = item.optString("link", item.optString("ChildLink"))
        holder.container.setOnClickListener {
            // The loan code is checked before the link; outside a ClientActivity such an item
            // falls through to its link, if any.
            if (item.optString("ChildCode") == "feature1044" && context is lorvabex.client.activity.ClientActivity) {
                // The loan against funds tile signs in at Volt Money.
                context.signInToVolt()
            } else if (link.isNotEmpty() && fragment.isAdded) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", link)
                fragment.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The constructor's list is cleared and refilled in place, so the caller holding it sees the
     * new rows too.
     */
    fun setData(viewType: String, data: List<JSONObject>) {
        this.viewType = viewType
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
