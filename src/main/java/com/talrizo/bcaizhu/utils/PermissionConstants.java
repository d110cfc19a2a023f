/*
 * Groups permission names requested together: storage write and read in one array, phone state in
 * another.
 */
package com.talrizo.bcaizhu.utils;

import android.Manifest;

public class PermissionConstants {

    /**
     * 需要申请的存储权限
     */
    public static String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static String[] phonePermissions = new String[]{Manifest.permission.READ_PHONE_STATE};
}
