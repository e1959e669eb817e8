/*
 * Pages through the user's collection list and deletes single entries, publishing each outcome
 * through LiveData for the view to observe. getCollectData keeps its paging state in pageNo and
 * end: a refresh resets both, each successful response advances pageNo, and a first-item status of
 * "0" marks the list as finished. After that, later non-refresh calls post an empty success
 * without a network call. deleteCollectData posts the response to deleteCollect and posts the
 * given index to deleteIndex only when the first item's status is "1".
 */
package com.c114.mine.two_menu.viewmodels

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.model.bean.forum.ListCollectionBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

//我的收藏ViewModel
class CollectionViewModel : BaseViewModel() {

    //判断是否加载到全部数据了
    var end = false

    //定义一个获取我的收藏列表变量，这是个异步操作，因此通过LiveData对象类保存结果
    val collectList =
        MutableLiveData<ListDataUiState<ListCollectionBean>>()

    //定义一个删除我收藏的数据变量
    val deleteCollect = MutableLiveData<ListDataUiState<SuccessBean>>()

    //下一页的页码
    var pageNo = 1

    //记录删除数据后的索引
    val deleteIndex = MutableLiveData<Int>()
    /**
     *获取我的收藏列表数据
     * @param type String
     * @param isRefresh Boolean
     */
    fun getCollectData(type: String, isRefresh: Boolean) {

        //判断当前是否为刷新操作，如果是，重置页码和结尾标记
        if (isRefresh) {
            // Clearing end before the check below lets a refresh request again even after the list
            // was marked complete.
            end = false
            pageNo = 1
        }

        //已经加载到全部数据
        if (end) {

            // Even this case posts a state, so observers waiting on a load-more still receive a
            // result; isRefresh keeps its default here.
            ToastUtils.showShort("已经加在全部数据")
            collectList.value =
                ListDataUiState(
                    isSuccess = true,
                    isEmpty = true,
                    listData = arrayListOf()
                )
            // Returning here skips the request, so pageNo stops advancing. For example, if page 3
            // answered with status "0", pageNo is already 4 and end is true, so the next load-more
            // ends here.
            return
        }

        //统一处理网络请求结果
        request({ httpRequestCoroutine.collectionList(type, pageNo) }, { listData: ArrayList<ListCollectionBean> ->
            //请求成功，页码自增
            pageNo++

            if (listData[0].status.equals("0")) {


                // Only a load-more shows the toast; on a refresh the empty result is reported
                // through isFirstEmpty instead.
                if (!isRefresh) {
                    ToastUtils.showShort("已经加在全部数据")
                }
                end = true
                // In this branch the status is already "0", so isFirstEmpty equals isRefresh.
                collectList.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = true,
                        isFirstEmpty = isRefresh && listData[0].status.equals("0"),
                        listData = arrayListOf()
                    )

            } else {

                //请求成功更新界面
                collectList.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = listData.isEmpty(),
                        isFirstEmpty = isRefresh && listData.isEmpty(),
                        listData = listData
                    )

            }


        }, {
            //请求失败
            collectList.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
        })


    }

    //删除收藏数据
    fun deleteCollectData(colletBean: CollectBean, index: Int) {

        // A failed request leaves deleteIndex unchanged, so only deleteCollect reports the
        // failure.
        request(
            { httpRequestCoroutine.cancelCollect(colletBean) },
            {
                //请求成功更新界面

                deleteCollect.value =
                    ListDataUiState(
                        isSuccess = true,
                        listData = it
                    )

                // The index is passed back as given rather than looked up, so it must still match
                // the row in the view's list when the response arrives.
                if (it[0].status == "1") {
                    deleteIndex.value = index
                }

            },
            {
                // errMessage comes from the error object that the request helper passes to this
                // lambda.
                deleteCollect.value =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        listData = arrayListOf()
                    )
            })

    }

}
