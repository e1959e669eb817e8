/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.c114.news.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class NewsViewModel : BaseViewModel()
