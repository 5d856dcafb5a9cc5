/*
 * Shows a fixed list of content items as quick-link tiles, each with an image and a name.
 * RecyclerView inflates tiles in onCreateViewHolder, fills them from itemList by position in
 * onBindViewHolder, and limits positions with getItemCount. Each bind also adds a focus highlight
 * and a click handler that passes the bound item to onContentClicked.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norberex.iptv.datamodule.model.response.ResHomeContent
import com.project.onnetplayer.R

class RightMenuAdapter(
    context: Context,
    private val itemList: List<ResHomeContent.Category.Content>,
    private val onContentSelected: (ResHomeContent.Category.Content) -> Unit,
    private val onContentClicked: (ResHomeContent.Category.Content) -> Unit
) :
    RecyclerView.Adapter<RightMenuAdapter.ContentViewHolder>() {

    /**
     * Finds the three views once per inflated tile, so rebinding a recycled holder skips
     * findViewById.
     */
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentImageView: ImageView = itemView.findViewById(R.id.image)
        val llHome: LinearLayout = itemView.findViewById(R.id.ll_home)
        val contentNameTextView: TextView = itemView.findViewById(R.id.tvHomeName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_quick_link, parent, false)
        return ContentViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val contentItem = itemList[position]
        // itemLogo holds a drawable resource id as text
        holder.contentImageView.setBackgroundResource(contentItem.itemLogo.toInt())
        holder.contentNameTextView.text = contentItem.contentName

        // Set on every bind, replacing the listener a recycled holder had; losing focus restores a
        // transparent background.
        holder.llHome.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                holder.llHome.setBackgroundResource(R.drawable.rounded_rectangle_yellow)
            } else {
                holder.llHome.setBackgroundColor(
                    holder.itemView.context.getColor(R.color.transparent)
                )
            }
        }

        // Captures this bind's item, so a recycled tile reports the content it now shows.
        holder.llHome.setOnClickListener {
            onContentClicked(contentItem)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
