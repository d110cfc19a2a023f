/*
 * Stand-in for the mini-app host's permission state (PermissionState).
 */
package com.tt.miniapp.permission.model;

public class PermissionState {
}
