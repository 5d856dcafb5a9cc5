/*
 * Marks the activity's audio-track dialog as closed; the string it receives is ignored.
 */
package com.project.onnetplayer.ui.home

class AudioTrackCloseCallback(private val activity: HomeActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.isAudioTrackDialogOpen = false
    }

}
