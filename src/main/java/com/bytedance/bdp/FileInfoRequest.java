package com.bytedance.bdp;

/**
 * Asks for the size and digest of the file at path; digestAlgorithm is a MessageDigest name
 * ("md5", "sha1").
 */
public final class FileInfoRequest {
    public final String path;
    public final FileType type;
    public final String digestAlgorithm;

    public FileInfoRequest(String path, FileType type, String digestAlgorithm) {
        this.path = path;
        this.type = type;
        this.digestAlgorithm = digestAlgorithm;
    }
}
