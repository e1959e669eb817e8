/*
 * Builds the data for a recommendation feed: getData turns one response into a flat, sectioned
 * list of typed rows plus a separate banner list, and getMore appends further pages of large rows.
 * Both methods share pageNo, so a refreshing getData resets paging to 1 and every successful load
 * in either method moves it on by one. Success and failure are both published through
 * listDataState, whose isRefresh flag tells the UI whether to replace or append.
 */
package com.c114.live.tabs.viewmodels

import androidx.lifecycle.MutableLiveData
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.video.RecommendListMulBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RecommendViewModel : BaseViewModel() {
    /**
     * Shared page cursor: reset to 1 only by a refreshing getData call and incremented only after
     * a successful response, so a failed load retries the same page next time.
     */
    var pageNo = 1
    /**
     * Caps how many items of each section appear in the alternating layout; with 10 items in
     * arrNew, indexes 0 to 5 fill the first section and 6 to 9 are appended later as TYPE_BIG
     * rows.
     */
    var pageSize = 6
    /**
     * Feed rows written by both getData and getMore; on failure it still receives an empty list so
     * observers can end their loading state.
     */
    var listDataState = MutableLiveData<ListDataUiState<RecommendListMulBean>>()
    /**
     * Banner entries taken from arrTop; only getData writes it, always alongside listDataState.
     */
    var bannerData = MutableLiveData<ListDataUiState<ChildListBean>>()
    /**
     * A non-refresh call keeps the current pageNo, so recommendOne is asked for whatever page the
     * last successful load left.
     */
    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        requestNoCheck(
            { httpRequestCoroutine.recommendOne(pageNo) },
            {
                val dataList = ArrayList<RecommendListMulBean>()
                // The raw response body must be present, since a null body makes !! throw before
                // any LiveData is set.
                it.body()!!.also {
                    // each section: separator (5), titled header (1), then the first pageSize
                    // items alternating between item types 2 and 3
                    dataList.add(RecommendListMulBean(itemType = RecommendListMulBean.TYPE_N))
                    dataList.add(RecommendListMulBean("最新", itemType = RecommendListMulBean.TYPE_TITLE))
                    // mapIndexed is used only for its side effect of adding rows, and its result
                    // is discarded. Indexes restart at 0 after filtering, so the first kept item
                    // is TYPE_H_1, the second TYPE_H_2, the third TYPE_H_1 again.
                    it.arrNew.filterIndexed { index, childListBean ->
                        index < pageSize
                    }.mapIndexed { index, childListBean ->
                        if (index % 2 == 0) {
                            dataList.add(
                                RecommendListMulBean(
                                    bean = childListBean,
                                    itemType = RecommendListMulBean.TYPE_H_1
                                )
                            )
                        } else {
                            dataList.add(
                                RecommendListMulBean(
                                    bean = childListBean,
                                    itemType = RecommendListMulBean.TYPE_H_2
                                )
                            )
                        }
                    }
                    dataList.add(RecommendListMulBean(itemType = RecommendListMulBean.TYPE_N))
                    dataList.add(RecommendListMulBean("直播", itemType = RecommendListMulBean.TYPE_TITLE))
                    // Same cut and alternation as the newest section, applied to the live list; an
                    // empty arrLive leaves just the separator and the title.
                    it.arrLive.filterIndexed { index, childListBean ->
                        index < pageSize
                    }.mapIndexed { index, childListBean ->
                        if (index % 2 == 0) {
                            dataList.add(
                                RecommendListMulBean(
                                    bean = childListBean,
                                    itemType = RecommendListMulBean.TYPE_H_1
                                )
                            )
                        } else {
                            dataList.add(
                                RecommendListMulBean(
                                    bean = childListBean,
                                    itemType = RecommendListMulBean.TYPE_H_2
                                )
                            )
                        }
                    }
                    dataList.add(RecommendListMulBean(itemType = RecommendListMulBean.TYPE_N))
                    dataList.add(RecommendListMulBean("访谈", itemType = RecommendListMulBean.TYPE_TITLE))
                    // Interview list, handled like the two sections above; fewer than pageSize
                    // items just give a shorter section.
                    it.arrInterview.filterIndexed { index, childListBean ->
                        index < pageSize
                    }.mapIndexed { index, childListBean ->
                        if (index % 2 == 0) {
                            dataList.add(
                                RecommendListMulBean(
                                    bean = childListBean,
                                    itemType = RecommendListMulBean.TYPE_H_1
                                )
                            )
                        } else {
                            dataList.add(
                                RecommendListMulBean(
                                    bean = childListBean,
                                    itemType = RecommendListMulBean.TYPE_H_2
                                )
                            )
                        }
                    }
                    // Closing separator before the overflow rows; it is added even when no
                    // overflow items follow.
                    dataList.add(RecommendListMulBean(itemType = RecommendListMulBean.TYPE_N))
                    // remaining newest items are appended as item type 4
                    it.arrNew.filterIndexed { index, childListBean ->
                        index >= pageSize
                    }.map {
                        // Only items past pageSize reach here, so when arrNew has pageSize items
                        // or fewer nothing follows the final separator.
                        dataList.add(RecommendListMulBean(bean = it, itemType = RecommendListMulBean.TYPE_BIG))
                    }
                    // Page pageNo of 760 is shown above, so the first load-more asks for the next.
                    pageNo++
                    listDataState.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        listData = dataList

                    )
                    // Banner state carries the same isRefresh flag as the list state so both
                    // observers treat the response the same way.
                    bannerData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        listData = it.arrTop
                    )
                }
            },
            {
                // On failure both LiveData get the same error message and an empty list, and
                // pageNo is left unchanged.
                listDataState.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                bannerData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            }
        )
    }

    /**
     * Loads items into the same listDataState as getData, always flagged as not a refresh so the
     * UI appends them. pageNo advances after each successful load so the next call fetches the
     * following page.
     */
    fun getMore() {
        request(
            {
                // Unlike getData, the page number goes to videoList here, and the success callback
                // receives the item list itself rather than a raw response.
                httpRequestCoroutine.videoList(pageNo, "760")
            },
            {
                val dataList = ArrayList<RecommendListMulBean>()

                it.map {
                    // Every returned item becomes a TYPE_BIG row; an empty result still reports
                    // success with no rows and still advances pageNo.
                    dataList.add(RecommendListMulBean(bean = it, itemType = RecommendListMulBean.TYPE_BIG))
                }
                pageNo++
                listDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = false,
                    listData = dataList
                )
            },
            {
                // Failure is flagged as not a refresh, matching the success path, and leaves
                // pageNo so the next getMore retries the same page.
                listDataState.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = false,
                    listData = arrayListOf()
                )
            }
        )
    }

}
