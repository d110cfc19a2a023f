package com.bytedance.bdp;

/**
 * Copy the file at srcPath to destPath.
 */
public final class CopyFileRequest {
    public final String srcPath;
    public final String destPath;

    public CopyFileRequest(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }
}
