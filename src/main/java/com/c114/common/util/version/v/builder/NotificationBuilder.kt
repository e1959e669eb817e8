/** How the "download finished" notification of a version update looks and sounds. */
package com.c114.common.util.version.v.builder

class NotificationBuilder private constructor() {
    private var _ringtone = false
    private var _icon = 0
    private var _ticker = ""
    private var _contentTitle = ""
    private var _contentText = ""

    val ringtone: Boolean get() = _ringtone
    val icon: Int get() = _icon
    val ticker: String get() = _ticker
    val contentTitle: String get() = _contentTitle
    val contentText: String get() = _contentText

    fun setRingtone(ringtone: Boolean): NotificationBuilder = apply { _ringtone = ringtone }

    fun setIcon(icon: Int): NotificationBuilder = apply { _icon = icon }

    fun setTicker(ticker: String): NotificationBuilder = apply { _ticker = ticker }

    fun setContentTitle(contentTitle: String): NotificationBuilder = apply { _contentTitle = contentTitle }

    fun setContentText(contentText: String): NotificationBuilder = apply { _contentText = contentText }

    companion object {
        fun create(): NotificationBuilder = NotificationBuilder()
    }
}
