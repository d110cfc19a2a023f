/*
 * Stand-in for the mini-app host's dialog (HostDialog), built by its Builder.
 */
package com.bytedance.bdp;

import android.app.Dialog;
import android.content.Context;

public class HostDialog extends Dialog {
    HostDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public HostDialog build() {
            return new HostDialog(context);
        }
    }
}
