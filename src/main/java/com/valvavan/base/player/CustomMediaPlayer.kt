package com.valvavan.base.player

import android.media.MediaPlayer

/**
 * A MediaPlayer that remembers the path or URL it was given, so a caller can tell which note is
 * playing.
 */
class CustomMediaPlayer : MediaPlayer() {

    var url: String? = null
        private set

    override fun setDataSource(path: String) {
        url = path
        super.setDataSource(path)
    }
}
