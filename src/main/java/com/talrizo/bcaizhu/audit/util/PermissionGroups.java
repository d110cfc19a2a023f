/*
 * Groups Android permission names into arrays, so a feature can ask for all of its related
 * permissions in one request.
 */
package com.talrizo.bcaizhu.audit.util;

import android.Manifest;

/**
 * Storage and location each list two permissions, and phone state and camera one each.
 */
public class PermissionGroups {                  public static String[] storagePermissions = {                 Manifest.permission.WRITE_EXTERNAL_STORAGE,                 Manifest.permission.READ_EXTERNAL_STORAGE         };          public static String[] phoneStatePermissions = {                 Manifest.permission.READ_PHONE_STATE         };          public static String[] locationPermissions = {                 Manifest.permission.ACCESS_FINE_LOCATION,                 Manifest.permission.ACCESS_COARSE_LOCATION         };          public static String[] cameraPermissions = {                 Manifest.permission.CAMERA,              };     }
