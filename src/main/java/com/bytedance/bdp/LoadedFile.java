package com.bytedance.bdp;

/**
 * A file found in a package: its path and size in bytes.
 */
public class LoadedFile {
    public final String path;
    public final long size;

    public LoadedFile(String path, long size) {
        this.path = path;
        this.size = size;
    }
}
