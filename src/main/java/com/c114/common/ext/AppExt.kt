/*
 * Helpers shared by screens: navigation and clicks that drop fast repeats, a phone check, JSON
 * output, message dialogs, one loading dialog for the whole app, and wrappers around LoadService.
 * Two top-level variables hold state shared by every caller. lastNavTime throttles all
 * NavControllers together. loadingDialog is the single loading dialog, which showLoadingExt
 * creates or reuses and dismissLoadingExt closes and forgets, so each show should be matched by a
 * dismiss.
 */
package com.c114.common.ext

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService

/** The NavController of the graph this fragment belongs to. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

/**
 * This value is shared by every NavController. A navigation on one screen can therefore block a
 * navigation on another screen that comes within the interval.
 */
private var lastNavTime = 0L

/** Navigates by an action or destination id; a second call within [interval] ms is dropped. */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = System.currentTimeMillis()
    // With interval 500, calls at 1000, 1300 and 1600 ms go through at 1000 and 1600 only. A
    // dropped call does not move lastNavTime, so the window counts from the last accepted
    // navigation.
    if (now - lastNavTime < interval) return
    lastNavTime = now
    navigate(resId, bundle)
}

/** Navigates to a deep link of the graph, e.g. "android-app://com.c114.c114__android/login". */
fun NavController.navigateUri(uri: String) {
    // NavController rejects a URI that no destination in the graph matches, and throws.
    navigate(Uri.parse(uri))
}

/** A click listener that ignores clicks within [time] ms of the last one it took. */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    // Each call keeps its own timestamp, so every view is throttled separately. The first click
    // always passes, because now minus 0 is at least time.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= time) {
            last = now
            // The cast holds because the listener is set on the receiver, which is the view that
            // gets clicked.
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

/** Eleven digits starting with 1, as mainland mobile numbers are. */
fun String.isPhone(): Boolean = matches(Regex("^1\\d{10}$"))

/**
 * Builds a new Gson on every call. A null receiver gives the string "null".
 */
fun Any?.toJson(): String = Gson().toJson(this)

/**
 * True only for a collection that is non-null and has at least one element.
 */
fun Collection<*>?.isNotNull(): Boolean = this != null && isNotEmpty()

fun Fragment.showMessage(message: String, title: String = "提示") {
    // Shows nothing when the fragment is not attached to an activity. lifecycleOwner ties the
    // dialog to the fragment's lifecycle.
    activity?.let {
        MaterialDialog(it).show {
            title(text = title)
            message(text = message)
            positiveButton(text = "确定")
            lifecycleOwner(this@showMessage)
        }
    }
}

fun Activity.showMessage(message: String, title: String = "提示") {
    // No lifecycle owner is set, so this dialog is not tied to the activity's lifecycle.
    MaterialDialog(this).show {
        title(text = title)
        message(text = message)
        positiveButton(text = "确定")
    }
}

/**
 * Only one loading dialog exists at a time, across all activities and fragments.
 */
private var loadingDialog: MaterialDialog? = null

fun showLoadingExt(activity: AppCompatActivity, message: String = "请求网络中...") {
    if (activity.isFinishing) return
    // Builds a new dialog when none exists or the existing one belongs to a different activity;
    // otherwise the existing dialog is reused.
    if (loadingDialog == null || loadingDialog?.windowContext != activity) {
        loadingDialog = MaterialDialog(activity).cancelable(true).cancelOnTouchOutside(false)
            .message(text = message).lifecycleOwner(activity)
    }
    // Sets the message again so that a reused dialog shows the latest text.
    loadingDialog?.message(text = message)?.show()
}

fun dismissLoadingExt(activity: Activity) {
    // Closes whichever dialog is shared, whatever activity is passed, and clears it so the next
    // show builds a new one.
    loadingDialog?.dismiss()
    loadingDialog = null
}

/**
 * Does nothing when the host is not an AppCompatActivity or the fragment is detached.
 */
fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    (activity as? AppCompatActivity)?.let { showLoadingExt(it, message) }
}

fun Fragment.dismissLoadingExt() {
    activity?.let { dismissLoadingExt(it) }
}

/** The receiver form of loadServiceInit(view, callback). */
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> = loadServiceInit(this, callback)

/**
 * The same, in the form most screens call them: with the LoadService as argument.
 */
fun showLoading(loadService: LoadService<*>) = loadService.showLoading()

fun showEmpty(loadService: LoadService<*>) = loadService.showEmpty()

fun showLogin(loadService: LoadService<*>) = loadService.showLogin()
