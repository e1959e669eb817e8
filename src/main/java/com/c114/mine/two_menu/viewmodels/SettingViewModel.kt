/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.c114.mine.two_menu.viewmodels

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SettingViewModel : BaseViewModel()
