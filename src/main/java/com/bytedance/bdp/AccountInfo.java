/*
 * Immutable holder of three nullable strings and an enabled flag. The values are set once in the
 * constructor and read back through getters. None of the values is checked, so any string may be
 * null.
 */
package com.bytedance.bdp;

import org.jetbrains.annotations.Nullable;

public final class AccountInfo {

    @Nullable
    private final String primary;
    @Nullable
    private final String secondary;
    @Nullable
    private final String tertiary;
    private final boolean enabled;

    /**
     * Stores the arguments as given; there is no null or consistency check between the strings and
     * enabled.
     */
    public AccountInfo(@Nullable String primary, @Nullable String secondary, @Nullable String tertiary, boolean enabled) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Nullable
    public final String getTertiary() {
        return this.tertiary;
    }

    @Nullable
    public final String getPrimary() {
        return this.primary;
    }

    @Nullable
    public final String getSecondary() {
        return this.secondary;
    }

}
