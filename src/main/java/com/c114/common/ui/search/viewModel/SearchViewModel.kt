/*
 * Runs the search screen's queries and exposes each result as LiveData for the views to observe.
 * Each paged search method sends a request through httpRequestCoroutine. On success it wraps the
 * page in a ListDataUiState and posts it to that search's own MutableLiveData; on error it posts a
 * failed state with an empty list. The paged searches share one pageNo counter, so running two
 * kinds of search at once moves the same counter. The encyclopedia search is not paged and builds
 * one mixed list of headers, rows and a footer. Search history is loaded separately into
 * historyData.
 */
package com.c114.common.ui.search.viewModel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.baike.BaikeMulBean
import com.c114.common.data.model.bean.baike.SearchResultZip
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.forum.ForumListBean
import com.c114.common.data.model.bean.forum.ForumSearchListBean
import com.c114.common.data.model.bean.mine.UserSearchBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.util.CacheUtil
import com.c114.common.util.XmlUntils

import java.nio.charset.Charset

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

/**
 * Refresh calls reset pageNo to 1 and every successful page advances it, so a load-more after a
 * refresh asks for page 2, then 3, and so on.
 */
class SearchViewModel : BaseViewModel() {
    //是否是最后一页数据
    var endpage = false

    //<editor-fold desc="分页参数">
    var pageNo = 1

    //</editor-fold>

    // 新闻搜索
    var newsListData: MutableLiveData<ListDataUiState<ChildListBean>> = MutableLiveData()

    // 论坛搜索数据
    var forumListData: MutableLiveData<ListDataUiState<ForumListBean>> = MutableLiveData()

    // 论坛搜索JSON数据
    var forumSearchListData: MutableLiveData<ListDataUiState<ForumSearchListBean>> = MutableLiveData()


    //百科搜索
    var searchResultZipData: MutableLiveData<ListDataUiState<BaikeMulBean>> = MutableLiveData()

    //用户搜索
    var userListData: MutableLiveData<ListDataUiState<UserSearchBean>> = MutableLiveData()

    /**
     * Only the first element of the response list is read. A status of 0 means no users, which
     * posts an empty list with isEmpty true and hasMore false, and on a refresh also sets
     * isFirstEmpty.
     */
    fun getUserSearchData(key: String, isRefresh: Boolean) {
        // The reset happens before the request is built, so a refresh always asks for page 1
        // whatever earlier searches left in pageNo.
        if (isRefresh) pageNo = 1
        request({ httpRequestCoroutine.getSearchUserData(key, pageNo) }, success = {
            ++pageNo
            //列表数据
            userListData.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it[0].status == 0 || it[0].data.isEmpty(),
                    hasMore = it[0].data.isNotEmpty() && it[0].status != 0,
                    listData = if (it[0].status == 0) arrayListOf() else it[0].data,
                    isFirstEmpty = it.isEmpty() && isRefresh || (isRefresh && (it[0].status == 0))
                )
            if (it[0].message.isNotEmpty()) {
                // The list state above is posted first, and then any non-empty server message is
                // also shown as a short toast and endpage is cleared.
                endpage = false
                ToastUtils.showShort(it[0].message)
            }
        }, error = {
            userListData.value =
                ListDataUiState(isSuccess = false, isRefresh = isRefresh, errMessage = it.errorMsg, listData = arrayListOf())

        })
    }

    /**
     * Reads only the first element of the parsed JSON reply. Status 0 posts an empty state
     * carrying the server message. A non-zero status with no data posts an empty state with a
     * blank message. Otherwise the rows are posted with hasMore true.
     */
    fun getForumSearchData_json(key: String, isRefresh: Boolean) {
        if (isRefresh) pageNo = 1
        requestNoCheck({ httpRequestCoroutine.getSearchForumData_json(key, pageNo) }, {
            // The page counter advances even when the reply turns out to have no results, so a
            // following load-more asks for the next page anyway.
            ++pageNo
            if (it.list[0].status == 0) {
                forumSearchListData.value =
                    ListDataUiState(
                        isSuccess = true,
                        errMessage = it.list[0].message,
                        isRefresh = isRefresh,
                        isEmpty = true,
                        listData = arrayListOf(),
                        isFirstEmpty = isRefresh
                    )

            } else {
                val list = it.list[0].data
                // Because size is already checked here, isEmpty and isFirstEmpty below always
                // evaluate to false and hasMore to true.
                if (list.size > 0) {
                    forumSearchListData.value =
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = list.isEmpty(),
                            hasMore = list.isNotEmpty(),
                            listData = list,
                            isFirstEmpty = isRefresh && list.isEmpty()
                        )

                } else {
                    forumSearchListData.value =
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            errMessage = "",
                            isEmpty = true,
                            listData = arrayListOf(),
                            isFirstEmpty = isRefresh
                        )
                }
            }

        }, error = {
            forumSearchListData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, listData = arrayListOf())
        })

    }

    /**
     * Unlike the JSON variant, the reply arrives as a raw body that is decoded and parsed locally
     * before being turned into list state.
     */
    fun getForumSearchData(key: String, isRefresh: Boolean) {
        if (isRefresh) pageNo = 1
        requestNoCheck({ httpRequestCoroutine.getSearchForumData(key, pageNo) }, {
            ++pageNo
            // The raw body bytes are decoded with the GBK charset before the XML text is parsed
            // into forum rows, since a wrong charset would garble non-ASCII titles.
            val list = XmlUntils.xmlParseStringToList(it.bytes().toString(charset = Charset.forName("GBK")))
            // A first parsed element whose info is "false" marks a no-result reply and is treated
            // the same as an empty list.
            if (list.size > 0 && list[0].info != "false") {
                forumListData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = list.isEmpty(),
                        hasMore = list.isNotEmpty(),
                        listData = list,
                        isFirstEmpty = isRefresh && list.isEmpty()
                    )
            } else {
                // The no-result case still counts as a success, so the view shows an empty state
                // rather than an error, and isFirstEmpty is set only on a refresh.
                forumListData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    errMessage = "",
                    isEmpty = true,
                    listData = arrayListOf(),
                    isFirstEmpty = isRefresh
                )
            }
        }, error = {
            forumListData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, listData = arrayListOf())
        })
    }

    /**
     * The returned list is used directly as the page. An empty page sets hasMore false, which ends
     * paging, and on a refresh it also sets isFirstEmpty true.
     */
    fun getNewsSearch(key: String, isRefresh: Boolean) {
        if (isRefresh) pageNo = 1
        request({ httpRequestCoroutine.getSearchNewsData(key, pageNo) }, success = {
            ++pageNo
            //列表数据
            newsListData.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it,
                    isFirstEmpty = it.isEmpty() && isRefresh
                )
        }, error = {
            newsListData.value =
                ListDataUiState(isSuccess = false, errMessage = it.errorMsg, listData = arrayListOf())
        })

    }

    //百科搜索
    fun getSearchBaike(key: String) {
        // Not paged and pageNo is left untouched. The body is cast to SearchResultZip, and its
        // three sections are appended in a fixed order: encyclopedia, news, forum, then a footer.
        requestNoCheck({ httpRequestCoroutine.getBaike(key) }, success = {
            val searchResultZip = it.body() as SearchResultZip

            val baikeMultiDataList = arrayListOf<BaikeMulBean>()
            //<editor-fold desc="处理百科数据">
            if (searchResultZip.baikeMessage.status == 1) {
                // With status 1, a title row is added, and then only the first encyclopedia entry,
                // data[0], is shown however many the reply holds.
                baikeMultiDataList.add(
                    BaikeMulBean(
                        itemType = BaikeMulBean.TYPE_TITLE_B,
                        type_title = "百科"
                    )
                )
                baikeMultiDataList.add(
                    BaikeMulBean(
                        itemType = BaikeMulBean.TYPE_BAIKE,
                        baike = searchResultZip.baikeMessage.data[0]
                    )
                )
            }
            //</editor-fold>

            //<editor-fold desc="处理C114资讯数据">
            if (searchResultZip.listNews.isNotEmpty()) {
                //处理头部
                baikeMultiDataList.add(
                    BaikeMulBean(
                        itemType = BaikeMulBean.TYPE_TITLE_NEW,
                        type_title = "资讯",
                        showM = searchResultZip.listNews.size > 4
                    )
                )
                //处理资讯列表
                if (searchResultZip.listNews.size > 4)
                    // When there are more than four news items, indices 0 to 4 are added, which is
                    // five rows, and the header's showM is set to true. For example, 7 items give
                    // 5 rows.
                    searchResultZip.listNews.forEachIndexed { i, newsItem ->
                        if (i <= 4) baikeMultiDataList.add(
                            BaikeMulBean(
                                itemType = BaikeMulBean.TYPE_NEWS,
                                news = newsItem
                            )
                        )
                    }
                else
                    searchResultZip.listNews.forEach {
                        // With four or fewer news items, every item gets a row and the header's
                        // showM is false.
                        baikeMultiDataList.add(
                            BaikeMulBean(
                                itemType = BaikeMulBean.TYPE_NEWS,
                                news = it
                            )
                        )
                    }

            }
            //</editor-fold>

            //<editor-fold desc="处理论坛数据">
            if (searchResultZip.listForum.status == 1) {
                //处理头部
                baikeMultiDataList.add(
                    BaikeMulBean(
                        itemType = BaikeMulBean.TYPE_TITLE_FORUM,
                        type_title = "论坛",
                        showM = searchResultZip.listForum.data.size > 4
                    )
                )
                //处理论坛列表
                if (searchResultZip.listForum.data.size > 4)
                    // The forum section uses the same cap as news. For example, 6 forum items give
                    // a header with showM true plus rows for indices 0 to 4.
                    searchResultZip.listForum.data.forEachIndexed { i, forumItem ->
                        if (i <= 4) baikeMultiDataList.add(
                            BaikeMulBean(
                                itemType = BaikeMulBean.TYPE_FORUM,
                                forum = forumItem
                            )
                        )
                    }
                else
                    searchResultZip.listForum.data.forEach {
                        // With four or fewer forum items, each one is added and the header's showM
                        // stays false.
                        baikeMultiDataList.add(
                            BaikeMulBean(
                                itemType = BaikeMulBean.TYPE_FORUM,
                                forum = it
                            )
                        )
                    }
            }
            //</editor-fold>

            //<editor-fold desc="处理无结果数据">
            if (searchResultZip.baikeMessage.status == 1 || searchResultZip.listNews.isNotEmpty() || searchResultZip.listForum.status == 1) {
                // The footer condition matches the three section conditions exactly, so the list
                // is empty only when no section qualified. For example, encyclopedia status 0, no
                // news and forum status 0 give an empty list and isFirstEmpty true.
                baikeMultiDataList.add(BaikeMulBean(itemType = BaikeMulBean.TYPE_BUTTOM, type_title = "我是有底线的"))
            }
            //</editor-fold>
            searchResultZipData.value = ListDataUiState(
                isSuccess = true,
                isFirstEmpty = baikeMultiDataList.isEmpty(),
                listData = baikeMultiDataList
            )
        }, error = {
            searchResultZipData.value =
                ListDataUiState(isSuccess = false, isFirstEmpty = true, listData = arrayListOf())
        })
    }


    /**
     * Filled only by getHistoryData_2 from the cached search history.
     */
    var historyData = MutableLiveData<ArrayList<String>>()
    val currInt = MutableLiveData<Int>()

    /**
     * 搜索历史
     */
    fun getHistoryData_2() {
        // Reads the history from CacheUtil and posts it. Errors are ignored, so on failure
        // historyData keeps whatever value it last held.
        launch(
            tryBlock = {
                CacheUtil.getSearchHistoryData()
            },
            success = {
                historyData.value = it
            },
            error = {}
        )
    }

}
