package com.talrizo.bcaizhu.audit.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The list a details pager opens on, handed over in the "data" extra: the wallpaper list, the
 * collected or downloaded wallpapers, or the pictures found on the device.
 */
public class DetailsBean implements Serializable {

    private List<TransmitListBean.ResultBean.Wallpaperinfo> mList;
    private List<MyCollectBean.ResultBean.Collectioninfo> mCollectList;
    private List<MyDownloadBean.ResultBean.Downloadinfo> mDownloadList;
    private List<VideoBean> hostVideoList;

    public List<TransmitListBean.ResultBean.Wallpaperinfo> getmList() {
        return mList;
    }

    public void setmList(List<TransmitListBean.ResultBean.Wallpaperinfo> mList) {
        this.mList = mList;
    }

    public List<MyCollectBean.ResultBean.Collectioninfo> getmCollectList() {
        return mCollectList;
    }

    public void setmCollectList(List<MyCollectBean.ResultBean.Collectioninfo> mCollectList) {
        this.mCollectList = mCollectList;
    }

    public List<MyDownloadBean.ResultBean.Downloadinfo> getmDownloadList() {
        return mDownloadList;
    }

    public void setmDownloadList(List<MyDownloadBean.ResultBean.Downloadinfo> mDownloadList) {
        this.mDownloadList = mDownloadList;
    }

    public List<VideoBean> gethostVideoList() {
        return hostVideoList;
    }

    public void sethostVideoList(List<VideoBean> hostVideoList) {
        this.hostVideoList = hostVideoList;
    }
}
