package com.talrizo.bcaizhu.audit.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Tells the media scanner about a saved file, so the gallery lists it.
 */
public class MediaUtils {

    public static void scanImage(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/*"}, null);
    }

    public static void scanVideo(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"video/*"}, null);
    }
}
