/*
 * Checks that a shared video link passed to TestMediaShareActivity.launch opens a content page
 * that shows the link. A bare Activity does the launching, and the intent it starts is captured
 * and replayed into a real TestMediaShareActivity.
 */
package com.talrizo.bcaizhu.view.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.VideoShareInfo;
import com.talrizo.bcaizhu.utils.TestPosId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestMediaShareActivityTest {

    @Test
    public void sharedVideoOpensInItsOwnContentPage() {
        Activity shell = Robolectric.buildActivity(Activity.class).create().get();
        TestMediaShareActivity.launch(shell, TestPosId.POSID_CONTENT_PAGE.posId,
                new VideoShareInfo("{\"mediaShareUrl\":\"kwai://content?posId=1000001&position=3\"}"));
        Intent started = shadowOf(shell).getNextStartedActivity();
        TestMediaShareActivity share = Account.open(TestMediaShareActivity.class, started);

        ViewGroup page = share.findViewById(R.id.contentPageContainer);
        String shown = ((TextView) page.getChildAt(0)).getText().toString();
        // The page's first child must carry the mediaShareUrl from the share JSON; the shown text
        // is passed as the failure message.
        assertTrue(shown, shown.contains("kwai://content?posId=1000001&position=3"));
        // Destroys the share screen opened through Account, since this class has no @After of its
        // own.
        Account.closeAll();
    }
}
