/*
 * Shows a MaterialDialog saying camera permissions will be requested for picking images; sure is
 * its action, and the dialog is dismissed when fragment is destroyed.
 */
package com.c114.common.weight.dialogs

import android.app.Activity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.c114.common.ext.init

abstract class PermissionDialog{
    fun tiS(activity: Activity,fragment: Fragment,sure:()->Unit){
        MaterialDialog(activity).init("提示","DemoPortal将申请手机拍照和相机权限,用于图片选择。") { sure() }.lifecycleOwner(fragment)
    }
}
