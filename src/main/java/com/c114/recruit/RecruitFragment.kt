/*
 * Sets up a fragment that shows the fragment_recruit layout, typed with RecruitViewModel and
 * FragmentRecruitBinding.
 */
package com.c114.recruit

import android.os.Bundle
import com.c114.common.base.BaseFragment
import com.c114.recruit.databinding.FragmentRecruitBinding
import com.c114.recruit.viewmodel.RecruitViewModel

class RecruitFragment : BaseFragment<RecruitViewModel, FragmentRecruitBinding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_recruit
    }

    /**
     * Does no setup of its own on the view.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

}
