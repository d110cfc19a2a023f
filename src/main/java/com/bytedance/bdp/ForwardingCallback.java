/*
 * Listener that forwards task events to a DownloadController. A finish calls finishDownload.
 * Progress and failure each send a message with code 1001 to the controller's handler, and only
 * when that handler is not null.
 */
package com.bytedance.bdp;

import android.os.Handler;
import android.os.Message;

public final class ForwardingCallback implements TaskCallbacks.Listener {

    final DownloadController owner;

    ForwardingCallback(DownloadController controller) {
        this.owner = controller;
    }

    @Override
    public void onFinish() {
        DownloadController.finishDownload(this.owner);
    }

    @Override
    public void onProgress(int progress) {
        // The progress value is not put into the message, and onFailure sends the same code 1001.
        // The receiver cannot tell the two events apart from the message alone.
        Handler handler = DownloadController.getHandler(this.owner);
        if (handler != null) {
            Message message = Message.obtain(DownloadController.getHandler(this.owner), 1001);
            handler.sendMessage(message);
        }
    }

    @Override
    public void onFailure() {
        Handler handler = DownloadController.getHandler(this.owner);
        if (handler != null) {
            Message message = Message.obtain(DownloadController.getHandler(this.owner), 1001);
            handler.sendMessage(message);
        }
    }
}
