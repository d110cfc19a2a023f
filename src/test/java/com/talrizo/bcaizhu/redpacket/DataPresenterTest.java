/*
 * Robolectric test that presenter answers reach the attached view. Screen records the last URL and
 * body, the number of failures and how often loading was hidden. DataPresenter is sent a known
 * config path and RewardVideoPresenter an unknown one, both reporting to the same Screen.
 */
package com.talrizo.bcaizhu.redpacket;

import com.talrizo.bcaizhu.model.base.DataView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.talrizo.bcaizhu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The screens' requests: DataPresenter and RewardVideoPresenter through ShareCallbackImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class DataPresenterTest {

    /**
     * One instance serves both presenters, so loadingHidden counts across requests: 1 after the
     * first answer, 2 after the failure.
     */
    static class Screen implements DataView {
        String url;
        String body;
        int failures;
        int loadingHidden;

        @Override
        public void hideLoading() {
            loadingHidden++;
        }

        @Override
        public void showSuccessData(String url, String s) {
            this.url = url;
            this.body = s;
        }

        @Override
        public void showFailureData() {
            failures++;
        }
    }

    @Test
    public void answersReachTheAttachedScreen() throws Exception {
        StubServer.start();
        Screen screen = new Screen();
        DataPresenter data = new DataPresenter();
        data.attachView(screen);
        data.requestData("/service/getconfiginfov2");
        waitFor(() -> screen.body != null);
        assertEquals("/service/getconfiginfov2", screen.url);
        assertTrue(screen.body.contains("\"lucky_list\""));
        assertEquals(1, screen.loadingHidden);

        RewardVideoPresenter login = new RewardVideoPresenter();
        login.attachView(screen);
        // The unknown path ends in one showFailureData call and hides loading a second time.
        login.loadAd("service/nosuchpath");
        waitFor(() -> screen.failures == 1);
        assertEquals(2, screen.loadingHidden);
    }
}
