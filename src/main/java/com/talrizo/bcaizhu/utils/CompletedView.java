/*
 * Draws a round progress indicator: a filled circle, a full ring around it, and a progress arc
 * over the ring that starts at the top and sweeps clockwise. The constructor reads size and colors
 * from the TasksCompletedView styleable attributes and only then builds the paints, since each
 * paint takes its color or width from those fields. Callers drive it through setProgress, which
 * stores the value and schedules a redraw. onDraw recomputes the center from the current size on
 * each pass.
 */
package com.talrizo.bcaizhu.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talrizo.bcaizhu.R;

public class CompletedView extends View
{

    /**
     * 画实心圆的画笔
     */
    private Paint fillPaint;
    /**
     * 画圆环的画笔
     */
    private Paint strokePaint;
    /**
     * 圆环进度的画笔
     */
    private Paint progressPaint;

    /**
     * 圆环的颜色
     */
    private int strokeColor;
    /**
     * 圆环进度的颜色
     */
    private int progressColor;
    /**
     * 圆环的宽度
     */
    private float strokeWidth;
    /**
     * 实心圆的颜色
     */
    private int fillColor;

    /**
     * 整个myView的中心位置
     */
    private int centerX;
    private int centerY;
    /**
     * 绘制的实心圆的半径
     */
    private float radius;
    /**
     * 圆弧的半径
     */
    private float arcRadius;
    /**
     * 转动的进度
     */
    private int progress;

    private Paint textPaint;

    private float textHeight;

    public CompletedView(Context context, AttributeSet attrs){
        super(context, attrs);

        maxProgress = 1000;

        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * Progress is measured against this fixed scale, so 250 of 1000 draws a quarter ring.
     */
    private final int maxProgress;


    /**
     * 初始化画笔
     */
    private void initPaints(){

        //填充圆的画笔
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        //圆环画笔
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        //进度画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        //百分比文本的画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(progressColor);
        // Text size is half the circle radius, 40 for the default radius of 80.
        textPaint.setTextSize(radius/2);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight = (int) (Math.ceil(fm.descent - fm.ascent));

    }


    private void readAttributes(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        // Attributes are read by index in the styleable's order. Unset ones fall back to a radius
        // of 80 and a stroke width of 10, in pixels.
        radius = typedArray.getDimension(1, 80);
        strokeWidth = typedArray.getDimension(4, 10);
        fillColor = typedArray.getColor(0, -1);
        progressColor = typedArray.getColor(3, -1);
        strokeColor = typedArray.getColor(2, -1);
        // Puts the ring's centerline half a stroke outside the filled circle so its inner edge
        // touches it. Radius 80 and width 10 give 85, a ring spanning 80 to 90.
        arcRadius = radius + strokeWidth / 2;
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        centerX = this.getWidth()/2;
        centerY = this.getHeight()/2;

        //绘制实心的圆
        canvas.drawCircle(centerX, centerY, radius, fillPaint);

        //绘制圆外边缘边框
        RectF rectF = new RectF();
        // The bounding square has half-side arcRadius around the center, so right and bottom work
        // out to center plus arcRadius.
        rectF.left = (centerX - arcRadius);
        rectF.top = (centerY - arcRadius);
        rectF.right = (centerX - arcRadius) + arcRadius * 2;
        rectF.bottom = (centerY - arcRadius) + arcRadius * 2;
        canvas.drawArc(rectF, 0, 360, false, strokePaint);


        //绘制进度条
        if (progress > 0) {
            RectF rectF2 = new RectF();
            rectF2.left = (centerX - arcRadius);
            rectF2.top = (centerY - arcRadius);
            rectF2.right = (centerX - arcRadius) + arcRadius * 2;
            rectF2.bottom = (centerY - arcRadius) + arcRadius * 2;
            // Starts at -90 degrees, 12 o'clock, and sweeps progress/maxProgress of 360 degrees.
            // Progress 250 gives 90 degrees clockwise.
            canvas.drawArc(rectF2,
                    -90, ((float) progress / maxProgress) * 360, false, progressPaint);  //绘制进度圆弧
        }

    }


    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate lets setProgress be called from a non-UI thread; the arc updates on the
        // next draw.
        postInvalidate();   //这个控件的重绘函数（切换到主线程刷新UI）

    }

}
