/*
 * Reacts to ExoPlayer events for the home screen. On a playback error, it logs the message, code,
 * cause, playback position and state, then sends each error to a HomeActivity handler chosen by
 * its code. When playback reaches the ready state, it asks HomeActivity to restore its overlay.
 * The context passed in must be a HomeActivity, because each handler call casts it and would throw
 * otherwise.
 */
package com.project.onnetplayer.ui.home

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class PlayerListener(private val context: Context, private val player: ExoPlayer) : Player.Listener {


    override fun onPlayerError(error: PlaybackException) {
        android.util.Log.e("OnnetPlayerDebug", "onPlayerError: ${error.message}")
        error.printStackTrace()
        android.util.Log.e("OnnetPlayerDebug", "Error code: ${error.errorCode}")
        val cause = error.cause
        if (cause != null) {
            android.util.Log.e("OnnetPlayerDebug", "Cause: ${cause.message}")
            cause.printStackTrace()
        }
        android.util.Log.e("OnnetPlayerDebug", "Playback position: ${player.currentPosition}")
        android.util.Log.e("OnnetPlayerDebug", "Playback state: ${player.playbackState}")

        // Network, file-not-found and behind-live-window errors share errorMessage(). Errors with
        // any other code are only logged, and no handler is called.
        when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                (context as HomeActivity).errorMessage()
            }

            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                (context as HomeActivity).error()
            }

        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // STATE_READY is reported on every change into ready, including the first start, so this
        // call is not limited to recovery after an error.
        if (playbackState == Player.STATE_READY) {
            // When playback is ready again after an error, resume the appropriate overlay.
            (context as HomeActivity).resumingPlayerAfterErrorOverlay()
        }
    }
}
