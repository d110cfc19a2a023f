/*
 * Stand-in for the mini-app host's native view component (NativeViewComponent).
 */
package com.tt.miniapp.component.nativeview;

public class NativeViewComponent {
}
