/*
 * BaseWrapper subclass that adds nothing beyond passing its context upward.
 */
package com.bytedance.bdp;

import org.jetbrains.annotations.NotNull;

public class PassThroughWrapper extends BaseWrapper {
    public PassThroughWrapper(@NotNull AppContext contextHolder) {
        super(contextHolder);
    }
}
