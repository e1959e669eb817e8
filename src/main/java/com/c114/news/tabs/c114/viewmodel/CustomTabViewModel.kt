package com.c114.news.tabs.c114.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 自定义tab
 */
class CustomTabViewModel : BaseViewModel()
