/*
 * Fragment that only supplies the fragment_folder layout to BaseFragment and leaves view and data
 * setup empty.
 */
package com.talrizo.bcaizhu.view.fragment;

import android.view.View;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.base.BaseFragment;

public class NetWortFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_folder;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void initDatas() {
    }
}
