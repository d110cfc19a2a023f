// Stand-in for the mini-app host's file copy: copies one file on the real file system (absolute
// paths) inside the mini-app's user folder (the host app's private folder miniapp_user), refusing
// a source or destination outside it and what else the host refuses, and keeps the whole user
// folder within 10 MB.
package com.bytedance.bdp;

import android.content.Context;

import com.tt.miniapphost.HostRuntime;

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
        File userDir = HostRuntime.getInstance().getApplicationContext().getDir("miniapp_user", Context.MODE_PRIVATE);
        if (!inside(src, userDir)) return new BaseResult(ResultType.ERROR_SRC_PERMISSION_DENIED);
        if (!inside(dest, userDir)) return new BaseResult(ResultType.ERROR_DEST_PERMISSION_DENIED);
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
            long used = size(userDir) - dest.length();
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

    private static boolean inside(File file, File dir) {
        return file.getAbsoluteFile().toPath().normalize().startsWith(dir.getAbsoluteFile().toPath());
    }

    /** The bytes of the file, or of every file under the folder. */
    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += size(child);
        return size;
    }
}
