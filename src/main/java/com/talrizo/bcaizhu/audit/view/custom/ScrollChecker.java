/*
 * Answers whether a scrollable view is at its top, and flings it, for whichever view a
 * ViewProvider returns at call time. Both isAtTop and fling2 fetch the view fresh through
 * getTargetView and branch on its concrete type to a per-type check or fling call. With no
 * provider, a null view or an unhandled type, isAtTop returns false and fling2 does nothing.
 */
package com.talrizo.bcaizhu.audit.view.custom;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * scrollable view top检测类
 */

public class ScrollChecker {

    private ViewProvider viewProvider;

    /**
     * Read once at construction; fling2 uses it to pick a scroll call the running platform
     * supports.
     */
    private final int sdkVersion = Build.VERSION.SDK_INT;


    public interface ViewProvider {
        View getView();
    }

    private boolean isScrollViewTop(ScrollView tScrollView) {
        if (tScrollView == null) {
            return false;
        }
        // Using <= 0 rather than == 0 also counts a negative scroll offset as top.
        return tScrollView.getScrollY() <= 0;
    }

    // 只能检测到View是否滚动过，不能作为View是否位于Top的依据
    private boolean isViewPagerTop(ViewPager viewPager) {
        if (viewPager == null) {
            return false;
        }
        return viewPager.getScrollY() <= 0;
    }

    // 适用于ListView和AbsListView
    private boolean isAdapterViewTop(AdapterView tAdapterView) {
        if (tAdapterView == null) {
            return false;
        }
        int position = tAdapterView.getFirstVisiblePosition();
        View firstVisiableChildView = tAdapterView.getChildAt(0);
        // An adapter view with no child laid out counts as top. Otherwise the first item must be
        // position 0 with its top edge at 0; for example, position 0 with top -12 is partly
        // scrolled away and gives false.
        return firstVisiableChildView == null || (position == 0 && firstVisiableChildView.getTop() == 0);
    }

    private boolean isRecyclerViewTop(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only LinearLayoutManager and its subclasses are checked; any other layout manager gives
        // false.
        if (layoutManager instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            View firstVisibleChildView = recyclerView.getChildAt(0);
            if (firstVisibleChildView == null) {
                return true;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) firstVisibleChildView.getLayoutParams();
            // The item's top margin is subtracted, so a first item with topMargin 8 sitting at top
            // 8 counts as top.
            return position == 0 && firstVisibleChildView.getTop() - lp.topMargin == 0;
        }
        return false;
    }

    private boolean isWebViewTop(WebView webView) {
        if (webView == null) {
            return false;
        }
        return webView.getScrollY() <= 0;
    }

    @SuppressLint("NewApi")
    public void fling2(int velocity, int dx, int dy) {
        final View targetView = getTargetView();
        if (targetView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) targetView;
            // AbsListView.fling exists from API 21, which is why NewApi is suppressed. Older
            // versions fall back to smoothScrollBy with dx and dy, the only branch that uses them.
            // The other types take velocity as the vertical component.
            if (sdkVersion >= 21) {
                absListView.fling(velocity);
            } else {
                absListView.smoothScrollBy(dx, dy);
            }
        } else if (targetView instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) targetView;
            scrollView.fling(velocity);
        } else if (targetView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) targetView;
            recyclerView.fling(0, velocity);
        } else if (targetView instanceof WebView) {
            WebView webView = (WebView) targetView;
            webView.flingScroll(0, velocity);
        } else if (targetView instanceof ViewPager) {
            ViewPager viewPager = (ViewPager) targetView;
            viewPager.dispatchNestedPreFling(0, velocity);
        }
    }

    public void setViewProvider(ViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }

    private View getTargetView() {
        if (viewProvider == null) {
            return null;
        }
        return viewProvider.getView();
    }

    public boolean isAtTop() {
        View scrollView = getTargetView();
        if (scrollView == null) {
            return false;
        } else if (scrollView instanceof AdapterView) {
            AdapterView absListView = (AdapterView) scrollView;
            return isAdapterViewTop(absListView);
        } else if (scrollView instanceof ScrollView) {
            ScrollView tScrollView = (ScrollView) scrollView;
            return isScrollViewTop(tScrollView);
        } else if (scrollView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollView;
            return isRecyclerViewTop(recyclerView);
        } else if (scrollView instanceof WebView) {
            WebView webView = (WebView) scrollView;
            return isWebViewTop(webView);
        } else if (scrollView instanceof ViewPager) {
            ViewPager viewPager = (ViewPager) scrollView;
            return isViewPagerTop(viewPager);
        }
        return false;
    }

}
