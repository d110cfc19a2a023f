/*
 * Stand-in for com.dalneRen.callback.StringCallback, a callback type of an outside library that no
 * registry serves: the audit app's HttpRequests hands each answer (or a failure text) to it.
 */
package com.dalneRen.callback;

public interface StringCallback {

    void onResult(String result);
}
