/*
 * Base for fragments: onAttach stores the context, and onCreateView inflates getLayoutId and
 * passes the root to initViews. onViewCreated then calls initDatas, so views exist before data
 * loading starts. Both steps log the subclass name through StubLogger, and loading UI uses the
 * static LoadingDialog.
 */
package com.talrizo.bcaizhu.model.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talrizo.bcaizhu.utils.LoadingDialog;
import com.talrizo.bcaizhu.utils.StubLogger;

public abstract class BaseFragment extends Fragment implements LoadingView {

    /**
     * Set in onAttach; showLoading passes it to LoadingDialog, so it is null if showLoading runs
     * before the fragment is attached.
     */
    public Context mContext;

    public abstract void initViews(View view);

    private static final String TAG = "BaseFragment";

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps inflate from adding the view to the container; the fragment
        // framework attaches the returned view itself.
        View v = inflater.inflate(getLayoutId(), container, false);
        initViews(v);
        StubLogger.logMessage(TAG, "onCreateView: " + getClass().getSimpleName());
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StubLogger.logMessage(TAG, "onViewCreated: " + getClass().getSimpleName());
        // Runs after onCreateView returns, so views bound in initViews are ready here.
        initDatas();
    }

    public abstract int getLayoutId();

    public abstract void initDatas();

    public void showLoading() {
        LoadingDialog.show2(mContext, "加载中...");
    }
}
