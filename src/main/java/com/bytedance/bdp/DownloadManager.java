/*
 * Streams an okhttp response body to a file, creating its parent directories first. The outcome
 * goes to two optional receivers: the task callback gets progress, finish or failure, and the
 * download listener gets the file on success or the exception on failure. Any IOException, a bad
 * status included, ends in onFailure followed by onFail.
 */
package com.bytedance.bdp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes downloaded responses to files, reporting progress in percent to the task callback.
 */
public class DownloadManager {

    public interface DownloadListener {
        void onFail(String message, IOException e);

        void onSuccess(File file);
    }

    public interface TaskCallback {
        void onFinish();

        void onProgress(int progress);

        void onFailure();
    }

    public void saveResponse(Response response, File outputFile, DownloadListener listener, TaskCallback taskCallback) {
        ResponseBody body = response.body();
        try {
            // A non-2xx status or a missing body becomes an IOException, so it takes the same
            // failure path as a read or write error.
            if (!response.isSuccessful() || body == null) {
                if (body != null) {
                    body.close();
                }
                throw new IOException("http status " + response.code());
            }
            // contentLength is -1 when the size is unknown; the total > 0 check below then skips
            // progress reports.
            long total = body.contentLength();
            long written = 0;
            byte[] buffer = new byte[8192];
            File dir = outputFile.getParentFile();
            if (dir != null) {
                // The result of mkdirs is ignored; if it fails, the FileOutputStream throws and
                // the failure path runs.
                dir.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(outputFile)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    if (taskCallback != null && total > 0) {
                        // The multiply comes before the divide in long arithmetic, so 50000 of
                        // 200000 bytes gives 25 rather than 0.
                        taskCallback.onProgress((int) (written * 100 / total));
                    }
                }
            }
            // This runs only after try-with-resources has closed both streams, so the file is
            // complete when the listener receives it.
            if (taskCallback != null) {
                taskCallback.onFinish();
            }
            if (listener != null) {
                listener.onSuccess(outputFile);
            }
        } catch (IOException e) {
            if (taskCallback != null) {
                taskCallback.onFailure();
            }
            if (listener != null) {
                listener.onFail("save fail", e);
            }
        }
    }
}
