/*
 * Android Interpolator that maps animation progress through a cubic Bézier curve running from
 * (0,0) to (1,1), with control points (x1,y1) and (x2,y2). getInterpolation first finds the curve
 * parameter whose x equals the input. It uses Newton steps and falls back to bisection. It then
 * returns the y value at that parameter. cubicBezier evaluates one axis by repeated linear
 * interpolation, and bezierX applies it to the x control values.
 */
package com.bytedance.bdp;

import android.view.animation.Interpolator;

public class CubicBezierInterpolator implements Interpolator {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    @Override
    public float getInterpolation(float t) {
        // Inputs at or beyond the ends are clamped, so the result is exactly 0 or 1 there and the
        // search runs only for inputs strictly between.
        if (t <= 0f) return 0f;
        if (t >= 1f) return 1f;

        // Used both as the match tolerance on x and as the step for the numeric slope below. Each
        // loop runs at most 8 times.
        float epsilon = 1e-4f;
        int maxIterations = 8;

        float guessT = t;
        float lower = 0f, upper = 1f;
        float x = 0f;

        // Newton-Raphson 迭代法求近似 t
        for (int i = 0; i < maxIterations; i++) {
            x = bezierX(guessT);
            // Forward-difference estimate of the x slope at guessT, taken over one epsilon step.
            double dx = (bezierX(guessT + epsilon) - x) / epsilon;
            float diff = x - t;
            if (Math.abs(diff) < epsilon) return cubicBezier(guessT, y1, y2);
            // A near-flat slope would make the Newton step blow up, so the search hands over to
            // bisection.
            if (Math.abs(dx) < epsilon) break;
            // Keeps a bracket around the answer for the bisection loop that follows.
            if (x < t) {
                lower = guessT;
            } else {
                upper = guessT;
            }
            guessT = (float) (guessT - diff / dx);
        }

        // 二分查找修正
        for (int i = 0; Math.abs(x - t) > epsilon && i < maxIterations; i++) {
            if (x < t) {
                lower = guessT;
                guessT = (guessT + upper) / 2f;
            } else {
                upper = guessT;
                guessT = (guessT + lower) / 2f;
            }
            x = bezierX(guessT);
        }

        // Reached after at most 16 x evaluations in total. If the tolerance was not met, the last
        // guess is used as is.
        return cubicBezier(guessT, y1, y2);
    }

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    // 返回端点为 0 和 1 的三次贝塞尔曲线在 t 处的值
    private float cubicBezier(float t, float p1, float p2) {
        // The curve's end values are exactly 0 and 1, so t is returned as is at the ends.
        if (t == 0 || t == 1) return t;
        // De Casteljau: three lerps, then two, then one. For example, with p1=0, p2=1 and t=0.5,
        // a=0, b=0.5, c=1, d=0.25, e=0.75, and the result is 0.5.
        float a = lerp(0f, p1, t);
        float b = lerp(p1, p2, t);
        float c = lerp(p2, 1f, t);
        float d = lerp(a, b, t);
        float e = lerp(b, c, t);
        return lerp(d, e, t);
    }

    private float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    private float bezierX(float t) {
        return cubicBezier(t, x1, x2);
    }
}
