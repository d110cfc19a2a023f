/*
 * Request body that streams a file to OkHttp in 1024-byte blocks and reports upload progress as a
 * percentage on the Android main thread. writeTo reads and writes blocks in a loop, and before
 * each block it posts a ProgressUpdater carrying the bytes sent so far and the file length.
 */
package com.talrizo.bcaizhu.audit.api;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import com.talrizo.bcaizhu.core.listener.ProgressListener;

/**
 * In order to monitor the upload of the file. Rewrite okhttp3 of RequestBody
 */
public class ProgressRequestBody extends RequestBody {

    // 实际的待包装文件
    private final File file;
    private final ProgressListener listener;
    private final String mediaType;
    // 自定义缓冲区大小
    private int bufferSize = 1024;

    public ProgressRequestBody(File file, String mediaType, ProgressListener listener) {
        this.file = file;
        this.mediaType = mediaType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        // okhttp3's MediaType.parse returns null for a string it cannot parse, and a null content
        // type means no Content-Type is sent for this body.
        return MediaType.parse(mediaType);
    }


    @Override
    public void writeTo(BufferedSink sink)
            throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[bufferSize];
        FileInputStream in = new FileInputStream(file);

        int read;
        long total = 0;
        try {
            // Posting through a main-looper Handler lets the listener update views whichever
            // thread OkHttp writes on. The updates run later, in the order they were posted.
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {
                // 进度按写入本块之前的已上传字节数计算
                handler.post(new ProgressUpdater(total, fileLength));
                total += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
    }

    //做了一层过渡，转发成百分比给UI更新进度
    private class ProgressUpdater implements Runnable {
        private final long offset;
        private final long total;

        public ProgressUpdater(long offset, long total) {
            this.offset = offset;
            this.total = total;
        }

        @Override
        public void run() {
            // Multiplying before dividing keeps integer precision: offset 2048 of total 4096 gives
            // 204800 / 4096 = 50. Because an update is posted before each block, a 4096-byte file
            // reports 0, 25, 50 and 75, never 100.
            listener.onProgressUpdate((int) (100 * offset / total));
        }
    }
}
