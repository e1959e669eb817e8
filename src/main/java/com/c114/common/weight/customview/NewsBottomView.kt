/*
 * Bottom action bar for a news page that inflates a fixed layout, finds its like, comment,
 * collect, share, report and reply buttons, and forwards each tap to the BottomLister currently
 * set. Reply and collect taps are first checked against the login state held by CacheUtil. Reply
 * also needs a bound phone, which may be confirmed through CheckBindIphone using the view model
 * passed to requestModel. Callers set the listener and view model after construction, adjust
 * button visibility with the show and hide methods, and push like and comment counts and icons in
 * through the setter methods.
 */
package com.c114.common.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.c114.common.R
import com.c114.common.abstracts.CheckBindIphone
import com.c114.common.util.CacheUtil
import com.c114.common.util.GlideUtils
import com.c114.common.weight.customview.interfaces.BottomLister

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class NewsBottomView : LinearLayout {

    private var zan_img: ImageView? = null
    private var collect_img: ImageView? = null
    private var zan_number: TextView? = null
    private var com_number: TextView? = null
    private var nav_bt_share: LinearLayout? = null
    private var nav_bt_report: RelativeLayout? = null
    private var nav_bt_commont: RelativeLayout? = null
    private var nav_bt_cllock: LinearLayout? = null
    private var nav_bt_zan: RelativeLayout? = null
    private var line_reply: LinearLayout? = null
    private var isNoClick: Boolean = false
    /**
     * Every click handler reads this at tap time, so it may be set before or after init; while it
     * is null, taps do nothing.
     */
    var bottomLister: BottomLister? = null
    /**
     * Used only for the server-side bind check in the reply handler; while null, a logged-in user
     * without a local binding gets no response from a reply tap.
     */
    var viewModel: BaseViewModel? = null

    constructor(context: Context?) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr, 0)
    }

    fun requestModel(viewModel: BaseViewModel){
        this.viewModel=viewModel
    }

    fun isClick(click: Boolean){
        isNoClick=click
    }

    fun showReport(){
        nav_bt_report?.visibility= VISIBLE
    }
    fun hiddenZan(){
        nav_bt_zan?.visibility= GONE
    }
    fun hiddenCollect(){
        nav_bt_cllock?.visibility= GONE
    }
    fun hiddenShare(){
        nav_bt_share?.visibility= GONE
    }




    fun setBottom(lister: BottomLister) {
        bottomLister = lister
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Attaches the layout to this view, so every findViewById below searches that layout; all
        // lookups must come after this call.
        LayoutInflater.from(context).inflate(R.layout.bottom_view_news, this, true)

        nav_bt_report=findViewById(R.id.c114_nav_bt_report)
        nav_bt_report?.setOnClickListener {
            bottomLister?.clickReport()
        }

        line_reply=findViewById(R.id.line_reply)
        line_reply?.setOnClickListener {
            if (CacheUtil.isLogin()){
                if (CacheUtil.isBindIphone()){
                    bottomLister?.clickLineReply()
                }else{
                    // Phone not bound locally: ask the server before allowing a reply
                    if (viewModel!=null){
                        // checkBind reports through haveBind or toBind, so a confirmed binding
                        // leads to the reply callback and a missing one to the bind-phone
                        // callback.
                        object : CheckBindIphone(viewModel!!) {
                            override fun toBind() {
                                bottomLister?.bindIphone()
                            }
                            override fun haveBind() {
                                bottomLister?.clickLineReply()
                            }

                        }.checkBind()
                    }
                }
            }else{
                bottomLister?.login()
            }
        }

        nav_bt_zan=findViewById(R.id.c114_nav_bt_zan)
        // The like button starts visible, and hiddenZan can hide it afterwards.
        nav_bt_zan?.visibility= VISIBLE
        nav_bt_zan?.setOnClickListener {
            bottomLister?.clickZan()
        }

        zan_img=findViewById(R.id.iv_zan)
        zan_number=findViewById(R.id.c114_nav_bt_zan_txt)

        nav_bt_commont=findViewById(R.id.c114_nav_bt_commont)
        nav_bt_commont?.setOnClickListener {
            bottomLister?.clickComm()
        }

        nav_bt_cllock=findViewById(R.id.c114_nav_bt_cllock)
        nav_bt_cllock?.setOnClickListener {
            // Collecting needs login only, without the phone-binding check that reply uses.
            if (CacheUtil.isLogin()){
                bottomLister?.clickCollect()
            }else{
                bottomLister?.login()
            }
        }

        collect_img=findViewById(R.id.c114_web_iv_colect)

        nav_bt_share=findViewById(R.id.c114_nav_bt_share)
        nav_bt_share?.setOnClickListener {
            bottomLister?.clickShare()
        }

        com_number=findViewById(R.id.c114_nav_bt_commont_txt)
    }

    fun zanNumber(number:String){
        if (number.isEmpty()){
            zan_number?.setText("")
        }else{
            // Non-empty input must parse as an integer or toInt throws; counts of 100 or more are
            // capped, so "100" shows 99+ while "42" shows 42 unchanged.
            if (number.toInt()>=100){
                zan_number?.setText("99+")
            }else{
                zan_number?.setText(number)
            }
        }
    }

    /**
     * res is passed to GlideUtils as the image source; if the image view was not found, nothing is
     * loaded.
     */
    fun zanImage(res:Int){
        zan_img?.let {
            GlideUtils.loadImage(context,res,it)
        }
    }
    fun collectImage(res:Int){
        collect_img?.let {
            GlideUtils.loadImage(context,res,it)
        }
    }

    /**
     * Unlike zanNumber, the comment count is shown exactly as given, with no cap and no parsing.
     */
    fun commNumber(number:String){
        com_number?.setText(number)
    }
}
