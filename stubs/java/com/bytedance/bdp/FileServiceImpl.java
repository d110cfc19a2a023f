// Stand-in for the mini-app host's file service: answers file info requests from the real file
// system (paths are absolute file paths), computing the size and the digest of the file.
package com.bytedance.bdp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

public class FileServiceImpl implements FileService {

    @Override
    public FileInfoResponse getFileInfo(FileInfoRequest request) {
        if (request.path.isEmpty()) return new FileInfoResponse(FileInfoPermDescription.ERROR_INVALID_PARAM, null);
        File file = new File(request.path);
        if (!file.isAbsolute()) return new FileInfoResponse(FileInfoPermDescription.ERROR_ILLEGAL_PATH, null);
        if (!file.exists()) return new FileInfoResponse(FileInfoPermDescription.ERROR_PATH_NOT_EXIST, null);
        if (file.isDirectory()) return new FileInfoResponse(FileInfoPermDescription.ERROR_NOT_SUPPORT, null);
        if (!file.canRead()) return new FileInfoResponse(FileInfoPermDescription.ERROR_PERMISSION_DENIED, null);
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(request.digestAlgorithm);
        } catch (NoSuchAlgorithmException e) {
            return new FileInfoResponse(FileInfoPermDescription.ERROR_INVALID_PARAM, null);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) digest.update(buffer, 0, n);
        } catch (IOException e) {
            return new FileInfoResponse(FileInfoPermDescription.ERROR_SYSTEM, null);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) hex.append(String.format("%02x", b));
        return new FileInfoResponse(FileInfoPermDescription.SUCCESS,
                Collections.singletonList(new FileInfoResponse.FileInfo(file.length(), hex.toString())));
    }
}
