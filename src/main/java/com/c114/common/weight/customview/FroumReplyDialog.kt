/*
 * A reply editor built on a Dialog: each of the three constructors inflates one shared layout,
 * binds its views through a matching init method, and wires a send button. The send button checks
 * the text, optionally compresses and encodes the picked images, then dismisses the dialog and
 * hands the result to an open hook that subclasses override. The forum-reply constructor pairs
 * with initDialogView2 and the sureY* hooks, the remind constructor with initDialogView3 and the
 * sureRemindY* hooks, and the tid constructor with initDialogView and sureHaveImg/sureNoHaveImg.
 * Unsent text is written under the key "edit_reply_post" on dismiss and read back when the views
 * are bound. Views live in lateinit fields, so each one is usable only after the init method of
 * the active path has run.
 */
package com.c114.common.weight.customview

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.data.model.bean.forum.ForumRepliesListBean
import com.c114.common.data.model.bean.mine.ReadMindReplyBean
import com.c114.common.data.repository.local.CacheManager
import com.c114.common.ext.init
import com.c114.common.ui.edit.bean.ImgDesBean
import com.c114.common.util.CacheUtil
import com.c114.common.util.CollectionUtil
import com.c114.common.util.FileUtil
import com.c114.common.util.GlideUtils
import com.c114.c114__android.untils.ImageUntil
import com.c114.c114__android.untils.ParamsUntil
import com.c114.common.util.StringUtils
import com.c114.common.weight.customview.emoji.EmojiView
import com.c114.common.weight.customview.emoji.face.FacePanelView
import com.c114.common.weight.rich.RichEditText
import com.c114.common.weight.tweetpic.TweetPicturesPreviewer

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch

import top.zibin.luban.Luban

/**
 * Abstract, yet no member is abstract: every hook has an empty body, so a subclass overrides only
 * the pair that matches the constructor it uses, and a hook left alone makes sending do nothing
 * beyond closing the dialog.
 */
public  abstract  class FroumReplyDialog{
    /**
     * Forum-reply path. The dialog is shown before its views are bound; findViewById on the window
     * still works because setContentView has already run. isHot is only forwarded to
     * initDialogView2, where it picks the date field and reaches the sureY* hooks.
     */
    constructor(bean: ForumRepliesListBean,activity: Activity,viewModel_:BaseViewModel,isHot:Boolean){
        this.activity=activity
        bean_reply=bean
        this.viewModel=viewModel_
        isQuote=true
        dialog_froum = Dialog(activity, R.style.DialogStyleBottom)
        val  window=dialog_froum.window
        window?.setContentView(R.layout.c114_activity_usercommentedit)
        dialog_froum.show()
        // The dismiss listener below reads ed_editcomment_froum and mframelayout, which only the
        // init method assigns, so the listener depends on this branch having run.
        if (window != null) {
            initDialogView2( window,bean,activity,isHot)
        }
        TipDialog.dibutanchu(dialog_froum,activity)
        // keep unsent text as a draft
        dialog_froum.setOnDismissListener {
            // Each send path calls dismiss(), so this also runs after a successful send and stores
            // the text just sent under the draft key.
            CacheDiskStaticUtils.put("edit_reply_post",ed_editcomment_froum.getText().toString())
            mframelayout.setVisibility(View.GONE)
        }
    }
    /**
     * Remind path; same order as the forum-reply constructor (show, then bind), but with no isHot
     * and without setting isQuote.
     */
    constructor(bean: ReadMindReplyBean,viewModel__: BaseViewModel,activity: Activity){
        bean_remind=bean
        this.viewModel=viewModel__
        this.activity=activity
        dialog_froum = Dialog(activity, R.style.DialogStyleBottom)
        val  window=dialog_froum.window
        window?.setContentView(R.layout.c114_activity_usercommentedit)
        dialog_froum.show()
        if (window != null) {
            initDialogView3( window,bean,activity)
        }
        TipDialog.dibutanchu(dialog_froum,activity)
        dialog_froum.setOnDismissListener {
            CacheDiskStaticUtils.put("edit_reply_post",ed_editcomment_froum.getText().toString())
            mframelayout.setVisibility(View.GONE)
        }
    }
    /**
     * Tid path. The window is force-unwrapped and the views are bound before show(), so a null
     * window throws during construction instead of skipping the bind.
     */
    constructor(tid_:String,activity_:Activity,viewModel_:BaseViewModel){
        tid=tid_
        activity=activity_
        this.viewModel=viewModel_
        dialog_froum = Dialog(activity, R.style.DialogStyleBottom)
        val  window=dialog_froum.window!!
        window.setContentView(R.layout.c114_activity_usercommentedit)
        initDialogView( window,tid,activity)
        dialog_froum.show()
        TipDialog.dibutanchu(dialog_froum,activity)
        dialog_froum.setOnDismissListener {
            CacheDiskStaticUtils.put("edit_reply_post",ed_editcomment_froum.getText().toString())
            mframelayout.setVisibility(View.GONE)
        }
    }
     /**
      * Tid-path hook with images: gets the original picked paths, one ImgDesBean per compressed
      * file, the tid passed to initDialogView and the filtered text.
      */
     open fun  sureHaveImg(listImg: ArrayList<String>, arrayList: ArrayList<ImgDesBean>, tid:String, message:String){

    }
    /**
     * Tid-path hook without images; it runs after the dialog has been dismissed.
     */
    open fun  sureNoHaveImg(tid:String,message:String){

    }
    /**
     * Assigned by the init methods, not at declaration; reading one that the active path never
     * sets throws UninitializedPropertyAccessException. For example, tv_name is set only by
     * initDialogView and inner_ddd_froum only by initDialogView2 and initDialogView3.
     */
    lateinit var img_but_pic: ImageButton
    /**
     * noticetrimstr_img, huifu1 and content_str are written by the send handlers of the two bean
     * paths just before a hook is called; the tid path writes none of them.
     */
    lateinit var noticetrimstr_img: String
    lateinit var huifu1: String
    lateinit var niming_text_froum: TextView
    lateinit var dialog_froum: Dialog
    lateinit var checkbox_niming_froum: CheckBox
    lateinit var tv_send_froum: TextView
    lateinit var content_str: String
    /**
     * Replaced with a new list on every send click and filled from tweet_select.paths; it stays
     * empty when toArrayList returns null.
     */
    lateinit var imageselect_arr: ArrayList<String>
    lateinit var ed_editcomment_froum: RichEditText
    lateinit var activity: Activity
    /**
     * Set only by the tid constructor; the send handlers use their own tid parameter or local
     * value instead.
     */
    lateinit var tid:String
    private var  isQuote:Boolean=false
    lateinit var mFacePanel: FacePanelView
    /**
     * A new EmojiView is created and stored here on each face-button click.
     */
    lateinit var mEmojiView: EmojiView
    lateinit var inner_ddd_froum: TextView
    lateinit var tv_name: TextView
    lateinit var img_enail: ImageButton
    lateinit var linefaceclick: LinearLayout
    lateinit var mframelayout: FrameLayout
    lateinit var imageicon: ImageView
    lateinit var tweet_select: TweetPicturesPreviewer
    lateinit var viewModel:BaseViewModel
    /**
     * bean_reply and bean_remind are each set by one constructor only; the init methods read the
     * bean from their parameter, not from these fields.
     */
    lateinit var bean_reply: ForumRepliesListBean
    lateinit var bean_remind: ReadMindReplyBean


    /**
     * Binds the views for the remind path and wires the emoji, picture and send buttons. bean3
     * supplies the author for the header, plus the content, date, pid and tid that go into the
     * notice string and not_back.
     */
    fun initDialogView3(window: Window, bean3: ReadMindReplyBean, activity: Activity) {
        ed_editcomment_froum = window.findViewById(R.id.sina_main_content) as RichEditText
        checkbox_niming_froum = window.findViewById(R.id.checkbox_niming) as CheckBox
        tv_send_froum = window.findViewById(R.id.c114_comment_commit) as TextView
        niming_text_froum = window.findViewById(R.id.niming_text) as TextView
        inner_ddd_froum = window.findViewById(R.id.inner_ddd) as TextView
        imageicon = window.findViewById(R.id.image_icon_ping) as ImageView
        img_enail = window.findViewById(R.id.ib_face_ping) as ImageButton
        mframelayout = window.findViewById(R.id.fl_face_ping) as FrameLayout
        linefaceclick = window.findViewById(R.id.line_face_click) as LinearLayout
        linefaceclick.setVisibility(View.VISIBLE)
        img_but_pic = window.findViewById(R.id.iv_picture_ping) as ImageButton
        img_but_pic.setVisibility(View.VISIBLE)
        tweet_select = window.findViewById(R.id.pic_select_dialog) as TweetPicturesPreviewer
        // Hides the soft keyboard only if it is visible, then adds a fresh EmojiView into
        // mframelayout, shows the container and opens the panel.
        img_enail.setOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(ed_editcomment_froum)
            }
            mEmojiView = EmojiView(activity, ed_editcomment_froum)
            mframelayout.addView(mEmojiView)
            mframelayout.setVisibility(View.VISIBLE)
            mEmojiView.openPanel()
        }
        // The picker opens from the lambda passed to the init extension on MaterialDialog, so it
        // starts only if that extension invokes the lambda after showing the notice text.
        img_but_pic.setOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(ed_editcomment_froum)
            }
            MaterialDialog(activity).init("提示","C114App将申请手机拍照和相机权限,用于图片选择。"){
                tweet_select.onLoadMoreClick()
            }
        }
        ed_editcomment_froum.requestFocus()
        // A tap on the text field hides the face panel container again.
        ed_editcomment_froum.setOnClickListener {
            mframelayout.setVisibility(View.GONE)
        }
        // The !! sits outside the try, so a missing cached user or image throws here; the try
        // covers only the GlideUtils call and turns its failure into a toast.
        val img = CacheUtil.getUser()?.img!!
        try {

            GlideUtils.loadCircleImage(activity, img, imageicon)
        } catch (e: Exception) {
            ToastUtils.showShort("请检查网络")
        }
        // Restores a draft stored under the key the dismiss listeners write; a null or empty draft
        // leaves the field as the layout set it.
        if(!CacheManager.redStr("edit_reply_post").isNullOrEmpty()){
            ed_editcomment_froum.setText(CacheManager.redStr("edit_reply_post"))
        }
        inner_ddd_froum.setText("回复:" + bean3.autohr)
        // niming_text_froum and checkbox_niming_froum are hidden on every path, and no send
        // handler reads the checkbox.
        niming_text_froum.setVisibility(View.GONE)
        checkbox_niming_froum.setVisibility(View.GONE)
        tv_send_froum.setOnClickListener{
            val editStr = StringUtils.replace_eamail(ed_editcomment_froum.getText().toString())

            // Length is measured after StringUtils.replace_eamail has processed the text. Fewer
            // than 5 characters shows a toast and keeps the dialog open; for example, 4 characters
            // sends nothing. The !! throws if replace_eamail returns null.
            if (editStr!!.length < 5) {
                ToastUtils.showShort("回帖至少5个字")
            }else{
                imageselect_arr = java.util.ArrayList<String>();
                // When toArrayList returns null, imageselect_arr stays empty and the no-image
                // branch below runs.
                var listimg_tamp = CollectionUtil.toArrayList(tweet_select.paths);
                if (listimg_tamp != null) {
                    imageselect_arr.clear();
                    imageselect_arr.addAll(listimg_tamp);
                }
                // On this path, both the notice string and not_back use bean3.date.
                var dataLine=bean3.date
                var  str_build= StringBuilder()
                str_build.append(bean3.content)
                // The quoted content loses its <p> and </p> tags and is cut to 50 characters plus
                // "...". A 72-character body becomes 53 characters, while one of exactly 50 is
                // kept whole.
                var bean_str=str_build.toString().replace("<p>","").replace("</p>","")
                if(bean_str.length>50){
                    str_build=StringBuilder()
                    str_build.append(bean_str.substring(0,50))
                    str_build.append("...")
                    bean_str = str_build.toString()
                }
                huifu1=bean_str
                val pid=bean3.pid
                val tid=bean3.tid
                // The result is force-unwrapped, so a null notice string throws before any hook
                // runs.
                noticetrimstr_img= ParamsUntil.getNoticetrimstr(bean3.autohr, dataLine, pid, tid, bean_str)!!
                    if(imageselect_arr.size>0){
                        content_str = editStr!!
                        // The first lambda returns Luban's compressed files, which arrive as it in
                        // the second. Each file is read back as a bitmap, encoded by
                        // FileUtil.Bitmap2StrByBase64 and paired with its name and the ImageUntil
                        // width/height value in one ImgDesBean, in file order.
                        viewModel.launch({
                            Luban.with(activity)
                                .load(imageselect_arr)
                                .get()
                        }) {
                            val imgDesBeans = java.util.ArrayList<ImgDesBean>()
                            it.map {
                                val str =
                                    FileUtil.Bitmap2StrByBase64(FileUtil.readbitmap(it.path))
                                val name = ImageUntil.getPicNameFromPath(it.path)
                                val widthHeight = ImageUntil.getImageW_H(it.path)
                                val bean: ImgDesBean = ImgDesBean(str, name, widthHeight)
                                imgDesBeans.add(bean)
                            }
                            // Dismissal waits until encoding finishes, so the dialog stays open
                            // while images are compressed. The hook then receives the original
                            // paths in imageselect_arr, not the compressed files.
                            dialog_froum.dismiss()
                            var not_back = bean3.autohr + "发表于" + bean3.date + " " + huifu1
                            sureRemindYHaveImg(imageselect_arr,imgDesBeans,tid,pid,editStr?:"",noticetrimstr_img,not_back)
                        }
                    }else{
                        content_str = editStr!!
                        dialog_froum.dismiss()
                        var not_back = bean3.autohr + "发表于" + bean3.date + " " + huifu1
                        sureRemindYNoHaveImg(tid,pid,editStr?:"",noticetrimstr_img,not_back)
                    }
            }
         }
    }



    /**
     * Remind-path hook with images. tid and pid come from bean3, message is the filtered text, and
     * not_back is the author, date and truncated quote joined together.
     */
    open  fun  sureRemindYHaveImg(listImg: ArrayList<String>, arrayList: ArrayList<ImgDesBean>,tid:String,pid:String,message: String,noticetrimstr:String,not_back:String) {

    }
    /**
     * Remind-path hook without images; noticetrimstr and not_back are built the same way as in the
     * image case.
     */
    open  fun  sureRemindYNoHaveImg(tid:String,pid:String,message: String,noticetrimstr:String,not_back:String) {

    }
    /**
     * Forum-reply hooks; isHot is passed through unchanged from the constructor.
     */
    open  fun  sureYHaveImg(listImg: ArrayList<String>, arrayList: ArrayList<ImgDesBean>,tid:String,pid:String,message: String,noticetrimstr:String,isHot:Boolean,not_back:String) {

    }
    open  fun  sureYNoHaveImg(tid:String,pid:String,message: String,noticetrimstr:String,isHot:Boolean,not_back:String) {

    }




    /**
     * The same binding and send flow as initDialogView3, for a ForumRepliesListBean. The
     * difference is that the date inside the notice string depends on isHot.
     */
    fun initDialogView2(window: Window, bean: ForumRepliesListBean, activity: Activity,isHot:Boolean) {
        ed_editcomment_froum = window.findViewById(R.id.sina_main_content) as RichEditText
        checkbox_niming_froum = window.findViewById(R.id.checkbox_niming) as CheckBox
        tv_send_froum = window.findViewById(R.id.c114_comment_commit) as TextView
        niming_text_froum = window.findViewById(R.id.niming_text) as TextView
        inner_ddd_froum = window.findViewById(R.id.inner_ddd) as TextView
        imageicon = window.findViewById(R.id.image_icon_ping) as ImageView
        img_enail = window.findViewById(R.id.ib_face_ping) as ImageButton
        mframelayout = window.findViewById(R.id.fl_face_ping) as FrameLayout
        linefaceclick = window.findViewById(R.id.line_face_click) as LinearLayout
        linefaceclick.setVisibility(View.VISIBLE)
        img_but_pic = window.findViewById(R.id.iv_picture_ping) as ImageButton
        img_but_pic.setVisibility(View.VISIBLE)
        tweet_select = window.findViewById(R.id.pic_select_dialog) as TweetPicturesPreviewer
        img_enail.setOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(ed_editcomment_froum)
            }
            mEmojiView = EmojiView(activity, ed_editcomment_froum)
            mframelayout.addView(mEmojiView)
            mframelayout.setVisibility(View.VISIBLE)
            mEmojiView.openPanel()
        }
        img_but_pic.setOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(ed_editcomment_froum)
            }
            MaterialDialog(activity).init("提示","C114App将申请手机拍照和相机权限,用于图片选择。"){
                tweet_select.onLoadMoreClick()
            }
        }
        ed_editcomment_froum.requestFocus()
        ed_editcomment_froum.setOnClickListener {
            mframelayout.setVisibility(View.GONE)
        }
        val img = CacheUtil.getUser()?.img!!
        try {

            GlideUtils.loadCircleImage(activity, img, imageicon)
        } catch (e: Exception) {
            ToastUtils.showShort("请检查网络")
        }
        if(!CacheManager.redStr("edit_reply_post").isNullOrEmpty()){
            ed_editcomment_froum.setText(CacheManager.redStr("edit_reply_post"))
        }
        inner_ddd_froum.setText("回复:" + bean.autohr)
        niming_text_froum.setVisibility(View.GONE)
        checkbox_niming_froum.setVisibility(View.GONE)
        tv_send_froum.setOnClickListener{
            val editStr = StringUtils.replace_eamail(ed_editcomment_froum.getText().toString())

            if (editStr!!.length < 5) {
                ToastUtils.showShort("回帖至少5个字")
            }else{
                imageselect_arr = java.util.ArrayList<String>();
                var listimg_tamp = CollectionUtil.toArrayList(tweet_select.paths);
                if (listimg_tamp != null) {
                    imageselect_arr.clear();
                    imageselect_arr.addAll(listimg_tamp);
                }
                // isHot picks dateline, otherwise date, for the notice string only; both not_back
                // lines below use dateline whatever isHot is.
                var dataLine=""
                if(isHot){
                    dataLine=bean.dateline
                }else{
                    dataLine=bean.date
                }
                var  str_build= StringBuilder()
                str_build.append(bean.content)
                var bean_str=str_build.toString().replace("<p>","").replace("</p>","")
                if(bean_str.length>50){
                    str_build=StringBuilder()
                    str_build.append(bean_str.substring(0,50))
                    str_build.append("...")
                    bean_str = str_build.toString()
                }
                huifu1=bean_str
                val pid=bean.pid
                // pid and tid come from the bean, not from the tid field, which this constructor
                // never sets.
                val tid=bean.tid
                noticetrimstr_img= ParamsUntil.getNoticetrimstr(bean.autohr, dataLine, pid, tid, bean_str)!!
                if(imageselect_arr.size>0){
                    content_str = editStr!!
                    // Same compression and Base64 encoding as the remind path; the hook also
                    // receives isHot.
                    viewModel.launch({
                        Luban.with(activity)
                            .load(imageselect_arr)
                            .get()
                    }) {
                        val imgDesBeans = java.util.ArrayList<ImgDesBean>()
                        it.map {
                            val str =
                                FileUtil.Bitmap2StrByBase64(FileUtil.readbitmap(it.path))
                            val name = ImageUntil.getPicNameFromPath(it.path)
                            val widthHeight = ImageUntil.getImageW_H(it.path)
                            val imgBean: ImgDesBean = ImgDesBean(str, name, widthHeight)
                            imgDesBeans.add(imgBean)
                        }
                        dialog_froum.dismiss()
                        var not_back = bean.autohr + "发表于" + bean.dateline + " " + huifu1
                        sureYHaveImg(imageselect_arr,imgDesBeans,tid,pid,editStr?:"",noticetrimstr_img,isHot,not_back)
                    }
                }else{
                    content_str = editStr!!
                    dialog_froum.dismiss()
                    var not_back = bean.autohr + "发表于" + bean.dateline + " " + huifu1
                    sureYNoHaveImg(tid,pid,editStr?:"",noticetrimstr_img,isHot,not_back)
                }
            }
        }
    }

    /**
     * Binds the views for a thread-level reply. Unlike the bean paths, it shows the cached
     * username in the header view and builds no quote. Its send handler calls sureHaveImg or
     * sureNoHaveImg with the tid argument.
     */
    fun initDialogView(window: Window, tid: String, activity: Activity) {
        ed_editcomment_froum = window.findViewById(R.id.sina_main_content) as RichEditText
        checkbox_niming_froum = window.findViewById(R.id.checkbox_niming) as CheckBox
        tv_send_froum = window.findViewById(R.id.c114_comment_commit) as TextView
        niming_text_froum = window.findViewById(R.id.niming_text) as TextView
        imageicon = window.findViewById(R.id.image_icon_ping) as ImageView
        tv_name = window.findViewById(R.id.inner_ddd) as TextView
        img_enail = window.findViewById(R.id.ib_face_ping) as ImageButton
        mframelayout = window.findViewById(R.id.fl_face_ping) as FrameLayout
        linefaceclick = window.findViewById(R.id.line_face_click) as LinearLayout
        img_but_pic = window.findViewById(R.id.iv_picture_ping) as ImageButton
        img_but_pic.setVisibility(View.VISIBLE)
        tweet_select = window.findViewById(R.id.pic_select_dialog) as TweetPicturesPreviewer
        linefaceclick.setVisibility(View.VISIBLE)
        // The keyboard is hidden without checking visibility here, whereas the bean paths check
        // first; the same holds for the emoji button below.
        img_but_pic.setOnClickListener {
            KeyboardUtils.hideSoftInput(ed_editcomment_froum)
            MaterialDialog(activity).init("提示","C114App将申请手机拍照和相机权限,用于图片选择。"){
                tweet_select.onLoadMoreClick()
            }
        }
        img_enail.setOnClickListener {
            KeyboardUtils.hideSoftInput(ed_editcomment_froum)
            mEmojiView = EmojiView(activity, ed_editcomment_froum)
            mframelayout.addView(mEmojiView)
            mframelayout.setVisibility(View.VISIBLE)
            mEmojiView.openPanel()
        }
        ed_editcomment_froum.requestFocus()
        ed_editcomment_froum.setOnClickListener {
            mframelayout.setVisibility(View.GONE)
        }
        // getUser() is called twice and force-unwrapped each time, so a missing cached user throws
        // while binding. A failure inside loadCircleImage is caught and ignored, without the toast
        // the other paths show.
        val username = CacheUtil.getUser()!!.username
        val img = CacheUtil.getUser()!!.img
        tv_name.setText(username)
        try {
            GlideUtils.loadCircleImage(activity, img, imageicon)
        } catch (e: Exception) {
        }
        if(!CacheManager.redStr("edit_reply_post").isNullOrEmpty()){
            ed_editcomment_froum.setText(CacheManager.redStr("edit_reply_post"))
        }
        niming_text_froum.setVisibility(View.GONE)

        checkbox_niming_froum.setVisibility(View.GONE)
        // Images are collected before the length check here, the reverse of the bean paths. This
        // path builds no notice string or not_back and sets no content_str.
        tv_send_froum.setOnClickListener {
            val editStr = StringUtils.replace_eamail(ed_editcomment_froum.getText().toString())
            imageselect_arr = java.util.ArrayList<String>();
            var listimg_tamp = CollectionUtil.toArrayList(tweet_select.paths);
            if (listimg_tamp != null) {
                imageselect_arr.clear();
                imageselect_arr.addAll(listimg_tamp);
            }
            if (editStr!!.length < 5) {
                ToastUtils.showShort("回帖至少5个字")
            } else {
                if (imageselect_arr.size > 0) {
                    viewModel.launch({
                        Luban.with(activity)
                            .load(imageselect_arr)
                            .get()
                    }) {
                        val imgDesBeans = java.util.ArrayList<ImgDesBean>()
                        it.map {
                            val str = FileUtil.Bitmap2StrByBase64(FileUtil.readbitmap(it.path))
                            val name = ImageUntil.getPicNameFromPath(it.path)
                            val widthHeight = ImageUntil.getImageW_H(it.path)
                            val bean: ImgDesBean = ImgDesBean(str, name, widthHeight)
                            imgDesBeans.add(bean)
                        }
                        // Only this path hides the keyboard again before dismissing, on both the
                        // image and no-image branches.
                        KeyboardUtils.hideSoftInput(ed_editcomment_froum)
                        dialog_froum.dismiss()
                        sureHaveImg(imageselect_arr,imgDesBeans,tid,editStr?: "")
                    }

                } else {
                    KeyboardUtils.hideSoftInput(ed_editcomment_froum)
                    dialog_froum.dismiss()
                    sureNoHaveImg(tid,editStr?:"")

                }
            }
        }
    }

}
