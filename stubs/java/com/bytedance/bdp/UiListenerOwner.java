/*
 * Stand-in for the mini-app runtime's owner of UI listeners.
 */
package com.bytedance.bdp;

public class UiListenerOwner {
}
