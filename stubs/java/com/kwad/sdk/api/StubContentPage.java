/*
 * Stand-in for the Kuaishou content SDK's content page implementation (see KsAdSDK). Its fragment
 * shows the current item of the feed; when the fragment shows or resumes, the item's page and
 * video start callbacks fire, when it hides or pauses, the pause callbacks; a tap moves to the
 * next item (the finished one completes, the next one starts), a long press is the share button.
 */
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

class StubContentPage implements KsContentPage {
    private final long posId;
    private String schema;
    private final ContentItem item = new ContentItem();
    private PageListener pageListener;
    private VideoListener videoListener;
    private KsShareListener shareListener;
    private final FeedFragment fragment = new FeedFragment();

    StubContentPage(long posId, String schema) {
        this.posId = posId;
        this.schema = schema;
        item.materialType = 1;
    }

    @Override
    public Fragment getFragment() {
        fragment.page = this;
        return fragment;
    }

    @Override
    public boolean onPageLeaveIntercept(KsPageLeaveClickListener listener) {
        return false;
    }

    @Override
    public void refreshBySchema(String schema) {
        this.schema = schema;
        item.position = 0;
        fragment.show();
    }

    @Override
    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    @Override
    public void setShareListener(KsShareListener listener) {
        shareListener = listener;
    }

    /**
     * Only onPageResume and onVideoPlayStart fire here. This stub never calls onPageEnter,
     * onPageLeave or onVideoPlayResume, even when next() moves to a new item. The Kuaishou content
     * page reports an item entering and leaving the view and a paused video resuming.
     */
    void start() {
        if (pageListener != null) {
            pageListener.onPageResume(item);
        }
        if (videoListener != null) {
            videoListener.onVideoPlayStart(item);
        }
    }

    void pause() {
        if (videoListener != null) {
            videoListener.onVideoPlayPaused(item);
        }
        if (pageListener != null) {
            pageListener.onPagePause(item);
        }
    }

    void next() {
        if (videoListener != null) {
            videoListener.onVideoPlayCompleted(item);
        }
        item.position++;
        fragment.show();
        start();
    }

    void share() {
        if (shareListener != null) {
            shareListener.onClickShareButton("{\"mediaShareUrl\":\"kwai://content?posId=" + posId + "&position=" + item.position + "\"}");
        }
    }

    String describe() {
        return "快手内容页 posId=" + posId + (schema.isEmpty() ? "" : " " + schema) + "\n视频 #" + item.position;
    }

    public static class FeedFragment extends Fragment {
        StubContentPage page;
        private TextView text;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
            text.setOnClickListener(v -> page.next());
            text.setOnLongClickListener(v -> {
                page.share();
                return true;
            });
            show();
            return text;
        }

        void show() {
            if (text != null) {
                text.setText(page.describe());
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (!isHidden()) {
                page.start();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (!isHidden()) {
                page.pause();
            }
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (hidden) {
                page.pause();
            } else {
                page.start();
            }
        }
    }
}
