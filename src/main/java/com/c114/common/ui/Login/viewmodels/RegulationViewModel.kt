/*
 * Declares a view model that adds nothing to BaseViewModel's behaviour.
 */
package com.c114.common.ui.Login.viewmodels

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RegulationViewModel : BaseViewModel()
