/*
 * Binds MenuData titles into a RecyclerView of navigation items and keeps one remembered
 * selection, drawn with an underline background while other items are transparent. Focus changes
 * recolour the title yellow or grey and are forwarded to NavControlListener with the position. A
 * click moves the remembered selection and reports it to OnNavigation. It then redraws the clicked
 * item and passes its MenuData to NavControlListener.
 */
package com.project.onnetplayer.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norberex.iptv.datamodule.database.modules.epg.Program
import com.project.onnetplayer.R

class TopMenuAdapter (
    var dataSet: ArrayList<MenuData>,
    private val onMenuPos: OnNavigation,
    private val navControlListener: NavControlListener
)  :
    RecyclerView.Adapter<TopMenuAdapter.ItemViewHolder>() {

    /**
     * Set in onCreateViewHolder, which always runs before a bind. Reading it before any holder
     * exists throws.
     */
    private lateinit var context: Context
    /**
     * Index of the underlined item. It starts at 0, so the first entry is drawn as selected before
     * any click.
     */
    var lastRememberedSelection: Int = 0



    interface OnNavigation {
        fun currentPosition(pos:Int,isFocus : Boolean)
        fun onItemSelectedEpg(item: Program)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNavTitle: TextView = view.findViewById(R.id.tvNavTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        context = parent.context
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_navigation, parent, false))
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        viewHolder.tvNavTitle.text = dataSet[position].name
        viewHolder.itemView.setOnFocusChangeListener { _, b ->
            onFocusChange(b,viewHolder)
            navControlListener.onFocusReceived(b,position)
        }

        viewHolder.itemView.setOnClickListener {
           updateLastSelectedPosition(position)
            setSelection(position,viewHolder)
            navControlListener.setOnClickListener(position,dataSet[position])
        }
        // Runs on every bind, so a recycled view loses an underline left over from the item it
        // showed before.
        setSelection(position,viewHolder)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

   fun updateLastSelectedPosition(position: Int){
        // Rebinding the old index clears its underline. The clicked item is redrawn by
        // setSelection in the click handler, not by this method.
        notifyItemChanged(lastRememberedSelection)
        lastRememberedSelection = position
        // Reports the new selection with isFocus false, since it comes from a click, not a focus
        // change.
        onMenuPos.currentPosition(position,false)
    }

    private fun setSelection(position: Int,viewHolder: RecyclerView.ViewHolder){
        if(lastRememberedSelection == position){
            viewHolder.itemView.background = ContextCompat.getDrawable(context, R.drawable.ic_underline)
        }else{
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }

    private fun onFocusChange(focus : Boolean,viewHolder: RecyclerView.ViewHolder){
        if (viewHolder is ItemViewHolder) {
            if(focus){
                viewHolder.tvNavTitle.setTextColor(ContextCompat.getColor(context, R.color.yellow))
            }else{
                viewHolder.tvNavTitle.setTextColor(ContextCompat.getColor(context, R.color.grey))
            }
        }
    }
}
