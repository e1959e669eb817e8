/*
 * Backs a post editor: it turns picked images into file paths, compresses and base64-encodes them,
 * uploads them, deletes uploaded ones and submits the finished post, reporting each outcome
 * through LiveData fields that observers read. The image steps run in a fixed order. A Matisse
 * result or a raw path array fills imgSelectList, getLubanImage turns a path list into ImgDesBean
 * entries in paramList, and upImage sends such a list with the cached user's credentials. Network
 * calls go through request, whose second block handles the response list and whose third handles
 * an AppException. Each method judges success from the first response item only.
 */
package com.c114.common.ui.edit.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.back.DeleteImageBean
import com.c114.common.data.model.bean.back.SendPostContriBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.ui.edit.bean.EditCacheBean
import com.c114.common.ui.edit.bean.ImgDesBean
import com.c114.common.ui.edit.bean.PicBean
import com.c114.common.util.CacheUtil
import com.c114.common.util.FileUtil
import com.c114.c114__android.untils.ImageUntil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.internal.utils.PathUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import top.zibin.luban.Luban

class EditPostViewModel : BaseViewModel() {

    /**
     * Within this class it is written only by getCacheData_2's error block, which sets an empty
     * EditCacheBean with false flags.
     */
    val cacheData: MutableLiveData<NewsDetailUiState<EditCacheBean>> = MutableLiveData()
    val imgSelectList: MutableLiveData<ArrayList<String>> = MutableLiveData()
    val paramList: MutableLiveData<ArrayList<ImgDesBean>> = MutableLiveData()   //鲁班压缩后的图片base64信息
    /**
     * The success flag is true only when the first returned PicBean has status 1. The full
     * response list is kept in both server outcomes, while a request failure uses the two-argument
     * constructor with just the error text.
     */
    val addImgBackList: MutableLiveData<ListDataUiState<PicBean>> = MutableLiveData()
    val deleteImageBackList: MutableLiveData<ListDataUiState<DeleteImageBean>> =
        MutableLiveData()   //删除回调
    /**
     * Holds the server aid string of the removed image, not its position in any list, and is set
     * only when the server reports status 1.
     */
    val removeIndex: MutableLiveData<String> = MutableLiveData() //用来记录删除了哪一个图片
    val allWordValue: MutableLiveData<String> = MutableLiveData()
    val removeArrIndex: MutableLiveData<Int> = MutableLiveData()
    val sendPostData: MutableLiveData<NewsDetailUiState<SendPostContriBean>> = MutableLiveData()


    fun getCacheData_2() {
        launch(
            { },
            { },
            {
                //出错时给出一个空的缓存
                cacheData.value = NewsDetailUiState(false, false, "", EditCacheBean())
            })
    }


    /**
     * 把传入的图片路径放入imgSelectList
     */
    fun getSelectImagePath1(
        images: Array<String>,
    ) {
        // Copies the array into a new ArrayList, keeping order. An empty array still publishes an
        // empty list, so observers are notified.
        val strList = ArrayList<String>()
        images.map { strList.add(it) }
        imgSelectList.value = strList
    }

    /**
     * 触发selectImageList 获取选择Matisse 返回的Path
     */
    fun getSelectImagePath(
        data: Intent,
        context: Context,
    ) {
        launch(
            {
                // Yields the content Uris chosen in Matisse. The next block turns each into a file
                // path, keeping selection order.
                Matisse.obtainResult(data)
            },
            {
                val strList = ArrayList<String>()
                it.map {
                    // PathUtils needs the passed context to resolve each Uri to a path on disk.
                    strList.add(PathUtils.getPath(context, it))
                }
                imgSelectList.value = strList
            },
            {
            }
        )
    }

    /**
     * 鲁班压缩图片，并转成base64信息
     * listImg :图片路径集合
     */
    fun getLubanImage(
        listImg: ArrayList<String>,
        context: Context,
    ) {
        launch(
            {
                // get() compresses every path synchronously inside the background block and
                // returns the compressed files in input order.
                Luban.with(context)
                    .load(listImg).get()
            },
            {
                val list = ArrayList<ImgDesBean>()
                for (s in it) {
                    val str = s.getPath()
                    // Each compressed file is read back as a bitmap and encoded to base64. That
                    // string becomes up_array, which upImage sends as base64_string.
                    val tempStr = FileUtil.Bitmap2StrByBase64(FileUtil.readbitmap(str))

                    val imgName = ImageUntil.getPicNameFromPath(s.getPath())
                    // The width/height string is kept as text and sent unchanged as base64_width
                    // by upImage.
                    val w_h = ImageUntil.getImageW_H(s.getPath())

                    list.add(ImgDesBean(tempStr, imgName, w_h))
                }
                paramList.value = list

            }
        )
    }

    /**
     * 触发上传图片 接口
     */
    fun upImage(
        params: ArrayList<ImgDesBean>,
    ) {
        // An empty list returns before any request, so addImgBackList keeps its previous value.
        if (params.isEmpty()) {
            return
        }

        val map = mutableMapOf<String, String>()
        // Both credentials come from the cached user and travel in the same form map as the
        // images.
        map["username"] = CacheUtil.getUser()?.username!!
        map["password"] = CacheUtil.getUser()?.password!!

        // Each image adds three indexed fields. Two images give base64_string[0], base64_width[0],
        // base64_name[0] and the same three with [1], eight entries in all counting username and
        // password.
        for ((index, value) in params.withIndex()) {
            map["base64_string[$index]"] = value.up_array
            map["base64_width[$index]"] = value.w_h
            map["base64_name[$index]"] = value.name
        }

        //发起请求
        request(
            { httpRequestCoroutine.addImageEdit(map) },
            {
                //请求成功
                if (it[0].status == 1) {
                    addImgBackList.value = ListDataUiState(
                        true,
                        "上传成功",
                        false,
                        false,
                        false,
                        false,
                        it
                    )
                } else {
                    addImgBackList.value = ListDataUiState(
                        false,
                        it[0].message,
                        false,
                        false,
                        false,
                        false,
                        it
                    )
                }
            },
            {
                //请求失败
                addImgBackList.value =
                    ListDataUiState(
                        false,
                        it.errorMsg
                    )
            })
    }

    /**
     * 触发删除图片 接口
     */
    fun deleteImage(aid: String) {
        //发起请求
        request(
            { httpRequestCoroutine.deleteImageEdit(aid) },
            {
                //请求成功
                if (it[0].status == 1) {
                    // Set before deleteImageBackList, so observers of the result can already read
                    // which aid was removed.
                    removeIndex.value = aid
                    deleteImageBackList.value = ListDataUiState(
                        true,
                        it[0].message,
                        false,
                        false,
                        false,
                        false,
                        it
                    )
                } else {
                    deleteImageBackList.value = ListDataUiState(
                        false,
                        it[0].message,
                        false,
                        false,
                        false,
                        false,
                        it
                    )
                }
            },
            {
                //请求失败
                val emptyList = ArrayList<DeleteImageBean>()
                // A failed request publishes an empty list with the error text, so observers get a
                // list rather than none.
                deleteImageBackList.value =
                    ListDataUiState(
                        false,
                        it.errorMsg,
                        false,
                        false,
                        false,
                        false,
                        emptyList
                    )
            }
        )
    }

    /**
     * 触发发帖动作
     */
    fun sendPost(fid: String, title: String, message: String, json: String) {
        //发起请求
        request(
            { httpRequestCoroutine.sendEditPost(fid, title, message, json) },
            {
                //请求成功
                if (it[0].message == "发帖成功") {
                    // Success is true when the message is exactly 发帖成功. Otherwise a type of "0"
                    // also counts as success, and any other type gives false. For example, type
                    // "1" with message 审核 yields false, while type "0" with any message yields
                    // true.
                    sendPostData.value = NewsDetailUiState(
                        true,
                        false,
                        "",
                        it[0]
                    )
                } else if (it[0].type == "0") {
                    // Both branches publish the same state. The first response item is passed in
                    // either case, so its message stays available to observers.
                    if (it[0].message == "审核") {
                        sendPostData.value = NewsDetailUiState(
                            true,
                            false,
                            "",
                            it[0]
                        )
                    } else {
                        sendPostData.value = NewsDetailUiState(
                            true,
                            false,
                            "",
                            it[0]
                        )
                    }
                } else {
                    sendPostData.value = NewsDetailUiState(
                        false,
                        false,
                        "",
                        it[0]
                    )
                }
            },
            {
                //请求失败
                ToastUtils.showShort("帖子发送失败")
                // After the toast, a default SendPostContriBean with a false flag tells observers
                // the send failed.
                sendPostData.value = NewsDetailUiState(
                    false,
                    false,
                    "",
                    SendPostContriBean()
                )
            }
        )
    }
}
