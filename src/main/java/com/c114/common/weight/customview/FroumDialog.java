/*
 * An abstract class with no members or behaviour.
 */
package com.c114.common.weight.customview;

public abstract class FroumDialog {
}
