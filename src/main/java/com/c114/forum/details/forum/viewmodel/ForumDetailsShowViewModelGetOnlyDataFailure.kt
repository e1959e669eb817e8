/*
 * One shared, stateless object serves every caller, since invoke has no state and no side effect.
 */
package com.c114.forum.details.forum.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * Error handler that deliberately ignores every failure; nothing is published.
 */
object ForumDetailsShowViewModelGetOnlyDataFailure : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
    }
}
