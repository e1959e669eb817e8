/*
 * Shows a bottom dialog with a four-column grid of share targets, and acts on the target that is
 * tapped. onCreate stretches the window to full width at the bottom, then init fills a
 * ShareActionAdapter from getAdapterData and routes clicks to onItemClick. onItemClick chooses the
 * action by the item's icon id. Depending on the icon, it sends the stored Share through
 * ShareBuilder, opens its URL in an ACTION_VIEW intent, starts SharePosterActivity, or opens the
 * system chooser. The dialog is its own ShareBuilder callback, and both callbacks do nothing.
 */
package com.c114.common.weight.customview

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.c114.common.R
import com.c114.common.share.ShareActionAdapter
import com.c114.common.share.ShareBuilder
import com.c114.common.share.bean.Share
import com.c114.common.share.bean.ShareItem
import com.c114.common.share.qrcore.SharePosterActivity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.umeng.socialize.bean.SHARE_MEDIA

open class MyShareDialog(
    context: Context,
    activity: Activity,
    share: Share,
    isDetail: Boolean
) : Dialog(context, R.style.DialogStyleBottom), ShareBuilder.Callback {
    /**
     * Replaced in init by the constructor's share, whose title and url every action reads.
     */
    private var mShare: Share = Share()
    private var mActivity: Activity? = null
    private var isShareDetail: Boolean = false

    init {
        mActivity = activity
        isShareDetail = isDetail
        mShare = share
    }

    /**
     * Zero decor padding plus MATCH_PARENT width makes the dialog span the screen edge to edge.
     * BOTTOM gravity anchors it like a sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setGravity(Gravity.BOTTOM)
        }
        // Inflated without a parent, so the window attributes set above decide the dialog's size.
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_share_main, null)
        init(rootView)
        setContentView(rootView)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    fun init(rootView: View) {
        val ftRecycel: RecyclerView = rootView.findViewById(R.id.share_recycle)
        val adapter: ShareActionAdapter = ShareActionAdapter()
        val adapterData = getAdapterData();
        if (adapterData != null) {
            adapter.addData(adapterData);
        }
        ftRecycel.adapter = adapter
        ftRecycel.layoutManager = GridLayoutManager(context, 4)
        // position indexes adapter.data, which holds the items in getAdapterData's order.
        adapter.setOnItemClickListener { adapter, view, position ->
            val shareItem = adapter.data[position] as ShareItem
            onItemClick(position, shareItem)
        }
    }

    /**
     * Six items in a fixed order. With four columns they form two rows, of 4 and 2 cells.
     */
    private fun getAdapterData(): List<ShareItem>? {
        val shareItemList: MutableList<ShareItem> = java.util.ArrayList<ShareItem>()
        shareItemList.add(ShareItem(R.mipmap.wechat, R.string.txt_weixin_friend))
        shareItemList.add(ShareItem(R.mipmap.pyq, R.string.txt_weixin_circel))
        shareItemList.add(ShareItem(R.mipmap.weibo, R.string.txt_weibo))
        shareItemList.add(ShareItem(R.mipmap.ic_action_browser, R.string.platform_browser))
        shareItemList.add(ShareItem(R.mipmap.ic_action_screenshot, R.string.platform_picture))
        shareItemList.add(ShareItem(R.mipmap.btn_sharemore_nomal, R.string.txt_more))
        return shareItemList
    }

    override fun onSuccess() {
    }

    override fun onFailed() {}
    /**
     * Dispatch is by icon id, not position, so reordering the list does not change which action a
     * cell triggers.
     */
    fun onItemClick(position: Int, item: ShareItem) {
        val iconId = item.iconId
        // Each ShareBuilder branch does nothing when mActivity is null.
        if (iconId == R.mipmap.weibo) {
            if (mActivity != null) {
                ShareBuilder.with(mActivity!!)
                    .useUM()
                    .shareWeb(mShare, SHARE_MEDIA.SINA, this)
            }
        } else if (iconId == R.mipmap.wechat) {
            if (mActivity != null) {
                ShareBuilder.with(mActivity!!)
                    .useUM()
                    .shareWeb(mShare, SHARE_MEDIA.WEIXIN, this)
            }
        } else if (iconId == R.mipmap.pyq) {
            if (mActivity != null) {
                ShareBuilder.with(mActivity!!)
                    .useUM()
                    .shareWeb(mShare, SHARE_MEDIA.WEIXIN_CIRCLE, this)
            }
        } else if (iconId == R.mipmap.qq) {
            // Passes the permission flag to the Tencent SDK before sharing; every listener
            // callback is empty.
            Tencent.setIsPermissionGranted(true)
            if (mActivity != null) {
                val listener: IUiListener = object : IUiListener {
                    override fun onComplete(o: Any?) {
                    }

                    override fun onError(uiError: UiError?) {
                    }

                    override fun onCancel() {}
                    override fun onWarning(i: Int) {}
                }
                ShareBuilder.with(mActivity!!)
                    .useTencent()
                    .share(mShare, listener, this)
            }
        } else if (iconId == R.drawable.jy_bg) {
        } else if (iconId == R.mipmap.ic_action_browser) {
            // Opens the share URL in whichever app handles ACTION_VIEW for it, and leaves the
            // dialog open.
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(mShare.url)
            mActivity!!.startActivity(intent)
        } else if (iconId == R.mipmap.ic_action_screenshot) {
            if (mActivity != null) {
                val posterIntent = Intent(mActivity, SharePosterActivity::class.java)
                posterIntent.putExtra("title", mShare.title)
                posterIntent.putExtra("shareUrl", mShare.url)
                mActivity!!.startActivity(posterIntent)
            }
            // Only this branch dismisses the dialog; the other actions leave it showing.
            dismiss()
        } else if (iconId == R.mipmap.ic_action_url) {
        } else if (iconId == R.mipmap.btn_sharemore_nomal) {
            showSystemShareOption(mShare.title, mShare.url)
        }
    }

    /**
     * Sends plain text whose subject is the title with a prefix, and whose body is the title, a
     * space and the URL, so "A" and "u" give "A u". A null title appears as "null". The chooser
     * starts from the dialog's context.
     */
    private fun showSystemShareOption(title: String?, url: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享：$title")
        intent.putExtra(Intent.EXTRA_TEXT, "$title $url")
        context.startActivity(Intent.createChooser(intent, "选择分享"))
    }
}
