/*
 * Draws a circular upload progress ring: a full white track with a green arc over it, starting at
 * twelve o'clock and sweeping clockwise. The view always measures itself as 56 dp square, whatever
 * the parent's constraints. On the first measure it builds the arc bounds once, inset by 3 dp.
 * setProgress converts a percentage to a sweep angle and requests a redraw.
 */
package com.talrizo.bcaizhu.audit.util.viewutil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talrizo.bcaizhu.audit.util.DeviceUtil;

public class UploadVideoProgressView extends View {
    private final int strokeWidth = DeviceUtil.dpToPx( 2);
    private Paint trackPaint;
    private final Paint progressPaint;
    private int viewWidth;
    private int viewHeight;
    private final int padding = DeviceUtil.dpToPx( 3);
    private RectF arcBounds;
    /**
     * Sweep in degrees, 0 to 360 for progress 0 to 100.
     */
    private int progressAngle = 0;

    public UploadVideoProgressView(Context context) {
        this(context, null);
    }

    public UploadVideoProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadVideoProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor("#36AE5D"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        initTrackPaint();
    }

    private void initTrackPaint() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(Color.parseColor("#ffffff"));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn first so the progress arc paints over the track.
        canvas.drawArc(arcBounds, -90, 360, false, trackPaint);
        canvas.drawArc(arcBounds, -90, progressAngle, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(DeviceUtil.dpToPx( 56), DeviceUtil.dpToPx( 56));
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // The bounds are fixed after the first measure, and because the size is always 56 dp,
        // later passes would produce the same rectangle.
        if (arcBounds == null) {
            arcBounds = new RectF(
                    (float) padding,
                    padding,
                    viewWidth - padding,
                    viewHeight - padding);
        }
    }

    public void setProgress(int progress) {
        // Example: 25 gives 25 / 100f * 360 = 90 degrees, a quarter ring. The int cast truncates,
        // so 33 gives 118.
        progressAngle = (int) (progress / 100f * 360);
        invalidate();
    }
}
