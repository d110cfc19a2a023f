/*
 * Drags and flings the whole layout vertically between scroll 0 and maxScroll, so the header
 * slides up until only stickyOffset of it remains, and then passes motion to the content supplied
 * through setCurrentScrollableContainer. dispatchTouchEvent tracks every event, decides whether a
 * drag is vertical, scrolls the layout while the header can still move, and starts a Scroller
 * fling on release. onInterceptTouchEvent runs inside that same dispatch and reuses its decision
 * to take the gesture from children. computeScroll advances the fling and hands leftover upward
 * motion to ScrollChecker once fully scrolled. onMeasure makes the layout taller by maxScroll,
 * while scrollBy and scrollTo clamp every offset and keep currentScrollY current.
 */
package com.talrizo.bcaizhu.audit.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.talrizo.bcaizhu.R;

/**
 * A vertical layout whose first child is a header that scrolls away
 * (up to the header height minus the sticky offset) before the content scrolls.
 */
public class HeaderScrollView extends LinearLayout {

    /**
     * Set on move in onInterceptTouchEvent: 0 for a horizontal drag past the touch slop, 1 for a
     * vertical one; only 1 allows the intercept.
     */
    int scrollDirection = 0;

    public HeaderScrollView(Context context) {
        this(context, null);
    }

    public HeaderScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CTTourHeaderScrollView);
        // stickyOffset keeps its 0 default when the attribute is absent.
        stickyOffset = ta.getDimensionPixelSize(R.styleable.CTTourHeaderScrollView_stickyOffset, stickyOffset);
        ta.recycle();
        scroller = new Scroller(context);
        scrollChecker = new ScrollChecker();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        sdkVersion = android.os.Build.VERSION.SDK_INT;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = getChildAt(0);
        if (headerView != null && !headerView.isClickable()) {
            headerView.setClickable(true);
        }
    }

    private final Scroller scroller;
    private final ScrollChecker scrollChecker;
    private final int sdkVersion;
    private final int touchSlop;

    private float lastY, downY, downX;
    /**
     * The maximum scroll velocity
     */
    private final int maxFlingVelocity;
    /**
     * The part of the header that stays visible when fully scrolled
     */
    private int stickyOffset = 0;

    private VelocityTracker velocityTracker;

    private View headerView;
    private int headerHeight;
    /**
     * Mirror of the clamped scroll offset written by scrollTo; isFullyScrolled compares it with
     * maxScroll.
     */
    private int currentScrollY;
    /**
     * headerHeight minus stickyOffset, recomputed in every onMeasure.
     */
    private int maxScroll = 0;
    private final int zeroOffset = 0;
    /**
     * Scroller position at the previous frame, so computeScroll can apply only the change since
     * that frame while flinging back.
     */
    private int lastFlingY;
    private boolean isTouchLocked;
    /**
     * True when the touch began on the visible part of the header; set on each ACTION_DOWN.
     */
    private boolean isContentShort;
    private boolean isVerticalDrag = false;

    /**
     * The fling state: 1 when flinging toward the content, 2 when flinging back toward the header
     */
    private int scrollState;

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Example: headerHeight 300, scroll 100 and a touch at y 150 give 250 <= 300, so
     * isContentShort becomes true; a touch at y 250 gives 350 and false.
     */
    private void updateTouchState(int eventY, int headerHeight, int currentScrollY) {
        isContentShort = eventY + currentScrollY <= headerHeight;
    }

    /**
     * Speed to hand to the content: the Scroller's current velocity on API 14 and above, otherwise
     * remaining distance divided by remaining time in integer arithmetic.
     */
    @SuppressLint("NewApi")
    private int computeVelocity(int yOffset, int duration) {
        if (scroller == null) {
            return 0;
        }
        if (sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return (int) scroller.getCurrVelocity();
        }
        return yOffset / duration;
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int offset = scroller.getCurrY();
            // State 1, an upward fling: the layout scrolls with the Scroller until the header
            // reaches maxScroll.
            if (scrollState == 1) {
                if (isFullyScrolled()) {
                    // hand the rest of the fling over to the scrollable content
                    int yOffset = scroller.getFinalY() - offset;
                    // Remaining time is total duration minus elapsed time; together with the
                    // remaining distance, it lets the content continue the same fling, after which
                    // this Scroller stops.
                    int duration = difference(scroller.getDuration(), scroller.timePassed());
                    scrollChecker.fling2(computeVelocity(yOffset, duration), yOffset, duration);
                    scroller.abortAnimation();
                    return;
                } else {
                    scrollTo(0, offset);
                    invalidate();
                }
            } else {
                // State 2, a downward fling: the layout moves by the change since the last frame
                // only while the content is at its top or the touch began on the header, and it
                // stops once the header is fully shown. Otherwise invalidate keeps frames coming,
                // so the header follows as soon as the content reaches its top.
                if (scrollChecker.isAtTop() || isContentShort) {
                    int yOffset = offset - lastFlingY;
                    scrollTo(0, getScrollY() + yOffset);
                    if (currentScrollY <= 0) {
                        scroller.abortAnimation();
                        return;
                    }
                }
                invalidate();
            }
            // Updated on every frame, including frames that did not move the layout, so a later
            // move applies only its own delta.
            lastFlingY = offset;
        }
    }

    private int difference(int num1, int num2) {
        return num1 - num2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float eventY = event.getY();
        float eventX = event.getX();

        float xDiff = Math.abs(eventX - downX);
        float yDiff = Math.abs(eventY - downY);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchLocked = false;
                isVerticalDrag = false;
                downX = eventX;
                downY = eventY;
                lastY = eventY;
                updateTouchState((int) eventY, headerHeight, getScrollY());
                // A new touch stops any running fling.
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouchLocked) {
                    break;
                }
                lastY = eventY;
                if (xDiff > touchSlop && xDiff > yDiff) {
                    scrollDirection = 0;
                } else if (yDiff > touchSlop && yDiff > xDiff) {
                    scrollDirection = 1;
                }
                // isVerticalDrag was already set for this event by dispatchTouchEvent, which calls
                // this method through super; the gesture is taken from children only while the
                // header can still move, the content is at its top, or the touch began on the
                // header.
                if (isVerticalDrag && (!isFullyScrolled() || scrollChecker.isAtTop() || isContentShort) && scrollDirection>0) {
                    return true;
                }
            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float eventY = event.getY();
        float eventX = event.getX();

        float xDiff = Math.abs(eventX - downX);
        float yDiff = Math.abs(eventY - downY);

        // Each event, DOWN included, reaches the tracker before the switch, so the tracker exists
        // when UP reads it.
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchLocked = false;
                isVerticalDrag = false;
                downX = eventX;
                downY = eventY;
                lastY = eventY;
                updateTouchState((int) eventY, headerHeight, getScrollY());
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouchLocked) {
                    break;
                }

                // Positive when the finger moves up, which scrolls the header away.
                float offsetY = lastY - eventY;
                lastY = eventY;

                // decide the drag direction once past the touch slop
                if (xDiff > touchSlop && xDiff > yDiff) {
                    isVerticalDrag = false;
                } else if (yDiff > touchSlop && yDiff > xDiff) {
                    isVerticalDrag = true;
                }

                if (isVerticalDrag) {
                    if (!isFullyScrolled() || scrollChecker.isAtTop() || isContentShort) {
                        // Adding 0.5 before the int cast rounds positive offsets to nearest (2.6
                        // becomes 3) and truncates negative ones toward zero (-2.6 becomes -2);
                        // scrollBy then clamps to the header range.
                        scrollBy(0, (int) (offsetY + 0.5));
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isVerticalDrag) {
                    // touch release event
                    velocityTracker.computeCurrentVelocity(800, maxFlingVelocity);
                    float yVelocity = velocityTracker.getYVelocity();
                    scrollState = (yVelocity > 0 ? 2 : 1);
                    // The fling bounds are effectively open; scrollTo clamps each step, and in
                    // state 1 computeScroll passes the rest to the content.
                    scroller.fling(0, getScrollY(), 0, -(int) yVelocity, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    lastFlingY = getScrollY();
                    invalidate();
                    // After a real drag that moved the header, children get CANCEL instead of UP,
                    // so none of them treats the gesture as a click; the original action is put
                    // back on the event afterwards.
                    if ((xDiff > touchSlop || yDiff > touchSlop) && (isContentShort || !isFullyScrolled())) {
                        int action = event.getAction();
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        boolean handled = super.dispatchTouchEvent(event);
                        event.setAction(action);
                        return handled;
                    }
                }
            // UP falls through to here to release the tracker.
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        // Children always receive the event and this view reports it handled, so this view keeps
        // getting the rest of every gesture.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        headerView = getChildAt(0);
        // The header is measured first so that its height is known before the layout itself is
        // measured.
        measureChildWithMargins(headerView, widthMeasureSpec, 0, 0, 0);
        headerHeight = headerView.getMeasuredHeight();
        maxScroll = headerHeight - stickyOffset;
        // Example: 1000 px available, a 300 px header and a 60 px sticky offset give maxScroll 240
        // and an exact height of 1240, so after scrolling 240 the content below the header still
        // fills the view.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxScroll,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void scrollBy(int x, int y) {
        int currentScrollOffset = getScrollY();
        // Example: scroll 230, y 20 and maxScroll 240 give a target of 250, which clamps to 240,
        // so the actual move is 10; View.scrollBy then calls the overriding scrollTo, which
        // records currentScrollY.
        int resultScrollOffset = currentScrollOffset + y;
        if (resultScrollOffset >= maxScroll) {
            resultScrollOffset = maxScroll;
        } else if (resultScrollOffset <= zeroOffset) {
            resultScrollOffset = zeroOffset;
        }
        y = resultScrollOffset - currentScrollOffset;
        super.scrollBy(x, y);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, whether from a drag, a fling or View.scrollBy, passes through this clamp
        // to the range 0 to maxScroll.
        if (y >= maxScroll) {
            y = maxScroll;
        } else if (y <= zeroOffset) {
            y = zeroOffset;
        }
        currentScrollY = y;
        super.scrollTo(x, y);
    }

    public void setCurrentScrollableContainer(ScrollChecker.ViewProvider scrollableContainer) {
        scrollChecker.setViewProvider(scrollableContainer);
    }

    /**
     * Exact equality works because scrollTo clamps every offset to at most maxScroll.
     */
    public boolean isFullyScrolled() {
        return currentScrollY == maxScroll;
    }
}
