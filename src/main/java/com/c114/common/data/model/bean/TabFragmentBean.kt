/*
 * Holds an immutable pairing of a name string with a Fragment instance.
 */
package com.c114.common.data.model.bean

import androidx.fragment.app.Fragment

data class TabFragmentBean(
    val name: String,
    val fragment: Fragment
)
