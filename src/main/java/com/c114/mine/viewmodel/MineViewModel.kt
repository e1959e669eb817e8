/*
 * Builds the rows of the mine screen and reports login state. getData walks two parallel arrays by
 * index, turning each title and icon into a MineMulBean with unread counts from a MessageNumber,
 * then publishes the list through listData.
 */
package com.c114.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.c114.common.data.model.bean.forum.MessageNumber
import com.c114.common.data.model.bean.mine.MineMulBean
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.util.CacheUtil
import com.c114.mine.R

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch

class MineViewModel : BaseViewModel() {

    /**
     * Row titles in display order; an empty string marks a spacer row. The array must stay as long
     * as mipmapArr, because getData reads icons by the same index.
     */
    private val tvArr = arrayOf(
        "", "站内消息",
        "论坛公告",
        "帖子提醒",
        "",
        "搜索",
        "发帖",
        "收藏",
        "问答发布",
        "浏览历史",
        "C114推荐",
        "",
        "意见反馈",
        "举报",
        "设置"
    )
    /**
     * Icon for the row at the same index in tvArr; spacer positions hold 0.
     */
    private val mipmapArr = arrayOf(
        0, R.mipmap.icon_message, R.mipmap.icon_baoliao, R.mipmap.icon_not,
        0, R.mipmap.icon_search, R.mipmap.icon_send_post, R.mipmap.icon_collect,
        R.mipmap.icon_quect, R.mipmap.icon_brow_hist, R.mipmap.icon_c114_hot,
        0, R.mipmap.icon_up_sub, R.mipmap.icon_up_sub, R.mipmap.icon_setting
    )

    var listData = MutableLiveData<ListDataUiState<MineMulBean>>()

    /**
     * 是否登录过
     */
    var isLogin = MutableLiveData<Boolean>()

    /**
     * 登录判断
     */
    fun login() {
        // The flag from CacheUtil.isLogin() is written to isLogin in the second block; the empty
        // third block leaves isLogin unchanged on failure.
        launch({
            CacheUtil.isLogin()
        }, {
            isLogin.value = it
        }, {
        })
    }

    fun getData(numberBean: MessageNumber) {
        val list = arrayListOf<MineMulBean>()
        tvArr.forEachIndexed { index, s ->
            if (s == "") {
                list.add(MineMulBean(index, mipmapArr[index], s, 0, MineMulBean.TYPE_MINE_NULL))
            } else {
                // Only these three titles carry a count, for example index 1 becomes
                // MineMulBean(1, icon_message, "站内消息", privateNumber, TYPE_MINE_ICON).
                when (s) {
                    "站内消息" -> {
                        list.add(MineMulBean(index, mipmapArr[index], s, numberBean.privateNumber, MineMulBean.TYPE_MINE_ICON))
                    }
                    "论坛公告" -> {
                        list.add(MineMulBean(index, mipmapArr[index], s, numberBean.pubNumber, MineMulBean.TYPE_MINE_ICON))
                    }
                    "帖子提醒" -> {
                        list.add(MineMulBean(index, mipmapArr[index], s, numberBean.number, MineMulBean.TYPE_MINE_ICON))
                    }
                    else -> list.add(MineMulBean(index, mipmapArr[index], s, 0, MineMulBean.TYPE_MINE_ICON))
                }
            }
        }
        // Replaces the whole list in one value, so observers redraw every row.
        listData.value =
            ListDataUiState(true, listData = list)
    }
}
