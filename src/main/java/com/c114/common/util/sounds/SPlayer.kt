/** Plays one sound at a time from a URL (an article's audio), telling a PlayerListener how it goes. */
package com.c114.common.util.sounds

import com.c114.common.util.sounds.listener.PlayerListener
import com.c114.common.util.sounds.player.SMediaPlayer

class SPlayer private constructor() {

    private var player: SMediaPlayer? = null
    private var listener: PlayerListener? = null

    companion object {
        private val single by lazy { SPlayer() }

        fun instance(): SPlayer = single
    }

    val isPlaying: Boolean get() = try {
        player?.isPlaying == true
    } catch (e: IllegalStateException) {
        false
    }

    /** Loads url in the background; the listener's LoadSuccess is told when it can start. */
    fun playByUrl(url: String, listener: PlayerListener) {
        this.listener = listener
        val p = player ?: SMediaPlayer().also { player = it }
        p.reset()
        p.setOnBufferingUpdateListener { _, percent -> this.listener?.Loading(p, percent) }
        p.setOnPreparedListener { this.listener?.LoadSuccess(p) }
        p.setOnCompletionListener { this.listener?.onCompletion(p) }
        p.setOnErrorListener { _, what, extra ->
            this.listener?.onError(Exception("media error $what/$extra"))
            true
        }
        p.setDataSource(url)
        p.prepareAsync()
    }

    fun start() {
        player?.start()
    }

    fun pause() {
        if (isPlaying) player?.pause()
    }

    fun stop() {
        if (isPlaying) player?.stop()
    }

    /** Forgets the listener, so a closed screen is told nothing more. */
    fun clearCache() {
        listener = null
    }

    /** Frees the media player; the next playByUrl makes a new one. */
    fun release() {
        player?.release()
        player = null
    }
}
