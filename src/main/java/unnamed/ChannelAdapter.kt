/*
 * RecyclerView adapter that shows one row per EpgEntity with its logo and channel number, and
 * hands the tapped entity to onChannelSelected.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.norberex.iptv.datamodule.network.ApiConfig
import com.project.onnetplayer.R

class ChannelAdapter(
    private val channelList: List<EpgEntity>,
    private val onChannelSelected: (EpgEntity) -> Unit
) : RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false)
        return ChannelViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val lEpgEntity = channelList[position]
        // The logo URL is the string from ApiConfig.host followed by the entity's channelLogoUrl;
        // Glide shows brand_logo if that load fails.
        Glide.with(holder.channelImageView.context)
            .load(ApiConfig.host("http://203.0.113.25/bucket/images/") + lEpgEntity.channelLogoUrl)
            .error(R.drawable.brand_logo)
            .into(holder.channelImageView)
        holder.channelNumberTextView.text = lEpgEntity.lcn
        // A fresh listener is set on each bind, so a recycled view reports the entity now at its
        // position, not the one it showed before.
        holder.itemView.setOnClickListener {
            onChannelSelected(lEpgEntity)
        }
    }

    override fun getItemCount(): Int = channelList.size

    /**
     * Views are found once per holder and reused on every bind.
     */
    inner class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val channelImageView: ImageView = itemView.findViewById(R.id.image)
        val channelNumberTextView: TextView = itemView.findViewById(R.id.ch_no)
    }
}
