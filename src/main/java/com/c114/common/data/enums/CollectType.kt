/*
 * Kinds of collectable content, each with a fixed integer code from 0 to 3.
 */
package com.c114.common.data.enums

enum class CollectType(
    val type: Int
) {
    NEWS(0),
    FORUM(1),
    VIDEO(2),
    RECRUIT(3)
}
