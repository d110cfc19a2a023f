/*
 * Stand-in for the mini-app runtime's UI event listener.
 */
package com.bytedance.bdp.serviceapi.defaults.ui.listener;

public interface UiEventListener {
}
