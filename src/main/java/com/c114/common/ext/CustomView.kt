/*
 * Extension helpers that color Android widgets with the theme color from SettingUtil and wire up
 * list screens and dialogs. A screen gets a LoadService from loadServiceInit and sets up its
 * RecyclerView and SmartRefreshLayout with the init helpers. On each result it passes a
 * ListDataUiState or similar to one of the load functions. Those functions stop the refresh and
 * load-more animations, then replace the adapter list, append to it or prepend to it, and switch
 * the LoadService to a success, empty or no-data page. setUiTheme recolors views that were already
 * set up, and the MaterialDialog helpers build and show a two-button dialog.
 */
package com.c114.common.ext

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.network.stateCallback.NewsDetailListUiState
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.util.SettingUtil
import com.c114.common.weight.loadCallBack.EmptyCallback
import com.c114.common.weight.loadCallBack.EmptyDataCallback
import com.c114.common.weight.loadCallBack.LoadingCallback
import com.c114.common.weight.loadCallBack.LoginCallBack
import com.c114.common.weight.recycleview.DefineLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.BezierRadarHeader
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.toHtml
import java.util.ArrayList

//<editor-fold desc="Toolbar">
///样式初始化
fun Toolbar.init(titleStr: String = ""): Toolbar {
    // The color is read from SettingUtil once, at call time, so a later theme change needs
    // setUiTheme to recolor this toolbar.
    setBackgroundColor(SettingUtil.getColor(appContext))
    title = titleStr
    return this
}

/*底部 tab*/
fun BottomNavigationView.init(navigationItemSelectedAction: (Int) -> Unit): BottomNavigationView {
    // The icon tint comes from the theme color, while the text color comes from the Context
    // overload of getColorStateList.
    setItemIconTintList(SettingUtil.getColorStateList(SettingUtil.getColor(appContext)))
    setItemTextColor(SettingUtil.getColorStateList(appContext))
    // Returning true accepts the selection, so the tapped item is highlighted after the callback
    // gets its menu item id.
    setOnNavigationItemSelectedListener {
        navigationItemSelectedAction(it.itemId)
        true
    }
    return this
}

/*取消长按事件*/
fun BottomNavigationView.interceptLongClick(vararg ids: Int) {
    // The first child is treated as the menu view, and ids are matched by position: ids[i] is
    // looked up inside child i. If an id is not found in that child, the !! throws a
    // NullPointerException.
    val menuView = getChildAt(0) as ViewGroup
    for (index in ids.indices) {
        menuView.getChildAt(index).findViewById<View>(ids[index])!!
            .setOnLongClickListener {
                // Consuming the long click with true stops the view's own long-press behaviour
                // from running.
                return@setOnLongClickListener true//这里拦截长按无效操作
            }
    }
}

/*设置主题色*/
fun setUiTheme(color: Int, vararg anyList: Any?) {
    // Null entries and unlisted types are skipped. Branch order matters because
    // BottomNavigationView is a FrameLayout subclass, so it has to be matched before the
    // FrameLayout branch.
    for (any in anyList) {
        if (any != null) {
            when (any) {
                is LoadService<*> -> {
                    SettingUtil.setLoadingColor(color, any)
                }
                is FloatingActionButton -> {
                    any.backgroundTintList = SettingUtil.getOneColorStateList(color)
                }
                is SwipeRefreshLayout -> {
                    any.setColorSchemeColors(color)
                }
                is DefineLoadMoreView -> {
                    any.setLoadViewColor(SettingUtil.getOneColorStateList(color))
                }
                is BottomNavigationView -> {
                    any.itemIconTintList = SettingUtil.getColorStateList(color)
                    any.itemTextColor = SettingUtil.getColorStateList(color)
                }
                is Toolbar -> {
                    any.setBackgroundColor(color)
                }
                is TextView -> {
                    any.setTextColor(color)
                }
                is LinearLayout -> {
                    any.setBackgroundColor(color)
                }
                is ConstraintLayout -> {
                    any.setBackgroundColor(color)
                }
                is FrameLayout -> {
                    any.setBackgroundColor(color)
                }
            }
        }
    }
}

/*//隐藏键盘*/
fun hideSoftKeyboard(activity: Activity?) {
    if (activity != null) {
        // The window token comes from the focused view, so nothing is hidden when no view in the
        // activity has focus.
        val view: View = activity.currentFocus ?: return
        val imm: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(
            view.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}


/**
 * 列表动画封装
 */
fun BaseQuickAdapter<*,*>.setAdapterAnimation(mode: Int) {
    // Mode 0 turns animation off, and mode n picks AnimationType.values()[n-1], so mode 1 is the
    // first constant. A negative mode or one above the constant count throws
    // ArrayIndexOutOfBoundsException.
    if (mode == 0) {
        // 关闭动画
        this.animationEnable = false
    } else {
        // 加载动画
        this.animationEnable = true
        this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

/**
 *  初始化
 *  usage: mListView.init(LinearLayoutManager(), adapter)
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    // setHasFixedSize(true) lets adapter changes skip remeasuring the RecyclerView itself. Passing
    // isScroll = false turns off nested scrolling, so a scrolling parent handles the scroll.
    this.layoutManager = layoutManger
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    //支持滑动
    setNestedScrollingEnabled(isScroll)
    return this
}

/**
 * This grid variant forces vertical orientation and sizes cells by adapter view type instead of
 * giving every item one span.
 */
fun RecyclerView.initH(
    layoutManger: GridLayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManger.orientation = RecyclerView.VERTICAL
    this.layoutManager = layoutManger
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    //支持滑动
    this.setNestedScrollingEnabled(isScroll)
    // View types 2, 4 and 5 take 1 span and every other type takes 4. With a span count of 4, a
    // type-3 item fills a whole row and four type-2 items share one row.
    layoutManger.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val itemViewType = bindAdapter.getItemViewType(position)
            return if (itemViewType == 2 || itemViewType == 4|| itemViewType == 5) {
                /*开始多列设置*/
                1
            } else  /*隐藏列设置*/
                4
        }
    }
    return this
}
//</editor-fold>

//<editor-fold desc="SmartRefreshLayout">

/**
 * 只刷新
 * @param OnRefreshListener
 */
fun SmartRefreshLayout.initOnlyRefresh(OnRefreshListener: () -> Unit) {
    // Only pull-down refresh is enabled here, with a Bezier radar header. Load-more is switched
    // off, so no footer is set.
    setRefreshHeader(BezierRadarHeader(context))
    setEnableLoadMore(false)
    setOnRefreshListener {
        OnRefreshListener()
    }
}

/**
 * 刷新和加载
 * @param OnRefreshListener
 * @param OnLoadMoreListener
 */
fun SmartRefreshLayout.init(
    OnRefreshListener: () -> Unit,
    OnLoadMoreListener: () -> Unit
) {
    // The header and footer are tinted with R.color.titleclor, not the SettingUtil theme color, so
    // setUiTheme does not change them.
    setRefreshHeader(BezierRadarHeader(context).setAccentColor(ColorUtils.getColor(R.color.titleclor)))
    setRefreshFooter(BallPulseFooter(context).setAnimatingColor(ColorUtils.getColor(R.color.titleclor)))
    setOnRefreshListener {
        OnRefreshListener()
    }
    setOnLoadMoreListener {
        OnLoadMoreListener()
    }
}

/**
 * 只加载
 * @param OnLoadMoreListener
 */
fun SmartRefreshLayout.init(OnLoadMoreListener: () -> Unit) {
    // Pull-down refresh is disabled, and load-more uses a classic text footer.
    setEnableRefresh(false)
    setRefreshFooter(ClassicsFooter(context))
    setOnLoadMoreListener {
        OnLoadMoreListener()
    }
}

/**
 * 只刷新
 * @param OnRefreshListener
 */

fun SmartRefreshLayout.initRefresh(OnRefreshListener: () -> Unit) {
    // This behaves like initOnlyRefresh but uses a ClassicsHeader instead of the Bezier header.
    setEnableLoadMore(false)
    setRefreshHeader(ClassicsHeader(context))
    setOnRefreshListener {
        OnRefreshListener()
    }
}
//</editor-fold>

//<editor-fold desc="LoadService">
//-------------------------------------------------------------刷新和添加两个为一组
//消息
fun <T> loadRefreshMessageListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T,*>,
    loadService: LoadService<*>,
    recyclerView: RecyclerView,
    smartRefreshLayout: SmartRefreshLayout
) {
    // Only the refresh animation is finished here. This message flow pages older items in through
    // pull-down, not load-more.
    smartRefreshLayout.finishRefresh()
    if (data.isSuccess) {
        // A first load with no items shows the EmptyCallback page, not the no-data page that
        // loadListData uses.
        if (data.isFirstEmpty) {
            // 第一次加载成功但是没有数据，界面显示一个空布局
            loadService.showEmpty()
        } else {
            // 第一次加载成功，有数据，和后面刷新成功且有数据的情况
            if (data.isRefresh) {
                // 刷新的直接放在第一个位置
                baseQuickAdapter.addData(0, data.listData)
                // New items are prepended at index 0, then the list smooth-scrolls toward
                // itemCount, which is the end of the list.
                loadService.showSuccess()
                // 滚动到最后一行，也就是最新的一行
                recyclerView.smoothScrollToPosition(baseQuickAdapter.itemCount)
            } else {
                // 没有消息了，认为全部加载出来了，此时界面不变，然后显示一个全部加载完毕的提示
                if (data.isEmpty && !data.isRefresh) {
                    // A non-refresh page with no items keeps the current list. It shows a toast
                    // and disables pull-down, so no more older pages can be requested.
                    loadService.showSuccess()
                    ToastUtils.showShort("已加在全部数据")
                    smartRefreshLayout.setEnableRefresh(false)
                } else {
                    // An older page is also prepended and the list jumps to position 0, so the
                    // earlier messages appear at the top.
                    baseQuickAdapter.addData(0, data.listData)
                    loadService.showSuccess()
                    recyclerView.scrollToPosition(0)
                }
            }
        }
    } else {
        // 加载失败可能是没网，显示空布局
        loadService.showEmpty()
    }
}

//刷新 and 加载
fun <T> loadMoreData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T,*>,
    loadService: LoadService<*>,
    recyclerView: RecyclerView,
    smartRefreshLayout: SmartRefreshLayout
) {
    // Both animations are stopped before any branch runs, so the spinner from either gesture ends
    // on every outcome, including failure.
    smartRefreshLayout.finishRefresh()
    smartRefreshLayout.finishLoadMore()
    if (data.isSuccess) {
        // 第一次加载或下拉刷新 成功了
        if (data.isFirstEmpty) {
            // A first-empty result here still replaces the list and shows the content page.
            // loadMoreDataMe and loadListData show the no-data page instead.
            baseQuickAdapter.setList(data.listData)
            loadService.showSuccess()
        } else {
            if (data.isRefresh) {
                // 下拉刷新
                smartRefreshLayout.setEnableLoadMore(true)
                // A successful refresh re-enables load-more, which an earlier last page (hasMore =
                // false) may have switched off.
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            } else {
                // 上提加载，成功了，把数据加进原link的界面上
                baseQuickAdapter.addData(data.listData)
                // 有更多就可以继续刷新，反之就是没有更多数据了
                if (!data.hasMore) {
                    // Load-more stays off after the last page until a later refresh turns it
                    // back on.
                    smartRefreshLayout.setEnableLoadMore(false)
                }
                loadService.showSuccess()
            }
        }
    } else {
        // A failed refresh replaces the screen with the empty page. A failed load-more only shows
        // a toast and keeps the items already shown.
        if (data.isRefresh) {
            loadService.showEmpty()
        } else {
            ToastUtils.showShort("请求失败")
            loadService.showSuccess()
        }
    }
}

//刷新 and 加载
fun <T> loadMoreDataMe(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T,*>,
    loadService: LoadService<*>,
    recyclerView: RecyclerView,
    smartRefreshLayout: SmartRefreshLayout
) {
    // This matches loadMoreData except for the first-empty case, which shows the no-data page.
    smartRefreshLayout.finishRefresh()
    smartRefreshLayout.finishLoadMore()
    if (data.isSuccess) {
        // 第一次加载或下拉刷新 成功了
        if (data.isFirstEmpty) {
            // The no-data page is shown and the list is still set behind it, so showSuccess would
            // later reveal whatever listData held.
            loadService.showNotData()
            baseQuickAdapter.setList(data.listData)
        } else {
            if (data.isRefresh) {
                // 下拉刷新
                smartRefreshLayout.setEnableLoadMore(true)
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            } else {
                // 上提加载，成功了，把数据加进原link的界面上
                baseQuickAdapter.addData(data.listData)
                // 有更多就可以继续刷新，反之就是没有更多数据了
                if (!data.hasMore) {
                    smartRefreshLayout.setEnableLoadMore(false)
                }
                loadService.showSuccess()
            }
        }
    } else {
        if (data.isRefresh) {
            loadService.showEmpty()
        } else {
            ToastUtils.showShort("请求失败")
            loadService.showSuccess()
        }
    }
}

//-------------------------------------------------------------刷新和添加两个为一组
// 刷新 and 加载
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T,*>,
    loadService: LoadService<*>,
    recyclerView: RecyclerView,
    smartRefreshLayout: SmartRefreshLayout
) {
    // Paging here ends when a load-more page comes back empty. The hasMore flag is not checked.
    smartRefreshLayout.finishRefresh()
    smartRefreshLayout.finishLoadMore()
    if (data.isSuccess) {
        if (data.isFirstEmpty) {
            // 第一次加载成功但是没有数据，界面显示一个空布局
            loadService.showNotData()
        } else {
            if (data.isRefresh) {
                // 下拉刷新成功，有数据
                smartRefreshLayout.setEnableLoadMore(true)
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            } else {
                // 加载更多时没有数据了，认为全部加载出来了，关闭加载更多
                if (data.isEmpty) {
                    // An empty load-more result turns load-more off, and only a later successful
                    // refresh turns it back on.
                    smartRefreshLayout.setEnableLoadMore(false)
                    loadService.showSuccess()
                } else {
                    // 有数据的加载更多
                    baseQuickAdapter.addData(data.listData)
                    loadService.showSuccess()
                }
            }
        }
    } else {
        // A failed refresh shows the empty page together with a toast. A failed load-more keeps
        // the list and shows the success page.
        if (data.isRefresh) {
            loadService.showEmpty()
            ToastUtils.showShort("暂时没有数据")
        } else {
            ToastUtils.showShort("请求失败")
            loadService.showSuccess()
        }
    }
}

// 没有刷新，没有加载
fun <T> loadlistData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T,*>,
    loadService: LoadService<*>,
    recyclerView: RecyclerView
) {
    // There is no refresh layout, so there is no animation to finish, and only the first-empty and
    // failure cases change the page away from content.
    if (data.isSuccess) {
        if (data.isFirstEmpty) {
            // 第一次加载成功但是没有数据，界面显示一个空布局
            loadService.showNotData()
        } else {
            //延迟显示
            baseQuickAdapter.setList(data.listData)
            // showSuccess is posted 200 ms after setList through the RecyclerView's message queue,
            // so the status page stays up while the new items are laid out.
            recyclerView.postDelayed({ loadService.showSuccess() }, 200)
        }
    } else {
        loadService.showEmpty()
    }
}

// 没有刷新，没有加载
// 详情列表
fun <T> detailsData(
    data: NewsDetailListUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T,*>,
    loadService: LoadService<*>,
    recyclerView: RecyclerView
) {
    // There is no first-empty check here, so an empty successful list still shows the content page
    // after the 200 ms delay.
    if (data.isSuccess) {
        //延迟显示
        baseQuickAdapter.setList(data.listData)
        recyclerView.postDelayed({ loadService.showSuccess() }, 200)
    } else {
        loadService.showEmpty()
    }
}

/**
 * data is read only for isSuccess. The items shown come from listComm, which the caller fills
 * separately.
 */
fun <T,V> listCommData(
    data: NewsDetailUiState<T>,
    listComm: ArrayList<V>,
    loadService: LoadService<*>,
    baseQuickAdapter: BaseQuickAdapter<V,*>,
    recyclerView: RecyclerView
) {
    if (data.isSuccess) {
        baseQuickAdapter.setList(listComm)
        recyclerView.postDelayed({ loadService.showSuccess() }, 200)
    } else {
        loadService.showEmpty()
    }
}

/**
 * Refresh and non-refresh successes both replace the whole list with setList, so nothing is ever
 * appended here.
 */
fun <T> refreshListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T,*>,
    loadService: LoadService<*>,
    recyclerView: RecyclerView,
    smartRefreshLayout: SmartRefreshLayout
) {
    // Only the refresh animation is finished, so a load-more spinner on this layout is not stopped
    // by this function.
    smartRefreshLayout.finishRefresh()
    if (data.isSuccess) {
        if (data.isFirstEmpty) {
            // 第一次加载成功但是没有数据，界面显示一个空布局
            loadService.showEmpty()
        } else {
            if (data.isRefresh) {
                // 下拉刷新成功，有数据
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            } else {
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            }
        }
    } else {
        if (data.isRefresh) {
            loadService.showEmpty()
        } else {
            ToastUtils.showShort("请求失败")
            loadService.showSuccess()
        }
    }
}

/**
 * Each of these four shortcuts switches the LoadService to the page registered for one callback
 * class.
 */
fun LoadService<*>.showEmpty() {
    showCallback(EmptyCallback::class.java)
}

fun LoadService<*>.showNotData() {
    showCallback(EmptyDataCallback::class.java)
}

fun LoadService<*>.showLogin() {
    showCallback(LoginCallBack::class.java)
}

fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}



//初始化LoadService，任何View均可作为LoadSir的对象,只要是你想让它可以点击重试都可以注册
fun loadServiceInit(
    view: View,
    callback: () -> Unit
): LoadService<Any> {
    // The view is registered with the default LoadSir, and the lambda runs when a status page
    // requests a reload.
    val loadService = LoadSir.getDefault()
        .register(view) { callback() }
    // The content page is shown right away, so the view stays visible until a load function sets
    // another status.
    loadService.showSuccess()
    // The loading page is tinted with the current theme color when the LoadService is created.
    SettingUtil.setLoadingColor(
        SettingUtil.getColor(appContext),
        loadService
    )

    return loadService
}

//</editor-fold>

//<editor-fold desc="MaterialDialog">
fun Toolbar.initClose(
    titleStr: String = "",
    @DrawableRes backImg: Int = R.drawable.btn_back,
    onBack: Toolbar.() -> Unit
): Toolbar {
    setBackgroundColor(SettingUtil.getColor(appContext))
    // The title goes through toHtml, so markup in titleStr is rendered instead of shown as raw
    // text.
    title = titleStr.toHtml()
    setNavigationIcon(backImg)
    // onBack runs with this Toolbar as its receiver, so the lambda can reach the toolbar directly.
    setNavigationOnClickListener { onBack() }
    return this
}

fun MaterialDialog.init(
    title: String,
    message: String,
    sure_str: String = "确定",
    callback: () -> Unit
): MaterialDialog {
    // Because the dialog is cancelable, back or an outside tap dismisses it without calling
    // callback.
    cancelable(true)
    title(text = title)
    // The message is parsed as HTML, so tags in message change its formatting.
    message(text = Html.fromHtml(message))
    // The negative button has no action of its own and only dismisses the dialog.
    negativeButton(text = "取消")
    positiveButton(text = sure_str) {
        callback()
    }

    // Both button text colors are set to the theme color inside the block passed to show.
    show {
        getActionButton(WhichButton.POSITIVE)
            .updateTextColor(SettingUtil.getColor(appContext))
        getActionButton(WhichButton.NEGATIVE)
            .updateTextColor(SettingUtil.getColor(appContext))
    }
    // The dialog returned here is already showing.
    return this
}

/**
 * This matches init, except that the negative button also runs callbackC, so cancelling by button
 * can be told apart from back or an outside tap.
 */
fun MaterialDialog.init1(
    title: String,
    message: String,
    sure_str: String = "确定",
    callback: () -> Unit,
    callbackC: () -> Unit
): MaterialDialog {
    cancelable(true)
    title(text = title)
    message(text = Html.fromHtml(message))
    negativeButton(text = "取消") {
        callbackC()
    }
    positiveButton(text = sure_str) {
        callback()
    }

    show {
        getActionButton(WhichButton.POSITIVE)
            .updateTextColor(SettingUtil.getColor(appContext))
        getActionButton(WhichButton.NEGATIVE)
            .updateTextColor(SettingUtil.getColor(appContext))
    }
    return this
}
//</editor-fold>
