/*
 * A RecyclerView adapter for an on-screen login keypad where each string in data becomes one key.
 * "DEL" and "CLR" keys show an icon next to their label, and every other string shows only its
 * text. A click hands the key's text label to the OnKeypadActionListener. Focus changes switch the
 * text and icon between white and the login_text colour.
 */
package com.project.onnetplayer.ui.login

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.project.onnetplayer.R

class LoginKeyAdapter(
    private val context: Context, private val data: Array<String>,
    private val onKeypadActionListener: OnKeypadActionListener
) :
    RecyclerView.Adapter<LoginKeyAdapter.ViewHolder>(), View.OnClickListener,
    View.OnFocusChangeListener {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_login_keyboard, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tint is reset on every bind because a recycled holder may still carry the white
        // focus tint.
        holder.ivKeypadItem.setColorFilter(
            ContextCompat.getColor(context, R.color.login_text),
            PorterDuff.Mode.SRC_IN
        )

        // The label is still set to "DEL" or "CLR", because onClick reads the label text to decide
        // what to report.
        if (data[position] == "DEL") {
            holder.ivKeypadItem.visibility = View.VISIBLE
            holder.tvKeypadItem.text = data[position]
            Glide.with(context)
                .load(R.drawable.ic_delete)
                .placeholder(R.drawable.ic_delete)
                .dontAnimate()
                .fitCenter()
                .into(holder.ivKeypadItem)
        } else if (data[position] == "CLR") {
            holder.ivKeypadItem.visibility = View.VISIBLE
            holder.tvKeypadItem.text = data[position]
            Glide.with(context)
                .load(R.drawable.ic_clear)
                .placeholder(R.drawable.ic_clear)
                .dontAnimate()
                .fitCenter()
                .into(holder.ivKeypadItem)
        } else {
            // The icon is hidden here because a holder recycled from a DEL or CLR key would still
            // have it visible.
            holder.tvKeypadItem.visibility = View.VISIBLE
            holder.ivKeypadItem.visibility = View.GONE
            holder.tvKeypadItem.text = data[position]
        }

        holder.llKeypadItem.setOnClickListener(this)
        holder.llKeypadItem.onFocusChangeListener = this
        // Focused keys turn white and unfocused keys go back to login_text, matching the reset at
        // the top of bind.
        holder.llKeypadItem.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                holder.tvKeypadItem.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.ivKeypadItem.setColorFilter(
                    ContextCompat.getColor(context, R.color.white),
                    PorterDuff.Mode.SRC_IN
                );
            } else {
                holder.tvKeypadItem.setTextColor(ContextCompat.getColor(context, R.color.login_text))
                holder.ivKeypadItem.setColorFilter(
                    ContextCompat.getColor(context, R.color.login_text),
                    PorterDuff.Mode.SRC_IN
                );
            }
        }
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    /**
     * The value comes from the clicked view's label, not from the data array, so the listener gets
     * the exact bound string, such as "5" or "CLR".
     */
    override fun onClick(view: View) {
        val tvText = view.findViewById<TextView>(R.id.tv_login_keypad_item)
        val num = tvText.text.toString()
        onKeypadActionListener.addText(num)
    }

    override fun onFocusChange(view: View, hasFOcus: Boolean) {
    }

    /**
     * Implementers receive each pressed key's label and decide how to handle "DEL" and "CLR".
     */
    interface OnKeypadActionListener {
        fun addText(text: String)
    }

    /**
     * Looks up the three child views once per inflated item so they can be reused on every rebind.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvKeypadItem: TextView = itemView.findViewById(R.id.tv_login_keypad_item)
        val llKeypadItem: LinearLayout = itemView.findViewById(R.id.ll_login_keypad_item)
        val ivKeypadItem: ImageView = itemView.findViewById(R.id.iv_login_keypad_item)
    }

}
