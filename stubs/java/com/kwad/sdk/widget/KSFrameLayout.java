/* Stand-in for an internal class of the Kuaishou ad SDK (com.kwad), which no registry serves, as the interstitial presenter com.kwad.components.ad.b.a.h uses it: a FrameLayout that keeps the last touch point and clips its content to rounded corners. */
package com.kwad.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.kwad.sdk.utils.z;

public class KSFrameLayout extends FrameLayout {
    private z.a touchCoords;
    private final float[] radii = new float[8];
    private final Path clip = new Path();

    public KSFrameLayout(Context context) {
        super(context);
    }

    public KSFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchCoords = new z.a(event.getX(), event.getY());
        }
        return super.dispatchTouchEvent(event);
    }

    public z.a getTouchCoords() {
        return touchCoords;
    }

    /** Corner radii: top left, top right, bottom right, bottom left. */
    public void a(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int k = 0; k < 4; k++) {
            radii[2 * k] = corners[k];
            radii[2 * k + 1] = corners[k];
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
