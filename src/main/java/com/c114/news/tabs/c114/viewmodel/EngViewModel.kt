/*
 * Declares a view model that adds no state or behaviour to BaseViewModel.
 */
package com.c114.news.tabs.c114.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EngViewModel : BaseViewModel()
