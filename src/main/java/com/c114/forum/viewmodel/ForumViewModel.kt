/*
 * Adds no members of its own to BaseViewModel.
 */
package com.c114.forum.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ForumViewModel : BaseViewModel() {



}
