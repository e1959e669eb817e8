/*
 * Declares no state or methods; everything it has comes from BaseViewModel.
 */
package com.c114.news.tabs.dvcn.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DVBNViewModel : BaseViewModel() {

}
