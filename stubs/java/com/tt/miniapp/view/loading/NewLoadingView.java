// Stand-in for the mini-app host's loading view: an indeterminate progress bar while loading.
package com.tt.miniapp.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class NewLoadingView extends ProgressBar {
    public NewLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        setIndeterminate(true);
    }

    public void stopLoading() {
        setIndeterminate(false);
    }
}
