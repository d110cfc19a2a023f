/*
 * Stand-in for the mini-app platform's SO install status callback.
 */
package com.bytedance.bdp.bdpplatform.so;

public interface InstallStatusCallback {
}
