/** Transition listener whose callbacks do nothing, so a caller overrides only those it needs. */
package com.c114.common.weight.customview.video.listener

import android.transition.Transition

open class OnTransitionListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
