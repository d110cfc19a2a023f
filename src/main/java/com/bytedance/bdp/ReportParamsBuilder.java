/*
 * Collects a "from" value and builds ReportParams from a JSON builder that holds it. Instances
 * come only from newBuilder, and from stays null unless setFrom runs before build.
 */
package com.bytedance.bdp;

import org.jetbrains.annotations.NotNull;

public final class ReportParamsBuilder {

    @NotNull
    private String from;

    private ReportParamsBuilder() {

    }

    @NotNull
    public static ReportParamsBuilder newBuilder() {
        return new ReportParamsBuilder();
    }

    @NotNull
    public ReportParams build() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("from", from);
        return new ReportParams(jsonBuilder);
    }

    @NotNull
    public ReportParamsBuilder setFrom(@NotNull String from) {
        this.from = from;
        return this;
    }
}
