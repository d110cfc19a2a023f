/*
 * Stand-in for the mini-app host's native view callback (NativeViewCallback).
 */
package com.tt.frontendapiinterface;

public interface NativeViewCallback {
}
