// Stand-in for JetpackMvvm (view and null-check extensions): only the members this app calls.
package me.hgj.jetpackmvvm.ext.view

import android.os.SystemClock
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/** Calls [notNullAction] with the value, or [nullAction] when it is null. */
fun <T> T?.notNull(notNullAction: (T) -> Unit, nullAction: () -> Unit = {}) {
    if (this != null) notNullAction(this) else nullAction()
}

/** A click listener that ignores clicks coming less than [interval] ms after the last one it ran. */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    // Each listener keeps its own last time here, while JetpackMvvm shares one last click time
    // across all views.
    var last = -1L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last >= 0 && now - last < interval) return@setOnClickListener
        last = now
        action(it)
    }
}
