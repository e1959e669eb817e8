/** What a screen hears from SPlayer while a sound loads and plays. */
package com.c114.common.util.sounds.listener

import com.c114.common.util.sounds.player.SMediaPlayer

interface PlayerListener {
    /** Buffering progress, in percent. */
    fun Loading(mediaPlayer: SMediaPlayer?, percent: Int)

    /** The sound is ready; the listener starts it. */
    fun LoadSuccess(mediaPlayer: SMediaPlayer?)

    fun onCompletion(mediaPlayer: SMediaPlayer?)

    fun onError(e: Exception?)
}
