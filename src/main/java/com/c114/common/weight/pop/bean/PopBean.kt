/** One row of a pop-up menu: an icon resource (0 for none) and its title. */
package com.c114.common.weight.pop.bean

data class PopBean(val image: Int, val title: String)
