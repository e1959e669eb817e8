package com.c114.mine.two_menu.viewmodels

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/*
* 关注C114热点问题ViewModel
* */
class C114HotViewModel:BaseViewModel() {
}
