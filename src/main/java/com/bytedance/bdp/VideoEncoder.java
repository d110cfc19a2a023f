/*
 * Declares a video encoder: prepare, configure output or start recording, query frame data into
 * caller-supplied arrays, cancel and release.
 */
package com.bytedance.bdp;

import android.util.Size;

public interface VideoEncoder {
    int prepare();

    int startRecording(String path, int width, int height, int bitRate, int frameRate);

    void release();

    int queryFrame(String[] keys, int[] intValues, int[] extraValues, String[] textValues, float[] floatValues);

    boolean configureOutput(String path, Size size, EncoderListener listener);

    boolean cancel();
}
