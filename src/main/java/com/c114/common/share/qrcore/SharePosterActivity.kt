/*
 * Renders a share poster with a QR code for the passed URL, the title and the date, and captures
 * the poster layout as a bitmap on each button press. The bitmap goes to a WeChat chat or WeChat
 * Moments share via ShareAction, or to the gallery via MediaStore. Saving needs write-storage
 * permission. When that permission is missing, the save resumes in the permission callback under
 * request code 4.
 */
package com.c114.common.share.qrcore

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.c114.common.R
import com.c114.common.base.BaseActivity
import com.c114.common.databinding.FragmentPosterBinding
import com.c114.common.ext.showMessage
import com.c114.common.util.DatetimeUtil
import com.c114.common.util.QRCore.QRCodeUtil
import com.c114.common.weight.customview.DialogHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class SharePosterActivity : BaseActivity<SharePosterViewModel, FragmentPosterBinding>(), UMShareListener {

    private var url = ""
    private var title = ""

    override fun layoutId()= R.layout.fragment_poster

    override fun initView(savedInstanceState: Bundle?) {
        // Both extras are required: the !! throws NullPointerException during setup if "shareUrl"
        // or "title" is absent. The QR code below is encoded from the URL at a fixed 100 by 100
        // pixels.
        url = intent.extras?.getString("shareUrl")!!
        title = intent.extras?.getString("title")!!
        mDatabind.shareQr.setImageBitmap(QRCodeUtil.createQRCodeBitmap(url,100,100))
        mDatabind.shareTitle.text = title
        // timeSplit() is called once per part. Element 0 fills the year view, and elements 1 and 2
        // are joined with a dash, so parts "a" and "b" give "a-b".
        mDatabind.shareYear.text = DatetimeUtil.timeSplit()[0]
        mDatabind.shareMount.text =  DatetimeUtil.timeSplit()[1]+"-"+DatetimeUtil.timeSplit()[2]
        mDatabind.imgClose.setOnClickListener {
            finish()
        }

        // The poster is captured at click time, so the shared image matches the screen. This
        // button targets a WeChat chat and the next one targets WeChat Moments.
        mDatabind.shareWxPoster.setOnClickListener {
            val bitmap: Bitmap = getBitmapFromView(mDatabind.layoutPoster)
            val image = UMImage(this, bitmap)//bitmap文件

            ShareAction(this)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(this)
                .share()
        }
        mDatabind.shareWxPyq.setOnClickListener {
            val bitmap: Bitmap = getBitmapFromView(mDatabind.layoutPoster)
            val image = UMImage(this, bitmap)//bitmap文件

            ShareAction(this)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(this)
                .share()
        }
        mDatabind.downPoster.setOnClickListener {
            checkPermission()
        }
    }
    val RC_EXTERNAL_STORAGE = 4
    /**
     * With permission already granted, the poster is saved at once. Otherwise the answer arrives
     * in onRequestPermissionsResult under RC_EXTERNAL_STORAGE, which repeats the same capture and
     * save.
     */
    fun checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), RC_EXTERNAL_STORAGE)
        } else {
            val sharePic: Bitmap = getBitmapFromView(mDatabind.layoutPoster)
            savePicture(sharePic, "${DatetimeUtil.nows_str_m}.jpg")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RC_EXTERNAL_STORAGE) {
            // An empty grantResults, as when the request is interrupted, counts as a denial and
            // shows the dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val sharePic: Bitmap = getBitmapFromView(mDatabind.layoutPoster)
                savePicture(sharePic, "${DatetimeUtil.nows_str_m}.jpg")
            } else {
                DialogHelper.getConfirmDialog(this, "温馨提示", "需要开启C114对您手机的存储权限才能下载，是否现在开启", "去开启", "取消", true,
                    { dialog, which ->
                        val intent = Intent(Settings.ACTION_APPLICATION_SETTINGS)
                        startActivity(intent)
                    },
                    { dialog, which -> }).show()
            }
        }
    }

    private fun getShareImg(): Bitmap {
        return getBitmapFromView(mDatabind.layoutPoster)
    }

    /**
     * The view must already be laid out, because a zero width or height makes createBitmap throw.
     * ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 poster takes about 8.3 MB.
     */
    private fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Fills the canvas with defaultColor before drawing, so transparent parts of the view come out
     * in that color.
     */
    fun getBitmapFromView(view: View, defaultColor: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(defaultColor)
        view.draw(canvas)
        return bitmap
    }

    /**
     * A recycled bitmap is skipped without a message. Any exception from insertImage or the
     * broadcast is caught, printed and reported as a failed download.
     */
    fun savePicture(bm: Bitmap, fileName: String) {
        if (bm.isRecycled) {
            return
        }
        try {
            // 保存到手机相册
            val url = MediaStore.Images.Media.insertImage(contentResolver, bm, fileName, "share_live")

            // 最后通知图库更新
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url)))
            showMessage("下载成功")
        } catch (ex: Exception) {
            ex.printStackTrace()
            showMessage("下载失败")
        }
    }

    /**
     * All four share callbacks are empty, so share success, failure and cancel give no feedback.
     */
    override fun onStart(p0: SHARE_MEDIA?) {
    }

    override fun onResult(p0: SHARE_MEDIA?) {
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
    }

}
