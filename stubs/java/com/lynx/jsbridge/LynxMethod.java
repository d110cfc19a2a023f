/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): marks a module method callable from JS.
 */
package com.lynx.jsbridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LynxMethod {
}
