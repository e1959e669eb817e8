/*
 * Bottom-anchored dialog in which the cached user writes a comment, optionally anonymous, and
 * submits it through the given view model. The constructor stores the request parameters and the
 * view model. onCreate sets the layout and window size, and then init binds the views, so the
 * views exist only after the dialog is shown. On send, text shorter than three characters is
 * rejected. Otherwise the shared NewsCommParam is filled with credentials and the GB2312-encoded
 * name and text, and the request runs. A successful reply becomes a local DetailsMulBean that is
 * handed to commBeanBack before the dialog closes.
 */
package com.c114.common.weight.customview

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.data.model.bean.c114.DetailsMulBean
import com.c114.common.data.model.bean.content.ContentDataBean
import com.c114.common.data.model.bean.c114.NewsCommParam
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.util.CacheUtil
import com.c114.common.util.GlideUtils
import com.c114.c114__android.untils.ParamsUntil
import com.c114.common.weight.rich.RichEditText
import java.net.URLEncoder
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ReplyCommView(newsCommParam: NewsCommParam, model: BaseViewModel,context:Context, private val mActivity: Activity) : Dialog(context, R.style.DialogStyleBottom) {

    var param: NewsCommParam? = null;
    var viewmodel: BaseViewModel? = null;
    var checkbox_niming: CheckBox? = null;
    var ed_editcomment: RichEditText? = null    //评论的内容
    var tv_send: TextView? = null    //发送的按钮
    var tv_name: TextView? = null   //名称
    var image_icon: ImageView? = null   //用户头像
    /**
     * Must be assigned before a send succeeds, because the success path calls it, and reading a
     * lateinit property while unset throws.
     */
    lateinit var commBeanBack: CommBack;

    interface CommBack{
        fun commonUp(bean:DetailsMulBean);
    }

    init {
        viewmodel = model;
        param = newsCommParam;
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window;

        // Full width, wrap-content height, no decor padding and bottom gravity make the dialog sit
        // as a sheet along the bottom edge.
        if (window!=null) {
            window.setContentView(R.layout.dialog_common)
            // 去除系统默认弹出框带的边距
            window.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            // 设置出现的位置
            window.setGravity(Gravity.BOTTOM)
        }

        // 初始化数据，popWindow中的控件一定要在
        // setContentView(R.layout.dialog_common);语句之后
        init(window);
    }


    /**
     * Views are looked up on the window, so this has to run after setContentView. A missing id
     * leaves its field null, and the ?. calls then skip it.
     */
    private fun init(window: Window?) {

        ed_editcomment = window?.findViewById(R.id.comm_main_content)    //评论的输入框
        tv_send = window?.findViewById(R.id.c114_comment_commit)    //提交评论的按钮
        checkbox_niming = window?.findViewById(R.id.checkbox_niming)    //是否匿名的勾选框
        tv_name = window?.findViewById(R.id.inner_ddd)    //用户名称显示
        image_icon = window?.findViewById(R.id.image_icon_ping)          // 用户头像

        tv_name?.let {
            val u = CacheUtil.getUser();
            it.text = u?.username
        }

        image_icon?.let { it1 ->
            CacheUtil.getUser()?.let {
                val img = it.img
                if(img!=null) {
                    GlideUtils.loadCircleImage(context, img, it1)
                }
            }
        }


        // Checking the box hides the avatar and shows a fixed anonymous display name; unchecking
        // it restores the avatar and the cached username.
        checkbox_niming?.setOnClickListener {
            if (checkbox_niming?.isChecked==true) {
                image_icon?.setVisibility(View.GONE)
                tv_name?.text = "C114网友"
            } else {
                image_icon?.setVisibility(View.VISIBLE)
                tv_name?.text =   CacheUtil.getUser()?.username
            }
        }

        tv_send?.setOnClickListener {
            val str = ed_editcomment?.getText().toString()
            // Text shorter than 3 characters shows a toast and sends nothing; for example, "ab" is
            // rejected and "abc" is sent.
            if (str.length < 3) {
                ToastUtils.showShort("评论至少3个字")
            }else{

                // Anonymity is sent as the string "1" or "0", and the same value is reused in the
                // local bean.
                val anonymous = if (checkbox_niming?.isChecked==true) {
                    "1"
                } else {
                    "0"
                }
                val user = CacheUtil.getUser()
                // Mutates the same NewsCommParam given to the constructor, so each send overwrites
                // its fields. If param is null, nothing is sent.
                param?.let {
                    // The name and text are URL-encoded with the GB2312 charset, so each Chinese
                    // character becomes two percent-encoded bytes.
                    it.uname = URLEncoder.encode(user?.username, "gb2312")
                    it.pwd = user!!.password
                    it.anonymous = anonymous
                    it.token = ParamsUntil.token()
                    it.uid = user.id
                    it.t = URLEncoder.encode(str, "gb2312")
                    viewmodel?.request({
                        httpRequestCoroutine.newsComm(it)
                    },{
                        // Success needs both info and message of the first element to equal the
                        // string true. Any other reply shows the message as a toast and leaves the
                        // dialog open.
                        if(it[0]?.info=="true"&&it[0].message=="true"){
                            val backBean = it[0]
                            // Builds a local comment entry from the typed text, the reply's date,
                            // replies_id and user_id, and a fixed notice string, so the caller can
                            // show the comment right away.
                            commBeanBack?.commonUp(DetailsMulBean(
                                ContentDataBean(), "", "", backBean.date, "", "", "", "", "", "",
                                "", "", "", anonymous, "", "", "",
                                "当前内容仅自己可以见，正在审核",
                                str, backBean.replies_id, "0", backBean.user_id, user.username, "True",
                                "", "", "", "", "", "", 0, 0, "0", "0", DetailsMulBean.TYPE_COMM
                            ))
                            dismiss();
                        }else{
                            ToastUtils.showShort(it[0].message)
                        }

                    },{
                        // Any request failure shows a generic toast and leaves the dialog open, so
                        // the text can be sent again.
                        ToastUtils.showShort("提交失败")
                    })
                }
            }
        }

    }
}
