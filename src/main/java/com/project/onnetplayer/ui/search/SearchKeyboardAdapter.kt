/*
 * RecyclerView adapter for the on-screen search keyboard: each item shows one label from the given
 * array, and a click on any key reports that label to the listener. The adapter itself is the
 * single click handler shared by all keys.
 */
package com.project.onnetplayer.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.project.onnetplayer.R

class SearchKeyboardAdapter(
    private val data: Array<String>,
    private val onKeypadActionListener: OnKeypadActionListener
) :
    RecyclerView.Adapter<SearchKeyboardAdapter.ViewHolder>() ,View.OnClickListener{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_search_keyboard,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvKeypadItem.text = data[position]
        // The same listener instance serves every row, so onClick has to read the label back from
        // the clicked view rather than from a position.
        holder.llKeypadItem.setOnClickListener(this)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvKeypadItem: TextView = view.findViewById(R.id.tv_serach_keypad_item)
        val llKeypadItem: LinearLayout = view.findViewById(R.id.ll_serach_keypad_item)
    }

    override fun onClick(v: View?) {
        // v is the clicked key's LinearLayout, so its TextView child is found here; tapping the
        // key labelled "7" sends "7" to the listener.
        val textView = v!!.findViewById<TextView>(R.id.tv_serach_keypad_item)
        val addText = textView.text.toString()

        onKeypadActionListener.addText(addText)
    }

    /**
     * Implemented by the screen that owns the typed query; it receives exactly the label text of
     * the pressed key.
     */
    interface OnKeypadActionListener {
        fun addText(text: String)
    }
}
