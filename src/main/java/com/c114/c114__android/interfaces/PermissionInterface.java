/*
 * Supplies the permissions and request code to ask for, then receives a success or failure
 * callback.
 */
package com.c114.c114__android.interfaces;

public interface PermissionInterface {

    /**
     * 需要请求的 权限数组
     */
    String[] getPermissions();

    /**
     * 请求权限码
     */
    int getPermissionsRequestCode();

    /**
     * 判断权限成功
     */
    void requestPermissionsSuccess();

    /**
     * 判断权限失败
     */
    void requestPermissionsFail();

}
