/** The media player SPlayer plays sounds with. */
package com.c114.common.util.sounds.player

import android.media.MediaPlayer

class SMediaPlayer : MediaPlayer()
