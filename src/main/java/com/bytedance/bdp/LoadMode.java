package com.bytedance.bdp;

/**
 * How the package files are read.
 */
public enum LoadMode {
    normal
}
