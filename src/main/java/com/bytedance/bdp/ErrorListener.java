/*
 * Callback that receives an error message together with an integer error code.
 */
package com.bytedance.bdp;

public interface ErrorListener {
    void onError(String errorMsg, int error);
}
