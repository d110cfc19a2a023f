/*
 * Draws a lock-screen unlock control: a press inside the small circle view starts a gesture, and
 * dragging beyond a 10px slop draws a white ring whose radius grows with the distance from the
 * press point. The view's touch handling moves a state field from 0 to 1 once the drag starts.
 * While state is 1, each move redraws the ring, reports progress as a fraction of maxDistance and
 * switches the hint text. On release the listener gets onUnlock when the drag passed two thirds of
 * maxDistance, otherwise onReset, and the ring shrinks back to the base radius.
 */
package com.talrizo.bcaizhu.audit.util.lockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.skyfishjy.library.RippleBackground;

/**
 * 解锁控件，继承自FrameLayout，拖动时绘制随拖动距离放大的圆圈
 */
public class TouchToUnLockView extends FrameLayout {
    // 拖动判定的最小距离，小于此距离则视为点击
    private final int touchSlop = 10;
    /**
     * White 3px stroke, set up in initViews, used by onDraw for the ring.
     */
    private final Paint paint;
    private View circleView;
    private UnlockListener listener;
    /**
     * Press point in this view's coordinates; it is the origin for the drag distance and is zeroed
     * after a drag is released.
     */
    private float downX;
    private float downY;
    //基础半径
    private int baseRadius = 0;
    //拖动放大半径
    private int dragDistance = 0;
    //最大拖动距离
    private float maxDistance = 0.0f;

    /**
     * Set once the slop is crossed and cleared only on the next press, so later moves skip the
     * inside-circle check.
     */
    private boolean dragging;
    private RippleBackground ripple;
    private TextView hintText;
    /**
     * 0 means pressed or idle, 1 means dragging past the slop.
     */
    private int state = 0;

    public TouchToUnLockView(@NonNull Context context) {
        super(context);
        paint = new Paint();
        initViews();
    }

    public TouchToUnLockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        initViews();
    }

    public TouchToUnLockView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        initViews();
    }

    /**
     * Radius grows linearly with the drag: for example, if dpToPx(22) gives 66, the base is 67 and
     * a 100px drag draws a 167px ring.
     */
    private int getCircleRadius() {
        return baseRadius + dragDistance;
    }

    //初始化界面，获取到准备好的小圆圈View，缩放时需要
    private void initViews() {
        // FrameLayout skips onDraw by default; without this the ring is never drawn.
        setWillNotDraw(false);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this view.
        View root = inflater.inflate(R.layout.view_unlock, this);
        //初始状态的小圆环
        circleView = root.findViewById(R.id.view_circle);
        //最大拖动距离为屏幕宽度的2/3
        maxDistance = DeviceUtil.getScreenWidth(getContext()) * 2.0f / 3.0f;
        ripple = root.findViewById(R.id.ripple);
        hintText = root.findViewById(R.id.text_hint);
        //基础半径：22换算后加1
        baseRadius = DeviceUtil.dpToPx(22) + 1;
        //Paint初始化
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        paint.setColor(Color.WHITE);
    }

    //点击位置在不在View范围内
    private boolean isInsideCircleView(float x, float y) {
        // Bounds are inclusive and use the circle view's own position and size.
        return x >= circleView.getX() && x <= circleView.getX() + circleView.getWidth()
                && y >= circleView.getY() && y <= circleView.getY() + circleView.getHeight();
    }

    /**
     * Euclidean distance truncated to int; dx 30 and dy 40 give 50.
     */
    private int distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (int) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int radius = getCircleRadius();
        // The ring is centred on the circle view; width/2 and height/2 are integer divisions.
        canvas.drawCircle(circleView.getX() + circleView.getWidth() / 2, circleView.getY() + circleView.getHeight() / 2, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        // Masking removes the pointer index, so extra-finger events land in default.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = x;
                downY = y;
                state = 0;

                // Returning true only for a press inside the circle claims the gesture so that the
                // move and up events that follow reach this view; other presses go to
                // FrameLayout's default handling.
                if (isInsideCircleView(x, y)) {
                    if (listener != null)
                        listener.onTouchStart();
                    hintText.setVisibility(VISIBLE);
                    hintText.setText(R.string.scroll_hint);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hintText.setVisibility(GONE);
                // A completed drag is judged on the last distance set during moves, against the
                // same two-thirds threshold used for the hint.
                if (state == 1) {
                    if (listener != null) {
                        if (dragDistance > maxDistance * 2.0f / 3.0f) {
                            listener.onUnlock();//解锁成功
                        } else {
                            listener.onReset();
                        }
                    }
                    //重置
                    state = 0;
                    downX = 0;
                    downY = 0;
                    dragDistance = 0;

                    invalidate();//重绘
                    return true;
                } else if (state == 0) {
                    //未拖动，直接回调重置
                    if (listener != null)
                        listener.onReset();
                    return true;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging || isInsideCircleView(downX, downY)) {
                    int dx = (int) (x - downX);
                    int dy = (int) (y - downY);
                    // The slop is checked on each axis separately, so a 10px move on both axes
                    // still counts as a tap.
                    boolean isDragging = Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                    if (state == 0 && isDragging) {
                        state = 1;
                        dragging = true;
                    }
                    //不是else，状态刚切换为拖动时也会进入
                    if (state == 1) {
                        // Measured from the press point, not the circle centre, so any direction
                        // counts the same.
                        dragDistance = distance(downX, downY, x, y);
                        invalidate();
                        if (listener != null) {
                            // Progress is clamped to 1; for example, 900px over 720 gives 1.0,
                            // while the unlock threshold sits near 0.67.
                            listener.onProgress((dragDistance / maxDistance > 1.0f) ? 1.0f : dragDistance / maxDistance);
                        }
                        if (dragDistance > maxDistance * 2.0f / 3.0f) {
                            hintText.setText(R.string.your_can_enter);
                        } else {
                            hintText.setText(R.string.scroll_hint);
                        }
                        return true;
                    }
                }
                break;

            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    //设置解锁监听
    public void setOnTouchToUnlockListener(UnlockListener listener) {
        // May be null; every callback site checks for it.
        this.listener = listener;
    }

    //启动水波纹
    public void startRipple() {
        ripple.startRippleAnimation();
    }

    //关闭水波纹
    public void stopRipple() {
        ripple.stopRippleAnimation();
    }

    //解锁回调
    public interface UnlockListener {
        void onProgress(float progress);//拖动距离占最大距离的比例，最大为1

        void onUnlock();//拖动距离足够，解锁成功

        void onReset(); //未拖动或拖动距离不足时抬起

        void onTouchStart();//在圆圈内按下
    }
}
