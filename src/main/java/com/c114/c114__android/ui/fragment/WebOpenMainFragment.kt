/*
 * Listens for web-open events on the shared event view model and turns each one into a navigation
 * to a news or forum detail screen. The event's open_type picks the destination, and its id is
 * passed along as the argument.
 */
package com.c114.c114__android.ui.fragment

import android.os.Bundle

import com.c114.c114__android.R
import com.c114.c114__android.databinding.FragmentWebOpenMainBinding
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebOpenMainFragment : BaseFragment<BaseViewModel,FragmentWebOpenMainBinding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_web_open_main
    }

    override fun initView(savedInstanceState: Bundle?) {

    }


    override fun createObserver() {
        eventViewModel.event_web_open_app.observeInFragment(this) {
            it?.let {
                // An open_type of 1 passes the id under "id" to news detail, and 2 passes it under
                // "tid" to forum detail. Any other value, or a null event, does nothing.
                if (it.open_type == 1){
                    nav().navigateAction(R.id.action_web_to_news_detail,Bundle().apply {
                        putString("id", it.id)
                        putString("img", "")
                        putString("from", "web")
                    })
                }
                if (it.open_type == 2){
                    nav().navigateAction(R.id.action_web_to_forum_detail,Bundle().apply {
                        putString("tid", it.id)
                        putString("img", "")
                        putString("from", "web")
                    })
                }
            }

        }
    }

}
