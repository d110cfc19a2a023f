package com.bytedance.bdp;

import java.util.List;

/**
 * The answer to a FileInfoRequest: its status and, on success, the file's size and digest.
 */
public final class FileInfoResponse {
    public final FileInfoPermDescription status;
    public final List<FileInfo> fileInfos;

    public FileInfoResponse(FileInfoPermDescription status, List<FileInfo> fileInfos) {
        this.status = status;
        this.fileInfos = fileInfos;
    }

    public static final class FileInfo {
        public final long size;
        public final String digest;

        public FileInfo(long size, String digest) {
            this.size = size;
            this.digest = digest;
        }
    }
}
