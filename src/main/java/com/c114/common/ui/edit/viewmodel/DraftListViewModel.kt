/*
 * Empty view model extending BaseViewModel; it adds no state or behavior of its own.
 */
package com.c114.common.ui.edit.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DraftListViewModel : BaseViewModel() {

}
