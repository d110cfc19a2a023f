/*
 * Stand-in for the Kuaishou content SDK's content page (see KsAdSDK): a video feed shown as a
 * fragment, with page, video and share callbacks.
 */
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsContentPage {

    Fragment getFragment();

    boolean onPageLeaveIntercept(KsPageLeaveClickListener listener);

    void refreshBySchema(String schema);

    void setPageListener(PageListener listener);

    void setVideoListener(VideoListener listener);

    void setShareListener(KsShareListener listener);

    class ContentItem {
        public int position;
        public int materialType;

        @Override
        public String toString() {
            return "ContentItem{position=" + position + ", materialType=" + materialType + "}";
        }
    }

    interface KsPageLeaveClickListener {
        void onPageLeaveClick();
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    interface KsShareListener {
        void onClickShareButton(String shareData);
    }
}
