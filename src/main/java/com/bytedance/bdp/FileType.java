package com.bytedance.bdp;

/**
 * What a file request is about.
 */
public enum FileType {
    FILE
}
