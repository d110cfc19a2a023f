package com.talrizo.bcaizhu.audit.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the wallpaper screens: sets the layout, creates the presenter and attaches the screen to
 * it, then lets the screen bind its views (initView) and fill them (initDatas).
 */
public abstract class BaseActivity extends AppCompatActivity implements ResponseListener {

    protected BasePresenter mPresenter;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        createPresenter();
        mPresenter.attachView(this);
        initView();
        initDatas();
    }

    protected abstract void createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initDatas();
}
