/*
 * Screen for submitting an article: the entered text and the stored login id are sent through
 * UploadPresenter while a progress dialog shows, and onsuccess maps the returned code to a
 * TipDialog status. The search button opens SearchArticleActivity, the clear icon empties the
 * field, and the field is also emptied on every resume. Three notice lines are rendered from HTML
 * so their marked parts show in color.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.base.BaseFragment;
import com.talrizo.bcaizhu.audit.model.bean.StartUploadBean;
import com.talrizo.bcaizhu.audit.util.ActivityNavigator;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.audit.view.activity.SearchArticleActivity;
import com.talrizo.bcaizhu.audit.view.custom.DialogUtil;
import com.talrizo.bcaizhu.core.presenter.UploadPresenter;
import com.talrizo.bcaizhu.core.ui.dialog.TipDialog;
import com.talrizo.bcaizhu.core.ui.view.FollowView;

public class UploadFragment extends BaseFragment implements FollowView {
    @BindView(R.id.upload_start)
    TextView uploadStart;
    @BindView(R.id.upload_search)
    TextView uploadSearch;
    @BindView(R.id.upload_notice_one)
    TextView uploadNoticeOne;
    @BindView(R.id.upload_notice_two)
    TextView uploadNoticeTwo;
    @BindView(R.id.upload_notice_three)
    TextView uploadNoticeThree;
    @BindView(R.id.upload_edit_text_clear)
    ImageView uploadEditTextClear;
    @BindView(R.id.upload_edittext)
    EditText uploadEdittext;
    Unbinder unbinder;
    /**
     * Progress dialog shown when an upload starts and dismissed in onsuccess or onError.
     */
    private Dialog mDialog;
    private TipDialog uploadNotice_dialog;

    /**提示弹窗*/
    private void UploadDialog(int status,String id) {

        TipDialog.Builder uploadNotice_builder = new TipDialog.Builder(getActivity());
        uploadNotice_builder.setType(28);
        uploadNotice_builder.setStatus(status);
        uploadNotice_builder.setMessage(id);

        uploadNotice_dialog = uploadNotice_builder.build();
        uploadNotice_dialog.show();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new UploadPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // Html.fromHtml turns the font tags into styled spans, so only the marked words are drawn
        // in the given color.
        uploadNoticeOne.setText(Html.fromHtml("1、每天最多上传<font color='#FE1111'>3</font>篇文章，文章里面包含视频与音频都不支持上传"));

        uploadNoticeTwo.setText(Html.fromHtml("2、不支持标记为<font color='#FE1111'>原创</font>的文章上传，不支持<font color='#FE1111'>预览</font>状态的文章"));

        uploadNoticeThree.setText(Html.fromHtml("3、严禁上传违反国家法律法规的文章，<font color='#FE1111'>违反者直接封禁账号并移交有关部门</font>"));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onError(Object response) {
        // Only the progress dialog is closed; no tip dialog is shown for an error.
        DialogUtil.dismissDialog(mDialog);
    }

    @OnClick({R.id.upload_edit_text_clear, R.id.upload_start, R.id.upload_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_edit_text_clear:
                uploadEdittext.setText("");
                break;
            case R.id.upload_search:
                ActivityNavigator.getInstance().navigate(getActivity(), SearchArticleActivity.class, null);
                break;
            case R.id.upload_start:
                // Only the exact empty string is refused; text of spaces alone is still sent.
                String content = uploadEdittext.getText().toString();

                if (!content.equals("")) {
                    mDialog = DialogUtil.showProgressDialog(getActivity(), "上传中...");
                    ((UploadPresenter) mPresenter).startUpload(getActivity(),
                            PrefsStore.getWallpaperLoginLd(),
                            content);
                } else {
                    // Empty input shows status 2 locally without a request, the same status the
                    // server's code 2 produces.
                    UploadDialog(2,"");
                }
                break;
        }
    }

    @Override
    public void onsuccess(Object response) {
        DialogUtil.dismissDialog(mDialog);
        StartUploadBean data_bean = (StartUploadBean) response;
        // Codes 1 to 6 map to statuses 1, 2, 4, 5, 3 and 6; for example code 3 shows status 4. Any
        // other code only closes the progress dialog.
        if (data_bean.getCode() == 1) {    //上传成功
           UploadDialog(1,"");
        } else if (data_bean.getCode() == 2) {    //文章ID为空
            UploadDialog(2,"");
        } else if (data_bean.getCode() == 3) {    //重复上传
            UploadDialog(4,"");
        } else if (data_bean.getCode() == 4) {    //最大上传数量3篇
            UploadDialog(5,"");
        } else if (data_bean.getCode() == 5) {  //暂无文章不可上传
            UploadDialog(3,"");
        } else if (data_bean.getCode() == 6) {  //文章预览状态不支持上传
            UploadDialog(6,"");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from SearchArticleActivity, so typed text
        // does not survive leaving the screen.
        uploadEdittext.setText("");
    }
}
