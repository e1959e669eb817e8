/*
 * Shows a prompt dialog in one of two forms and leaves the confirm action to the subclass through
 * sure(). The message constructor shows a text prompt right away. The download constructor opens a
 * file that already exists under the download folder; otherwise it shows file details. For a
 * priced file it fetches the user's coin balance through the view model. On confirm it calls
 * downRes and runs sure() only when the server answers status "1". Creating an instance is enough
 * to show it, which is how the nested anonymous dialogs report errors.
 */
package com.c114.common.weight.customview

import android.app.Dialog
import android.content.Context
import android.os.Environment
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.c114.common.R
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.util.CacheUtil
import com.c114.common.util.FileUtil
import com.c114.common.util.OpenFileUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Subclasses must implement sure(); cancel() is optional and is only called by the message form.
 */
abstract class DialogTishi {
    /**
     * Coin price parsed from homenumber; compared against home_have_int when the user confirms.
     */
    var home_need=0
    /**
     * Balance set only by the balance request callback; it stays 0 until that returns, so
     * confirming earlier on a priced file takes the not-enough-coins branch.
     */
    var home_have_int=0
   lateinit var dialog_tishi: Dialog
    lateinit var tv_dialog_title: TextView
    lateinit var tv_dialog_content:TextView
    lateinit var btn_sure: Button
    lateinit var btn_cancel: Button
    lateinit var img_cancel: ImageView
    lateinit var tv_name:TextView
    lateinit var tv_size:TextView
    lateinit var tv_honemoney:TextView
    lateinit var tv_home_have:TextView
   lateinit var viewModel:BaseViewModel
    constructor(message: String,context:Context){
        dialog_tishi = Dialog(context,  R.style.DialogStyletouxiang)
        val window = dialog_tishi.window
        window!!.setContentView(R.layout.dialog_tishi)
        initDialog(window,message)
        dialog_tishi.setCanceledOnTouchOutside(true)
        dialog_tishi.show()
    }
    /**
     * When the file already exists, none of the lateinit views, the view model or the dialog are
     * assigned, so nothing here may touch them on that path.
     */
    constructor(name: String,size:String,homenumber:String,aid:String,downurl:String, context: Context,viewmodel_:BaseViewModel){
        // An already downloaded file is opened directly instead of showing the dialog
        if (FileUtil.isFileExist1(name) == true) {
            OpenFileUtil.openFile(Environment.getExternalStorageDirectory().toString() + "/download/" + name, context)
        }else {
            viewModel=viewmodel_
            // toInt throws NumberFormatException on non-numeric text before any dialog is built.
            home_need=homenumber.toInt()
            dialog_tishi = Dialog(context, R.style.DialogStyletouxiang)
            val window = dialog_tishi.window
            window!!.setContentView(R.layout.dialog_tishi_down)
            initDialog(window, context, name, size, homenumber, aid, downurl)
            dialog_tishi.setCanceledOnTouchOutside(true)
            dialog_tishi.show()
        }
    }

    /**
     * Both close controls call cancel() before dismissing, so a subclass sees every non-confirm
     * exit.
     */
    open fun initDialog(window: Window,message: String){
        this.tv_dialog_title = window.findViewById(R.id.title)
        this.tv_dialog_title.text="提示"
        this.tv_dialog_content = window.findViewById(R.id.content)
        this.btn_sure = window!!.findViewById(R.id.btn_confirm)
        this.img_cancel = window.findViewById(R.id.img_dele_remind)
        this.img_cancel.setOnClickListener{
            cancel()
            dialog_tishi.dismiss()
        }
        btn_cancel=window.findViewById(R.id.btn_cancel)
        btn_cancel.setOnClickListener{
            cancel()
            dialog_tishi.dismiss()
        }
        this.btn_sure.setOnClickListener{
            sure()
            dialog_tishi.dismiss() }
        tv_dialog_content.text=message
    }
    open fun cancel(){}
    abstract fun sure()
    /**
     * Uses the download layout's own view ids, which differ from those in the message layout.
     */
    open  fun initDialog(window: Window, context: Context, name: String?, size:String, homenumber: String, aid: String?, downurl: String?) {
        this.tv_dialog_title = window!!.findViewById(R.id.title_down)
        this.tv_dialog_title.text = "提示"
        this.tv_name= window.findViewById(R.id.name_down)
        this.tv_size= window.findViewById(R.id.size_down)
        this.tv_honemoney=window.findViewById(R.id.homemoney)
        this.tv_home_have=window.findViewById(R.id.have_home)
        this.btn_sure = window.findViewById(R.id.btn_confirm_down)
        this.btn_sure.text="下载"
        this.btn_cancel=window.findViewById(R.id.btn_cancel_down)
        this.img_cancel = window.findViewById(R.id.img_dele_remind1)

        // The free case is matched by exact text, so "00" gives home_need 0 but still goes to the
        // balance request.
        if (homenumber=="0"){
            tv_name.text=name
            tv_size.text="文件大小："+size
            tv_honemoney.text="需要家园币："+homenumber
            tv_home_have.visibility=View.GONE
        }else{
            // The !! throws if no user is cached. The error callback is empty, so on failure the
            // balance row keeps its layout state and home_have_int stays 0.
            viewModel.request({ httpRequestCoroutine.getOtherUserInfo(CacheUtil.getUser()?.id!!) }, { userInfoList->
                val userBean=userInfoList[0]
                userBean?.let {
                    home_have_int=userBean.extcredits3.toInt()
                    tv_home_have.visibility=View.VISIBLE
                    tv_name.text=name
                    tv_size.text="文件大小："+size
                    tv_honemoney.text="需要家园币："+homenumber
                    tv_home_have.text="已有家园币："+userBean.extcredits3
                }
            }, { })
        }

        // In this form, closing does not call cancel().
        this.img_cancel.setOnClickListener {
            dialog_tishi.dismiss()
        }
        this.btn_cancel.setOnClickListener {
            dialog_tishi.dismiss()
        }
        this.btn_sure.setOnClickListener {
            if (homenumber=="0"){
                sure()
                dialog_tishi.dismiss()
            }else{
                // Paid download only when the user has enough coins
                if (home_have_int>=home_need){
                    // With a null aid nothing happens and the dialog stays open.
                    aid?.let {
                        viewModel.request({httpRequestCoroutine.downRes(aid) },{
                            // Any status other than "1" shows the server's message in a new
                            // dialog. This dialog is dismissed either way.
                            if(it[0].status=="1") {
                                sure()
                            }else{
                                object : DialogTishi(it[0].message,context){
                                    override fun sure() {

                                    }
                                }
                            }
                            dialog_tishi.dismiss()
                        })
                    }
                }else{
                    // Example: price 5 with balance 3 fails 3 >= 5 and shows this notice.
                    object : DialogTishi("家园币不足",context){
                        override fun sure() {
                        }
                    }
                    dialog_tishi.dismiss()
                }
            }

        }
    }
}
