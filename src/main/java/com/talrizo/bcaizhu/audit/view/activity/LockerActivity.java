/*
 * Shows the lock screen from the lock-wallpaper path kept in PrefsStore. onCreate fills in the
 * clock once, then either hands an .mp4 path to playVideo, which plays it through the SurfaceView,
 * or decodes the file straight into the ImageView. The unlock slider's progress fades the content,
 * and a finished slide closes the activity. The MediaPlayer lives only between the surface's
 * create and destroy callbacks.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.util.lockview.TimeFormatter;
import com.talrizo.bcaizhu.audit.util.lockview.TouchToUnLockView;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The lock screen LockerService opens when the screen goes off, while the lock-screen display
 * switch is on: the chosen lock wallpaper (a picture, or an .mp4 played in the SurfaceView), the
 * time and date, and the slider that unlocks it.
 */
public class LockerActivity extends AppCompatActivity {

    SurfaceView surfaceview;
    RelativeLayout mContainerView;
    TextView mLockTime;
    TextView mLockDate;
    TouchToUnLockView mUnlockView;
    ImageView lockview_img;

    /**
     * Non-null only while the surface exists; it is created in surfaceCreated and released in
     * surfaceDestroyed.
     */
    private MediaPlayer player;

    /**
     * Called from the service's screen receiver, so the activity gets a task of its own.
     */
    public static void startActivity(Context context) {
        // With the display switch off, the call does nothing.
        if (!PrefsStore.isLockShowSwitchOpen()) {
            return;
        }
        Intent intent = new Intent(context, LockerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audit_activity_locker);
        ButterKnife.bind(this);

        long now = System.currentTimeMillis();
        // Time and date are set once at creation and are not refreshed while the screen stays up.
        mLockTime.setText(TimeFormatter.formatTime(this, now));
        // Month and day, then the full weekday name in the default locale.
        mLockDate.setText(new SimpleDateFormat("MM月dd日 EEEE", Locale.getDefault()).format(now));

        String path = PrefsStore.getLockScreenFilePath();
        if (path.endsWith(".mp4")) {
            playVideo(path);
        } else {
            // decodeFile returns null for a missing or unreadable file, which leaves the image
            // empty.
            lockview_img.setImageBitmap(BitmapFactory.decodeFile(path));
        }

        mUnlockView.setOnTouchToUnlockListener(new TouchToUnLockView.UnlockListener() {
            @Override
            public void onProgress(float progress) {
                // Fades the content as the slide goes on: at progress 0.25 the alpha is 0.75.
                mContainerView.setAlpha(1 - progress);
            }

            @Override
            public void onUnlock() {
                finish();
            }

            @Override
            public void onReset() {
                // An abandoned slide brings back full opacity.
                mContainerView.setAlpha(1);
            }

            @Override
            public void onTouchStart() {
            }
        });
        // The ripple started here is stopped in onDestroy.
        mUnlockView.startRipple();
    }

    private void playVideo(final String path) {
        // The picture view is hidden so that the video surface shows.
        lockview_img.setVisibility(View.GONE);
        surfaceview.setVisibility(View.VISIBLE);
        surfaceview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // prepare runs synchronously on the callback's thread, and the video loops
                    // with no sound; a failure is only logged, and with the picture hidden nothing
                    // is shown in its place.
                    player = new MediaPlayer();
                    player.setDataSource(path);
                    player.setDisplay(holder);
                    player.setLooping(true);
                    player.setVolume(0, 0);
                    player.prepare();
                    player.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Releasing and nulling here marks that no player is live until the surface is
                // created again.
                if (player != null) {
                    player.release();
                    player = null;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        mUnlockView.stopRipple();
        super.onDestroy();
    }
}
