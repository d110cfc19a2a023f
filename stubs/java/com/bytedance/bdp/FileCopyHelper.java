// Stand-in for the mini-app host's file copy: copies one file on the real file system (absolute
// paths), refusing what the host refuses, and keeps a user directory within 10 MB.
package com.bytedance.bdp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileCopyHelper {
    static final long USER_DIR_LIMIT = 10L * 1024 * 1024;

    private FileCopyHelper() {
    }

    public static BaseResult copyFile(CopyFileRequest request) {
        File src = new File(request.srcPath);
        File dest = new File(request.destPath);
        File destDir = dest.getAbsoluteFile().getParentFile();
        if (!src.exists()) return new BaseResult(ResultType.ERROR_SRC_NOT_EXIST);
        if (src.isDirectory()) return new BaseResult(ResultType.ERROR_SRC_IS_DIRECTORY);
        if (!src.canRead()) return new BaseResult(ResultType.ERROR_SRC_PERMISSION_DENIED);
        if (destDir == null || !destDir.isDirectory()) return new BaseResult(ResultType.ERROR_DEST_DIR_NOT_EXIST);
        if (dest.isDirectory()) return new BaseResult(ResultType.ERROR_DEST_IS_DIRECTORY);
        if (!destDir.canWrite() || dest.exists() && !dest.canWrite()) {
            return new BaseResult(ResultType.ERROR_DEST_PERMISSION_DENIED);
        }
        try {
            if (src.getCanonicalFile().equals(dest.getCanonicalFile())) return new BaseResult(ResultType.ERROR_SAME_FILE);
            long used = 0;
            File[] files = destDir.listFiles();
            for (File f : files == null ? new File[0] : files) {
                if (!f.equals(dest)) used += f.length();
            }
            if (used + src.length() > USER_DIR_LIMIT) return new BaseResult(ResultType.ERROR_SIZE_LIMIT_EXCEEDED);
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return new BaseResult(ResultType.SUCCESS);
        } catch (IOException e) {
            BaseResult result = new BaseResult(ResultType.ERROR_NATIVE_EXCEPTION);
            result.setError(e);
            return result;
        }
    }
}
