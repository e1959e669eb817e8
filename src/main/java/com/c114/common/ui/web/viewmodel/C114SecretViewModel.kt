/*
 * Empty BaseViewModel subclass that supplies C114SecretFragment's view model type.
 */
package com.c114.common.ui.web.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class C114SecretViewModel: BaseViewModel() {

}
