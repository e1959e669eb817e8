package com.c114.mine.two_menu.viewmodels

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/*
* 浏览历史ViewModel
* */
class BrowHistViewModel:BaseViewModel() {
}
