/** What the picture picker offers: a camera tile or not, how many pictures may be picked, and who gets them. */
package com.c114.common.weight.media.config

class SelectOptions private constructor(val hasCam: Boolean, val selectCount: Int, val callback: Callback?) {

    /** Gets the paths of the picked pictures. */
    fun interface Callback {
        fun doSelected(images: Array<String>)
    }

    class Builder {
        private var hasCam = false
        private var selectCount = 1
        private var callback: Callback? = null

        fun setHasCam(hasCam: Boolean): Builder {
            this.hasCam = hasCam
            return this
        }

        fun setSelectCount(selectCount: Int): Builder {
            this.selectCount = selectCount
            return this
        }

        fun setCallback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): SelectOptions = SelectOptions(hasCam, selectCount, callback)
    }
}
