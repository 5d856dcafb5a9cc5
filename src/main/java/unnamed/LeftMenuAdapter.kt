/*
 * Home-screen menu adapter in which each row shows a logo and a name. Focusing the row named
 * "Recent Channels" or "Recent Apps" fills and reveals a horizontal list nested in that row.
 * visibleRecentsRvHolders records the focused rows, so the next focus gain hides their lists
 * before showing its own. Clicks on a row go to onContentClicked. Clicks inside the nested lists
 * switch channel through HomeActivity or launch an installed app. The channel path needs the row's
 * context to be a HomeActivity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.norberex.iptv.datamodule.model.response.ResHomeContent
import com.project.onnetplayer.R
import com.project.onnetplayer.ui.home.HomeActivity
import com.project.onnetplayer.ui.homeFragments.RecentAppsAdapter
import com.project.onnetplayer.ui.homeFragments.RecentChannelsAdapter

class LeftMenuAdapter(
    context: Context,
    private val itemList: List<ResHomeContent.Category.Content>,
    private val onContentSelected: (ResHomeContent.Category.Content) -> Unit,
    private val onContentClicked: (ResHomeContent.Category.Content) -> Unit
) : RecyclerView.Adapter<LeftMenuAdapter.ContentViewHolder>() {

    /**
     * Context used to launch activities, show toasts and reach HomeActivity from click callbacks.
     */
    val mContext = context
    /**
     * Holders recorded on focus gain; being a set, focusing the same row twice keeps one entry.
     */
    private val visibleRecentsRvHolders = HashSet<ContentViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_with_rv, parent, false)
        return ContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = itemList[position]
        // itemLogo carries a drawable resource id as text, the way loadRecentApps builds it; an
        // empty string maps to 0, which is never a valid resource id.
        val logoResource = if (item.itemLogo != "") item.itemLogo.toInt() else 0
        Glide.with(holder.contentImageView.context)
            .load(logoResource)
            .error(R.drawable.brand_logo)
            .into(holder.contentImageView)
        holder.contentNameTextView.text = item.contentName
        holder.llHome.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Hides lists opened by earlier focus first. For example, moving from the Recent
                // Channels row to Recent Apps hides the first list here and clears the set, then
                // the second row adds itself.
                hideAllRecentsRv()
                holder.llHome.setBackgroundResource(R.drawable.rounded_rectangle_yellow)
                if (item.contentName == "Recent Channels") {
                    loadRecentChannels(holder)
                    holder.recentsRv.visibility = View.VISIBLE
                } else if (item.contentName == "Recent Apps") {
                    loadRecentApps(holder)
                    holder.recentsRv.visibility = View.VISIBLE
                } else {
                    holder.recentsRv.visibility = View.GONE
                }
                visibleRecentsRvHolders.add(holder)
            } else {
                holder.llHome.setBackgroundColor(
                    holder.itemView.context.getColor(R.color.transparent)
                )
                // When focus moves from the row into its own nested list, the row loses focus too;
                // this check keeps that list open so the user can move along it.
                if (!holder.recentsRv.hasFocus()) {
                    holder.recentsRv.visibility = View.GONE
                }
            }
        }
        holder.llHome.setOnClickListener {
            onContentClicked(item)
        }
    }

    /**
     * Rebuilds the layout manager and adapter on every focus gain, with four fixed provider
     * entries whose itemLogo holds a drawable id as text.
     */
    private fun loadRecentApps(holder: ContentViewHolder) {
        holder.recentsRv.layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // Fixed set of provider apps shown in the "Recent Apps" row
        val recentAppsList = mutableListOf<ResHomeContent.Category.Content>()
        val contentOfNetflix = ResHomeContent.Category.Content(
            packageName = "com.netflix.mediaclient",
            contentName = "Netflix",
            itemLogo = R.drawable.netflix.toString(),
            contentType = "Providers"
        )
        val contentOfHotstar = ResHomeContent.Category.Content(
            packageName = "in.startv.hotstar",
            contentName = "Hotstar",
            itemLogo = R.drawable.hotstar.toString(),
            contentType = "Providers"
        )
        val contentOfAha = ResHomeContent.Category.Content(
            packageName = "ahaflix.tv",
            contentName = "Aha",
            itemLogo = R.drawable.aha.toString(),
            contentType = "Providers"
        )
        val contentOfAmazonPrimeVideo = ResHomeContent.Category.Content(
            packageName = "com.amazon.amazonvideo.livingroom",
            contentName = "Prime Video",
            itemLogo = R.drawable.prime_video_logo.toString(),
            contentType = "Providers"
        )
        recentAppsList.add(contentOfNetflix)
        recentAppsList.add(contentOfHotstar)
        recentAppsList.add(contentOfAha)
        recentAppsList.add(contentOfAmazonPrimeVideo)
        val adapter = RecentAppsAdapter(recentAppsList) { content ->
            if (content.contentType == "Providers") {
                val packageName = content.packageName
                if (packageName != "") {
                    val launchIntent =
                        mContext.packageManager.getLeanbackLaunchIntentForPackage(packageName)
                    if (launchIntent != null) {
                        mContext.startActivity(launchIntent)
                    } else {
                        downloadFromApp(packageName)
                        Toast.makeText(
                            mContext,
                            "Application not found! Please download from google playstore",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
        holder.recentsRv.adapter = adapter
    }

    /**
     * Opens the Play Store details page for the package through an ACTION_VIEW intent.
     */
    private fun downloadFromApp(packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        mContext.startActivity(intent)
    }

    /**
     * Asks HomeActivity's lruChannels for 5 most recently used channels and switches channel by
     * lcn on click; both casts throw ClassCastException if the context is not a HomeActivity.
     */
    private fun loadRecentChannels(holder: ContentViewHolder) {
        holder.recentsRv.layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        val mostRecentlyUsedChannels: List<EpgEntity> =
            (holder.itemView.context as HomeActivity).lruChannels.getMostRecentlyUsedChannels(5)
        val adapter = RecentChannelsAdapter(mostRecentlyUsedChannels) { content ->
            (mContext as HomeActivity).changeChannelUsingNumber(content.lcn)
        }
        holder.recentsRv.adapter = adapter
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Rebinds every row, which also resets their focus listeners.
     */
    fun requestRefresh() {
        notifyDataSetChanged()
    }

    /**
     * Sets each recorded nested list to GONE and forgets it, so only the row focused next can show
     * one.
     */
    fun hideAllRecentsRv() {
        visibleRecentsRvHolders.forEach { holder ->
            holder.recentsRv.visibility = View.GONE
        }
        visibleRecentsRvHolders.clear()
    }

    /**
     * recentsRv is the nested horizontal list used by both recents rows.
     */
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentImageView: ImageView = itemView.findViewById(R.id.image)
        val llHome: LinearLayout = itemView.findViewById(R.id.ll_home)
        val contentNameTextView: TextView = itemView.findViewById(R.id.tvHomeName)
        val recentsRv: RecyclerView = itemView.findViewById(R.id.rv_recent_channels)
    }
}
