/*
 * Stand-in for the mini-app host's runtime marker annotation (Runtime).
 */
package com.tt.miniapp.plugin.panga.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Runtime {
}
