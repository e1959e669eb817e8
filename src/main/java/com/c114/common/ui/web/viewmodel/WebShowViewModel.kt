/*
 * Empty BaseViewModel subclass with no state or behaviour of its own.
 */
package com.c114.common.ui.web.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebShowViewModel : BaseViewModel() {

}
