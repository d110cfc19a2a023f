/*
 * Collects an optional numeric "from" value and message through chained setters. build then packs
 * both into a JsonBuilder wrapped in a FromInfo.
 */
package com.bytedance.bdp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FromInfoBuilder {
    @Nullable
    private Integer from;
    @Nullable
    private String fromMsg;

    private FromInfoBuilder() {
    }

    @NotNull
    public static FromInfoBuilder create() {
        return new FromInfoBuilder();
    }

    @NotNull
    public final FromInfoBuilder setFrom(@Nullable Integer num) {
        this.from = num;
        return this;
    }

    @NotNull
    public final FromInfoBuilder setFromMsg(@Nullable String str) {
        this.fromMsg = str;
        return this;
    }

    @NotNull
    public final FromInfo build() {
        JsonBuilder builder = new JsonBuilder();
        // Both keys are always written, so a value whose setter was never called goes in as null.
        builder.put("from", this.from);
        builder.put("fromMsg", this.fromMsg);
        return new FromInfo(builder);
    }
}
