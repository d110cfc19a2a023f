/*
 * Holds the settings for a ring arc inside a RelativeLayout: its bounding box, start and sweep
 * angles, back, front and shade colors, stroke widths and progress counters. The constructor sets
 * both stroke widths and replaces the default box. The public setters let a caller change the
 * front color, the shade color, the box and the finish listener.
 */
package com.talrizo.bcaizhu.audit.view.custom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import com.talrizo.bcaizhu.audit.util.DeviceUtil;

public class CicleAnimation  extends RelativeLayout {

    private RectF arcRect = new RectF(DeviceUtil.dpToPx(6), DeviceUtil.dpToPx(6), DeviceUtil.dpToPx(68), DeviceUtil.dpToPx(68));
    /**
     * Starts at -90 degrees, which is the top in Android's clockwise-from-east angle convention,
     * and sweeps a full circle.
     */
    private int startAngle = -90;
    private int sweepAngle = 360;

    private int backColor = 0xFFFF5151;
    private int frontColor = 0xFFF8AC2C;

    private float strokeWidth;
    private Paint.Style strokeStyle = Paint.Style.STROKE;

    private int shadeColor = 0xFFDDDDDD;
    private float shadowWidth;
    private final Paint.Style fillStyle = Paint.Style.STROKE;

    private int progressStep = 1;
    private int maxProgress = 93;
    private int progress = 0;
    private int animatedCount = 0;

    private boolean isAnimating = false;

    private final Context mContext;

    public CicleAnimation(Context context) {
        super(context);
        mContext = context;

        isAnimating=false;
        strokeWidth=DeviceUtil.dpToPx(4);//圆环画笔的宽度
        shadowWidth=DeviceUtil.dpToPx(4);//阴影画笔的宽度
        // Replaces the 6 to 68 dp field default with a 4 to 64 dp box, a 60 dp square; the values
        // are converted to pixels first because setArcBounds takes raw values.
        setArcBounds(DeviceUtil.dpToPx(4),DeviceUtil.dpToPx(4),DeviceUtil.dpToPx(64),DeviceUtil.dpToPx(64));
    }

    public void setFrontColor1(int frontColor1) {
        this.frontColor=frontColor1;
    }

    OnAnimationFinishListener listener;

    public interface OnAnimationFinishListener{
    }
    public void setOnNewsAnimaFinishCallback(OnAnimationFinishListener listener){
        this.listener = listener;
    }

    public void setShade(int shadow){
        this.shadeColor = shadow;
    }

    public void setArcBounds(int left, int top, int right, int bottom){
        this.arcRect = new RectF(left, top, right, bottom);
    }

}
