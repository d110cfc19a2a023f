package com.bytedance.bdp;

/**
 * The mini-app's file service, which the host provides: answers questions about files.
 */
public interface FileService {
    FileInfoResponse getFileInfo(FileInfoRequest request);
}
