/*
 * Base for pluggable request handlers that ImplLoader creates by class name; results go to a
 * ResultCallback.
 */
package com.talrizo.bcaizhu.model.base;

public abstract class RequestHandler {

    public abstract void request(String url, ResultCallback callback);
}
