/*
 * Shows the account-cancellation screen. It builds a fixed checklist from two parallel string
 * lists into CancelBean rows for a RecyclerView, shows the agreement text with a clickable link,
 * and uses a checkbox to gate the next button. Ticking the checkbox only swaps the button
 * background; the click handler reads the checkbox itself before going on. Once the user has
 * agreed, a phone-binding check either moves on to the next navigation step or shows a dialog
 * leading to the binding screen. Posting true to the shared event view model's close_cancel_acc
 * closes this screen.
 */
package com.c114.mine.two_menu.tabs

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.abstracts.CheckBindIphone
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ext.navigateUri
import com.c114.c114__android.untils.textClick.Text_Color_Click
import com.c114.mine.R
import com.c114.mine.databinding.FragmentCancelBinding
import com.c114.mine.two_menu.adapters.CancelAccAdapter
import com.c114.mine.two_menu.bean.CancelBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CancelAccFragment : BaseFragment<BaseViewModel, FragmentCancelBinding>() {
    /**
     * Paired by index with arr_content, so both lists must keep the same order, and arr_content
     * needs at least as many entries as this list.
     */
    val arr_title = arrayListOf(
        "1.帐号处于安全状态", "2.帐号权限解除", "3.帐号无任何纠纷，包括投诉举报"
    );
    val arr_content = arrayListOf<String>(
        "帐号处于正常使用状态，无被盗风险", "帐号已经解除与其他产品授权登录或者绑定关系", ""
    )
    val cancelAdapter by lazy { CancelAccAdapter() }
    /**
     * Rebuilt by initView, which clears it first so a second initView on the same instance does
     * not duplicate rows.
     */
    var arr_list= arrayListOf<CancelBean>()
    override fun layoutId(): Int {
        return R.layout.fragment_cancel
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.cancelAccTop.topTitle.text = "注销账号"

        mDatabind.cancelAccTop.toolbar.initClose {
            nav().navigateUp()
        }
        arr_list.clear()
        // mapIndexed is used only for its side effect of adding rows. Each title is paired with
        // the content at the same index; for example, index 1 gives CancelBean("2.帐号权限解除",
        // "帐号已经解除与其他产品授权登录或者绑定关系").
        arr_title.mapIndexed { index, s ->
            arr_list.add(CancelBean(s, arr_content[index]))
        }
        cancelAdapter.setNewInstance(arr_list)
        mDatabind.cancelRecycle.init(LinearLayoutManager(context),cancelAdapter)

        // This object is not stored. The agreement text reaches the view only through the
        // spannable callback. The array holds a single phrase, so textclick ignores its index and
        // always opens the same agreement page.
        object : Text_Color_Click(
            ContextCompat.getColor(mActivity, R.color.titleclor),
            mActivity.resources.getString(R.string.cancel_xieyi), arrayOf( "《注销协议》")
        ) {
            override fun spannable(ss:  SpannableString ?) {
                // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
                mDatabind.cancelXieyi.movementMethod = LinkMovementMethod.getInstance()
                mDatabind.cancelXieyi.text = ss;
            }

            override fun textclick(index: Int) {
                nav().navigateAction(R.id.mine_action_to_secret_common,
                    Bundle().apply {
                        putString("title", "注销协议")
                        putString("url", "https://terms.example/rules-app.php?id=4")
                    })
            }
        }
        // This only changes how the button looks; the button's click handler reads isChecked
        // directly. If the fragment has no context, let yields null and the background is cleared.
        mDatabind.checkboxCancel.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                mDatabind.btnCancelNext.setBackground(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            com.c114.common.R.drawable.bg_login_submit
                        )
                    }
                )
            } else {
                mDatabind.btnCancelNext.setBackground(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            com.c114.common.R.drawable.bg_login_submit_lock
                        )
                    }
                )
            }
        }

        mDatabind.btnCancelNext.setOnClickListener {
            // When the box is unchecked, the handler shows a toast and stops, whatever the
            // button's current background.
            if (!mDatabind.checkboxCancel.isChecked) {
                ToastUtils.showShort("请先阅读并同意《注销协议》")
            } else {
                // CheckBindIphone.checkBind decides which callback runs, using mViewModel.
                // haveBind moves on to the next navigation action, while toBind asks the user to
                // bind a phone first.
                object :CheckBindIphone(mViewModel){
                    override fun haveBind() {
                        nav().navigateAction(R.id.mine_action_to_idAuto)
                    }

                    override fun toBind() {
                        mActivity?.let {
                            // The dialog's confirm action opens the binding screen by deep link.
                            // Tying the dialog to this fragment's lifecycle dismisses it along
                            // with the fragment.
                            MaterialDialog(it).init(
                                "提示",
                                it.resources.getString(R.string.cancel_dialog_bindiphone)
                            ) {
                                nav().navigateUri("android-app://com.c114.c114__android/bind_iphone")
                            }.lifecycleOwner(this@CancelAccFragment)
                        }

                    }

                }.checkBind()

            }
        }
    }


    override fun createObserver() {
        // The observer is tied to this fragment's lifecycle. A false value is ignored and the
        // screen stays open.
        eventViewModel.close_cancel_acc.observeInFragment(this) { shouldClose ->
            if (shouldClose)
           nav().navigateUp()
        }


    }

}
