/*
 * Stand-in for the mini-app runtime's DownloadController (the download screen's controller): it
 * holds the handler its task events are posted to and whether the download has finished.
 */
package com.bytedance.bdp;

import android.os.Handler;

public class DownloadController {
    private final Handler handler;
    private boolean finished;

    public DownloadController(Handler handler) {
        this.handler = handler;
    }

    public boolean isFinished() {
        return finished;
    }

    static void finishDownload(DownloadController controller) {
        controller.finished = true;
    }

    static Handler getHandler(DownloadController controller) {
        return controller.handler;
    }
}
