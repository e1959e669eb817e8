/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.c114.recruit.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RecruitViewModel : BaseViewModel()
