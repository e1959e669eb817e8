/*
 * Runs the launch screen: it picks a first-run image pager or a countdown ad screen, requires
 * agreement to the terms once for each app version, and then opens MainActivity. initView reads
 * the first-run flag from CacheUtil; mustTi compares the stored agreed version with the installed
 * versionCode and may show FirstDialog before goMain. goMain shows the cached ad and posts a
 * 3-second jump to MainActivity. ProxyClick.toMain and twoMain leave sooner and set isClick, so
 * that the delayed jump does nothing. Statistics authorization stays false until one of these exit
 * paths turns it on.
 */
package com.c114.c114__android.ui.activity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.viewpager2.widget.ViewPager2
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.c114.c114__android.MainActivity
import com.c114.c114__android.R
import com.c114.c114__android.databinding.ActivityWelcomeBinding
import com.c114.common.base.BaseActivity
import com.c114.common.data.model.bean.c114.AdJsonBean
import com.c114.common.ext.clickWithTrigger
import com.c114.common.ui.web.Web_ShowActivity
import com.c114.common.util.CacheUtil
import com.c114.common.util.GlideUtils
import com.c114.common.weight.banner.WelcomeBannerAdapter
import com.c114.common.weight.banner.WelcomeBannerViewHolder
import com.c114.common.weight.dialogs.FirstDialog
import com.zhpan.bannerview.BannerViewPager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {
    /**
     * The size of this list decides which pager page counts as the last one: with two images,
     * index 1 shows welcomeJoin.
     */
    private var resList = arrayListOf(R.mipmap.one, R.mipmap.two)

    /**
     * Assigned in initView after the brought-to-front check; goMain posts its delayed jump through
     * it, so it must be set before mustTi runs.
     */
    private lateinit var mViewPager: BannerViewPager<Int, WelcomeBannerViewHolder>

    /**
     * Handed to the layout through mDatabind.click, so the binding can call toMain.
     */
    inner class ProxyClick {
        fun toMain() {
            // Set first so that any delayed jump already posted by goMain finds isClick true and
            // does not start MainActivity a second time.
            isClick = true
            StatService.setAuthorizedState(this@WelcomeActivity, true)
            StatService.enableDeviceMac(this@WelcomeActivity, true)
            StatService.start(this@WelcomeActivity)
            // Clearing the first-run flag makes the next launch skip the pager and take the
            // mustTi(false) path.
            CacheUtil.setFirst(false)
            val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
            // The countdown is cancelled even after finish(), so that it stops running while the
            // activity is torn down.
            mDatabind.countDownView.cancel()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }


    }

    override fun layoutId(): Int = R.layout.activity_welcome

    /**
     * Shared between the exit paths: toMain and twoMain set it, and the runnable posted in goMain
     * reads it.
     */
    private var isClick = false

    /**
     * 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        //默认一开始没进入首页,授权状态为false
        StatService.setAuthorizedState(this, false)
        //应用已在后台运行、被带到前台时，不重新启动闪屏页
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning here leaves the binding and the pager unset, which is harmless because the
            // activity is already finishing.
            finish()
            return
        }

        // 通过DataBinding设置
        mDatabind.click = this.ProxyClick()

        //viewpager
        mViewPager = findViewById(R.id.banner_view)
        //设置版本号
        mDatabind.textVersion.text = AppUtils.getAppVersionName()
        //判断是否是第一次进入app 默认true
        if (CacheUtil.isFirst()) {
            mDatabind.imgAd.gone()
            mDatabind.imgFull.gone()
            mDatabind.imgSplash.gone()
            mDatabind.lineVersion.gone()
            mDatabind.tvGoWeb.gone()
            // The adapter and lifecycle are set before create() so the pager can build its pages
            // from resList.
            mViewPager.adapter = WelcomeBannerAdapter()
            mViewPager.setLifecycleRegistry(lifecycle)

            mViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With two images, selecting position 1 shows the join button and going back
                    // to 0 hides it again.
                    if (position == (resList.size - 1)) {
                        mDatabind.welcomeJoin.visible()
                    } else {
                        mDatabind.welcomeJoin.gone()
                    }
                }
            })
            mViewPager.create(resList.toList())

            // With true, confirming the dialog only stores the version and does not call goMain,
            // so the user stays on the pager.
            mustTi(true)

        } else {
            mustTi(false)
        }
    }

    /**
     * 必现提示信息
     */
    fun mustTi(isFirst: Boolean) {
        //判断当前版本是否已同意过协议
        val sp =
            getSharedPreferences("version", MODE_PRIVATE) //创建一个SharedPreferences
        // A missing entry reads as 0, so any installed versionCode above 0 shows the dialog. For
        // example, stored 5 and installed 6 shows it again after an update.
        var version: Int = sp.getInt("number", 0)
        // If getVersionCode fails it returns 0, the comparison 0 < 0 is false, and the flow goes
        // straight to goMain.
        val versionNumber = getVersionCode(this)
        if (version < versionNumber) {
            //用户协议和隐私政策弹窗
            var xieyiText = resources.getString(R.string.user_private_policy)
            object : FirstDialog(xieyiText, "用户协议和隐私政策", this, false) {
                override fun sure() {
                    val editor = sp.edit() //获取SharedPreferences编辑器
                    editor.putInt("number", getVersionCode(this@WelcomeActivity)) //添加一个整型数据
                    // commit() writes synchronously, so the agreed version is saved before goMain
                    // can leave the screen.
                    editor.commit() //提交数据
                    if (isFirst == false) {
                        goMain()
                    }
                }

                override fun cancel() {
                    // Declining closes the screen without saving the version, so the dialog
                    // appears again on the next launch.
                    this@WelcomeActivity.finish()
                }

                // Indexes 0, 1 and 2 open the user agreement, the privacy policy and the
                // permission list; any other index does nothing.
                override fun clickText(index: Int) {
                    if (index == 0) {
                        Web_ShowActivity.show(
                            this@WelcomeActivity,
                            "《用户协议》",
                            "",
                            "https://www.portal.example/rules-app.php?id=2",
                            "1"
                        )
                    }
                    if (index == 1) {
                        Web_ShowActivity.show(
                            this@WelcomeActivity,
                            "《隐私政策》",
                            "",
                            "https://www.portal.example/rules-app.php?id=1",
                            "1"
                        )
                    }
                    if (index == 2) {
                        Web_ShowActivity.show(
                            this@WelcomeActivity,
                            "《示例APP申请使用权限列表》",
                            "",
                            "https://www.portal.example/rules-app.php?id=5",
                            "1"
                        )
                    }
                }
            }
        } else {
            // This version was already accepted, so the ad screen starts directly.
            goMain()
        }
    }

    /**
     * 跳转首页
     */
    fun goMain() {
        // The shaking link to the ad leads to twoMain, which opens the ad page on top of
        // MainActivity.
        mDatabind.tvGoWeb.startAnimation(
            AnimationUtils.loadAnimation(
                this, R.anim.shake
            )
        )
        mDatabind.tvGoWeb.clickWithTrigger {
            twoMain()
        }
        //获取广告图片
        val adJson: String? =
            CacheDiskStaticUtils.getString("ad_bean")
        //使用GsonUtils解析，如果没有找到，adJsonBean为null
        val adJsonBean: AdJsonBean? =
            if (adJson == null) null
            else GsonUtils.fromJson<AdJsonBean>(adJson, GsonUtils.getType(AdJsonBean::class.java))
        // With no cached bean or no fullscreen entry, imgFull is still made visible but gets no
        // image.
        if (adJsonBean != null) {
            if (adJsonBean.fullscreen != null) {
                GlideUtils.loadFitXY(
                    this,
                    adJsonBean.fullscreen.path,
                    mDatabind.imgFull
                )
            }
        }
        mDatabind.imgAd.visible()
        mDatabind.imgFull.visible()
        mDatabind.countDownView.visible()
        mDatabind.countDownView.start()

        // The runnable is posted on the pager view; the isClick and isFinishing checks make it do
        // nothing after toMain, twoMain or a declined dialog has already left.
        mViewPager.postDelayed({
            //作判断，防止之前点击过，再去跳转
            if (!isClick && !isFinishing) {
                StatService.setAuthorizedState(this, true)
                StatService.start(this)
                StatService.enableDeviceMac(this, true)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
                mDatabind.countDownView.cancel()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }, 3000)

    }

    /**
     * 获取版本号
     */
    fun getVersionCode(context: Context): Int {
        // 0 is returned when the package lookup throws, and mustTi treats that value as already
        // accepted.
        var versionCode = 0
        try {
            versionCode =
                context.getPackageManager().getPackageInfo("com.c114.c114__android", 0).versionCode
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return versionCode
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 服务器广告跳转
     */
    fun twoMain() {
        isClick = true
        CacheUtil.setFirst(false)
        StatService.setAuthorizedState(this, true)
        StatService.start(this)
        StatService.enableDeviceMac(this, true)
        val intent = Intent(this, MainActivity::class.java)
        val intentweb = Intent(this, Web_ShowActivity::class.java)
        //获取数据
        var imgUrl: String = ""
        // These defaults are used when no ad is cached or it has no fullscreen entry: an empty
        // image URL and the portal address.
        var webUrl: String = "http://www.portal.example"

        //获取广告图片
        val adJson: String? =
            CacheDiskStaticUtils.getString("ad_bean")
        //使用GsonUtils解析，如果没有找到，adJsonBean为null
        val adJsonBean: AdJsonBean? =
            if (adJson == null) null
            else GsonUtils.fromJson<AdJsonBean>(adJson, GsonUtils.getType(AdJsonBean::class.java))
        if (adJsonBean != null) {
            if (adJsonBean.fullscreen != null) {
                imgUrl = adJsonBean.fullscreen.path //图片地址链接
                webUrl = adJsonBean.fullscreen.link//跳转的链接
            }
        }

        intentweb.putExtra("imgurl", imgUrl)
        intentweb.putExtra("title", "示例通信网") //防止显示之前设置的title
        intentweb.putExtra("weburl", webUrl)
        intentweb.putExtra("type", "1")
        // getActivities starts these as one back stack, with the last intent on top, so the ad web
        // page shows first and Back returns to MainActivity.
        val intents = arrayOf(intent, intentweb)
        // From Android 12 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // passed there.
        var pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivities(this, 0, intents, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivities(this, 0, intents, 0)
        }
        try { // 执行intent
            // If send throws CanceledException, it is only logged, and the activity still finishes
            // below.
            pi.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }

        // Finishing after send takes the launch screen off the back stack, under the MainActivity
        // and web page stack.
        finish()
        mDatabind.countDownView.cancel()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
