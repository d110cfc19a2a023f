/*
 * Opens the agreement web page with Account.open, passing a title and URL pair, then checks the
 * online view, the offline retry panel and the toApp JavaScript interface that the page calls. The
 * offline retry relaunches the same activity with the same extra instead of reloading in place.
 * Account.closeAll runs after each test.
 */
package com.talrizo.bcaizhu.view.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.view.home.Account;
import com.tencent.mm.WeChatApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {
    /**
     * Index 0 is the header title and index 1 is the URL loaded into the WebView, and the tests
     * check both.
     */
    private static final String[] PAGE = {"用户协议", "https://browser.portal.example/hwz/about/xieyi_com.talrizo.bcaizhu.html"};

    private static UserAgreementActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAgreementActivity.class).putExtra("AgreementInfo", PAGE);
        return Account.open(UserAgreementActivity.class, intent);
    }

    @After
    public void close() {
        Account.closeAll();
    }

    @Test
    public void onlineShowsTitleAndLoadsThePage() {
        UserAgreementActivity page = open();
        WebView web = page.findViewById(R.id.personal_and_wv);
        assertEquals(PAGE[1], shadowOf(web).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title_txt)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.empty_net_error).getVisibility());
    }

    @Test
    public void offlineShowsTheRetryPanelWhichOpensThePageAgain() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the network info for both wifi and mobile makes the activity find no connection
        // when it starts.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        UserAgreementActivity page = open();
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_net_error).getVisibility());

        // Retry finishes this page and starts a new instance carrying an identical AgreementInfo
        // array, rather than reloading the existing WebView.
        page.findViewById(R.id.network_error_retry_bt).performClick();
        assertTrue(page.isFinishing());
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), again.getComponent().getClassName());
        assertArrayEquals(PAGE, again.getStringArrayExtra("AgreementInfo"));
    }

    @Test
    public void pageTalksToTheAppThroughToApp() {
        UserAgreementActivity page = open();
        // The bridge is registered on the WebView under the name toApp, which is the object the
        // page script reaches.
        UserAgreementActivity.JsBridge toApp = (UserAgreementActivity.JsBridge) shadowOf((WebView) page.findViewById(R.id.personal_and_wv)).getJavascriptInterface("toApp");

        // getFeedBacParam returns a JSON string holding the package name, a browseruserid of "0"
        // and a userid ending in fgjf.
        JsonObject params = JsonParser.parseString(toApp.getFeedBacParam()).getAsJsonObject();
        assertEquals("com.talrizo.bcaizhu", params.get("packagename").getAsString());
        assertEquals("0", params.get("browseruserid").getAsString());
        assertTrue(params.get("userid").getAsString().endsWith("fgjf"));

        // Without WeChat installed, the mini program call only shows a toast saying
        // customer-service WeChat cannot be added.
        toApp.goMiniProgram("gh_service", "pages/index");
        assertEquals("未安装微信，无法添加客服微信", Account.toast());
        Account.installWeChat();
        toApp.goMiniProgram("gh_service", "pages/index");
        // Once WeChat is installed, the query records the app id, the user name and path passed
        // in, then 0 and an empty field.
        assertEquals("/launchWXMiniprogram [wx0000000000000000, gh_service, pages/index, 0, ]", WeChatApp.lastQuery);

        toApp.goBack();
        assertTrue(page.isFinishing());
    }
}
