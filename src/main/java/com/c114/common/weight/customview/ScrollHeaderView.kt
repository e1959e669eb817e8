/*
 * Header bar that shows a yyyy-MM-dd date between two arrow icons and reports date changes to a
 * DateListInter listener. The left arrow steps the shown date back. The right arrow steps it
 * forward unless it already equals StringUtils.getDate(), and shows a toast in that case. Tapping
 * the text opens a year-month-day picker. Each path writes the new date into tv_date and passes
 * the same string to getListData, so tv_date's text is the shared state that the next step or
 * picker reads.
 */
package com.c114.common.weight.customview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.c114.common.R
import com.c114.common.util.StringUtils
import com.c114.common.weight.customview.interfaces.DateListInter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ScrollHeaderView : RelativeLayout {
    private var tv_date: TextView? = null
    private var img_left: ImageView? = null
    private var img_right: ImageView? = null
    /**
     * Read when a click happens, so it can be set after construction; while null, date changes
     * only update the label.
     */
    var dateListInter: DateListInter? =null
    fun setDateLister(listInter: DateListInter?){
        dateListInter = listInter
    }
    /**
     * Every constructor delegates to init, passing zero for any style value it does not receive.
     */
    constructor(context: Context?) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Inflates the layout into this view, wires the three click handlers and then applies optional
     * XML attributes; tv_date starts as today's date, which the attribute block may overwrite.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val context = context
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.scroll_top_date, this, true)

        img_left = findViewById<View>(R.id.img_scroll_left) as ImageView
        // getDate(false) both moves tv_date back and returns the new text, so the listener and the
        // label stay in step.
        img_left!!.setOnClickListener {
            dateListInter?.getListData(getDate(false))
        }
        tv_date = findViewById<View>(R.id.tv_scroll_date) as TextView
        tv_date?.setText(StringUtils.getDate())
        tv_date!!.setOnClickListener(OnClickListener { selectTime() })
        img_right = findViewById<View>(R.id.img_scroll_right) as ImageView
        img_right!!.setOnClickListener(OnClickListener {
            // The check compares display strings, so forward stepping is refused only when the
            // label text exactly matches today's formatted date.
            if (tv_date?.getText().toString() == StringUtils.getDate()) {
                showToast("当前已经是最新的滚动资讯", R.mipmap.toast, Gravity.TOP)
            } else {
                dateListInter?.getListData(getDate(true))
            }
        })

        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.scroll_top, defStyleAttr, defStyleRes)

            val scrollDate = attributes.getString(R.styleable.scroll_top_scroll_date)
            val left = attributes.getDrawable(R.styleable.scroll_top_scrollLeftIcon)
            val right = attributes.getDrawable(R.styleable.scroll_top_scrollRightIcon)
            attributes.recycle()

            // A present scroll_date replaces today's date; a missing or empty one keeps it.
            setDate(scrollDate)
            // Inside this branch a missing icon attribute yields a null drawable, which clears
            // that arrow's image.
            img_left!!.setImageDrawable(left)
            img_right!!.setImageDrawable(right)
        }

    }

    /**
     * Null or empty input is ignored and the current date stays; any other text is shown as given,
     * and selectTime and getDate later parse it as yyyy-MM-dd.
     */
    fun setDate(date: String?) {
        if (date != null && !date.isEmpty()) {
            tv_date!!.setText(date)
        }
    }

    @SuppressLint("WrongConstant")
    private fun selectTime() {
        //系统时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        //指定时间
        val selectDate = Calendar.getInstance()
        val now = StringUtils.getDate()
        val str = tv_date!!.text.toString().split("-").toTypedArray()
        // Splitting the label gives year, month and day parts; Calendar months are zero-based, so
        // a month part of "03" becomes 2.
        selectDate[str[0].toInt(), str[1].toInt() - 1] = str[2].toInt()
        // The lower bound of the selectable range is fixed at year 2013, month index 0, day 1.
        startDate[2013, 0] = 1
        // When today's date string is available, it caps the range so later days cannot be picked.
        if (now != null) {
            val endstr = now.split("-").toTypedArray()
            endDate[endstr[0].toInt(), endstr[1].toInt() - 1] = endstr[2].toInt()
        } else {
            endDate[2050, 12] = 31
        }
        // On confirm, the picked date is formatted once for the label and again for the listener,
        // both as yyyy-MM-dd.
        val pvTime = TimePickerBuilder(context) { date, v ->
            tv_date!!.setText(getTime(date))
            if (dateListInter != null) {
                dateListInter!!.getListData(getTime(date))
            }
        }
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setGravity(Gravity.BOTTOM)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleBgColor(ContextCompat.getColor(context, R.color.status_bar_color))
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .build()
        pvTime.show()
    }

    /**
     * Parses the label, shifts it by 86400000 ms (24 hours), forward when add is true and back
     * otherwise, then writes the result to tv_date and returns it.
     */
    private fun getDate(add:Boolean): String {
        val date = tv_date!!.text.toString()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var dt: Date? =null
        dt = try {
            sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        var ss:Date? = null
        if (add){
            ss = Date(dt!!.time + 86400000)
        }else{
            ss = Date(dt!!.time - 86400000)
        }
        val s = sdf.format(ss)
        tv_date!!.text = s
        return s
    }
    /**
     * Uses the same pattern as getDate, so the picker's output can be parsed again by getDate and
     * selectTime.
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }


    /**
     * Casts the view's context to Activity, so this needs the view to have been inflated with an
     * Activity context.
     */
    fun showToast(message: String?, icon: Int, gravity: Int) {
        val activity =
            context as Activity
        val commonToast = CommonToast(activity)
        commonToast.setMessage(message)
        commonToast.setMessageIc(icon)
        commonToast.setLayoutGravity(gravity)
        commonToast.show()
    }
}
