/*
 * Holds no state or methods beyond what BaseViewModel provides.
 */
package com.c114.live.tabs.viewmodels

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class InterviewViewModel : BaseViewModel()
