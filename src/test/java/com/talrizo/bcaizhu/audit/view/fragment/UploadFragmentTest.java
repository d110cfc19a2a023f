/*
 * Robolectric tests of UploadFragment, reached in setUp by tapping the link-upload row on the mine
 * tab. upload() types a link, taps start, and returns the text of the status dialog that the
 * answer brings up. In the first test the order matters: a repeat link, a rejected site, a video
 * link, the daily limit and an empty link each get their own message. The second test sends an
 * article found in the search page.
 */
package com.talrizo.bcaizhu.audit.view.fragment;

import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.AuditTests;
import com.talrizo.bcaizhu.audit.view.activity.MainActivityTest;
import com.talrizo.bcaizhu.audit.view.activity.SearchArticleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The link upload page, as the mine page's row shows it in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UploadFragmentTest {

    private AppCompatActivity host;
    private View page;

    @Before
    public void setUp() {
        AuditTests.deviceUser();
        host = AuditTests.mineTab();
        tap(host.findViewById(R.id.mine_upload_link_rl));
        page = MainActivityTest.shown(host, UploadFragment.class).getView();
    }

    /** Sends the link and returns what the status dialog says. */
    private String upload(String link) {
        // The dialog shown before the tap is kept so the wait ends only on a newly shown one;
        // otherwise the previous call's status dialog would end it at once.
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) page.findViewById(R.id.upload_edittext)).setText(link);
        tap(page.findViewById(R.id.upload_start));
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.text_status) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_status)).getText().toString();
    }

    @Test
    public void articleLinkIsTakenOnceAndTheServerCodesShowTheirStatus() {
        // Worked sequence: a=1 succeeds and sending it again is refused as a duplicate. A link
        // from another site and a video link are refused. a=2 and a=3 succeed, making three in the
        // day, so a=4 hits the limit of three. The empty link still gets its own message after the
        // limit.
        assertEquals("上传成功", upload("https://mp.weixin.qq.com/s?a=1"));
        assertEquals("此链接已上传\n不用重复上传", upload("https://mp.weixin.qq.com/s?a=1"));
        assertEquals("此链接不能上传", upload("https://www.example.com/a"));
        assertEquals("不能上传视频、音频\n原创类内容", upload("https://mp.weixin.qq.com/s?video=2"));
        assertEquals("上传成功", upload("https://mp.weixin.qq.com/s?a=2"));
        assertEquals("上传成功", upload("https://mp.weixin.qq.com/s?a=3"));
        assertEquals("今天已传3篇\n请明天再上传", upload("https://mp.weixin.qq.com/s?a=4"));
        assertEquals("链接不能为空", upload(""));
    }

    @Test
    public void articleFoundInTheSearchPageIsUploaded() {
        tap(page.findViewById(R.id.upload_search));
        SearchArticleActivity search = Robolectric.buildActivity(SearchArticleActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = search.findViewById(R.id.search_article_webview);
        assertEquals("https://weixin.sogou.com", shadowOf(web).getLastLoadedUrl());
        // No page loads here, so the client's onPageFinished is called directly with an article
        // URL; that shows the bar holding the upload button.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://mp.weixin.qq.com/s?src=11&id=7");
        assertEquals(View.VISIBLE, search.findViewById(R.id.upload_web_below_relative).getVisibility());
        tap(search.findViewById(R.id.upload_start));
        // The upload button's text changes to 已上传 once the server has taken the article.
        await(() -> "已上传".contentEquals(((TextView) search.findViewById(R.id.upload_start)).getText()));
    }
}
