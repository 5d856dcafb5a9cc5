/*
 * Lists audio tracks as readable language labels and passes the chosen track's language code back
 * through a callback. Each track is a Triple, and the adapter reads only its first element, the
 * language code, both for the label and for the value sent on click. The ViewHolder sets its focus
 * styling once when it is created, while bind sets the text and the click handler every time a row
 * is bound. Any code outside the fixed set shown in bind is displayed as the raw code.
 */
package com.project.onnetplayer.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.project.onnetplayer.R

/**
 * Context supplies the string resources that bind combines with English language names.
 */
class AudioTrackAdapter(
    private val audioTracks: List<Triple<String, Int, String>>,
    private val context: Context,
    private val onAudioTrackSelected: (String) -> Unit
) : RecyclerView.Adapter<AudioTrackAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_audio_track, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val track = audioTracks[position]
        holder.bind(track)
    }

    override fun getItemCount(): Int = audioTracks.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val audioTrackNameTextView: TextView = itemView.findViewById(R.id.audioTrackNameTextView)

        /**
         * The focus listener goes in init because it doesn't depend on the track, so it runs once
         * per holder instead of on every bind. Focused rows show black text on the yellow shape;
         * unfocused rows show white text on a transparent background.
         */
        init {
            itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    audioTrackNameTextView.setTextColor(Color.BLACK)
                    itemView.setBackgroundResource(R.drawable.shape_yello_language)
                } else {
                    audioTrackNameTextView.setTextColor(Color.WHITE)
                    itemView.setBackgroundResource(android.R.color.transparent)
                }
            }
        }
        fun bind(audioTrack: Triple<String, Int, String>) {
            // The raw code is written first as a fallback, so a code such as "fr" with no branch
            // below is shown as "fr".
            itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = audioTrack.first

            // Matching is exact and case-sensitive: "hi" becomes the language_hi string followed
            // by " Hindi", while "HI" keeps the raw code. Most codes have two letters, but "odi"
            // and "pun" are matched as three-letter codes.
            if (audioTrack.first == "en") {
                itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = context.resources.getString(
                    R.string.language_en) + "  English"
            } else if (audioTrack.first == "as") {
                itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = context.resources.getString(
                    R.string.language_as) + " Assam"
            } else if (audioTrack.first == "bn") {
                itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = context.resources.getString(
                    R.string.language_bn) + " Bengali"
            } else if (audioTrack.first == "gu") {
                itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = context.resources.getString(
                    R.string.language_gu) + " Gujarat"
            } else if (audioTrack.first == "hi") {
                itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = context.resources.getString(
                    R.string.language_hi) + " Hindi"
            } else if (audioTrack.first == "kn") {
                itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = context.resources.getString(
                    R.string.language_kn) + " Kannada"
            } else if (audioTrack.first == "ml") {
                itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = context.resources.getString(
                    R.string.language_ml) + " Malayalam"
            } else if (audioTrack.first == "mr") {
                itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = context.resources.getString(
                    R.string.language_mr) + " Marathi"
            } else if (audioTrack.first == "odi") {
                // The Odia and Punjabi labels end with a trailing space, unlike the others.
                itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = context.resources.getString(
                    R.string.language_odi) + " Odia "
            } else if (audioTrack.first == "pun") {
                itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = context.resources.getString(
                    R.string.language_pun) + " Punjabi "
            } else if (audioTrack.first == "ta") {
                itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = context.resources.getString(
                    R.string.language_ta) + " Tamil"
            } else if (audioTrack.first == "te") {
                itemView.findViewById<TextView>(R.id.audioTrackNameTextView).text = context.resources.getString(
                    R.string.language_te) + " Telugu"
            }

            // The callback receives the language code itself, never the displayed label.
            itemView.setOnClickListener {
                onAudioTrackSelected(audioTrack.first)
            }
        }
    }
}
