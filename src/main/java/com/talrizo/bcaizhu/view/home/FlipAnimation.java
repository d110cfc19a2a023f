/*
 * Spins a view one full turn about its vertical centre line, building a 3D rotation matrix with a
 * Camera on each frame. The animation framework calls initialize first, which sets the centre and
 * installs an overshoot interpolator, so the turn runs past 360 degrees before settling back.
 */
package com.talrizo.bcaizhu.view.home;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
    Camera camera = new Camera();
    int centerX;
    int centerY;

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        Matrix matrix = transformation.getMatrix();
        this.camera.save();
        this.camera.setLocation(0.0f, 0.0f, 360.0f);
        this.camera.rotateY(360.0f * interpolatedTime);
        this.camera.getMatrix(matrix);
        // Moving the centre to the origin before the rotation and back after it makes the spin
        // pivot on the view's centre, not its top-left corner.
        matrix.preTranslate(-this.centerX, -this.centerY);
        matrix.postTranslate(this.centerX, this.centerY);
        this.camera.restore();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.centerX = width / 2;
        this.centerY = height / 2;
        setInterpolator(new OvershootInterpolator());
    }
}
