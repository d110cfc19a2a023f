/*
 * Inflates the main layout in a plain activity, sets the home ring's progress and draws the ring
 * on a canvas that records only the arc starting at -90 degrees, which is twelve o'clock. The test
 * then checks that arc's sweep and paint colour.
 */
package com.talrizo.bcaizhu.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.talrizo.bcaizhu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The home ring that fills while a video plays.
 */
@RunWith(RobolectricTestRunner.class)
public class CompletedViewTest {

    @Test
    public void ringDrawsItsProgressFromTwelveOClockInTheLayoutsColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_main);
        CompletedView ring = activity.findViewById(R.id.home_circle_progress);
        // Single-element arrays let the anonymous Canvas write its results back, because it can
        // only capture effectively final locals.
        float[] sweep = {0};
        int[] colour = {0};
        Canvas canvas = new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                // Any arc that starts from another angle is ignored, so only the progress arc is
                // recorded.
                if (startAngle == -90F) {
                    sweep[0] = sweepAngle;
                    colour[0] = paint.getColor();
                }
            }
        };
        ring.setProgress(250);
        ring.draw(canvas);
        // A progress of 250 must sweep 90 degrees, which is a quarter turn.
        assertEquals(90F, sweep[0], 0.01F);
        assertEquals(Color.parseColor("#FFE294"), colour[0]);
    }
}
