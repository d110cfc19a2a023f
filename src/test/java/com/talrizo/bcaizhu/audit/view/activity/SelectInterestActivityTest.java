/*
 * Robolectric tests of the interest picker screen. Its grid is filled from the server's static
 * columns, and a tap on a tag records that tag's id in the shared AppState.ids list. The next
 * button hands the chosen ids to the presenter, which makes a user and opens MainActivity. setUp
 * starts the server and empties AppState.ids before each test, because the list is static and a
 * previous test's picks would otherwise be counted.
 */
package com.talrizo.bcaizhu.audit.view.activity;

import static com.talrizo.bcaizhu.audit.AuditTests.await;
import static com.talrizo.bcaizhu.audit.AuditTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.AuditTests;
import com.talrizo.bcaizhu.audit.util.AppState;
import com.talrizo.bcaizhu.audit.util.PrefsStore;
import com.talrizo.bcaizhu.core.presenter.InterestChoosePresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectInterestActivityTest {

    @Before
    public void setUp() {
        AuditTests.startServer();
        AppState.ids.clear();
    }

    @Test
    public void pickedInterestsMakeAUserAndOpenTheWallpapers() {
        SelectInterestActivity activity = Robolectric.setupActivity(SelectInterestActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // two header rows, then the server's static columns
        await(() -> grid.getAdapter() != null && grid.getChildCount() == 6);
        // Six children are the two header rows plus one row per static column, which is why four
        // columns must be stored.
        assertEquals(4, PrefsStore.getStaticColumns().size());

        // Index 2 is the first tag after the two header rows; the next assertion expects its id to
        // be 1.
        TextView firstTag = grid.getChildAt(2).findViewById(R.id.select_tag_tv);
        tap(firstTag);
        assertEquals(1, (int) AppState.ids.get(0));

        List<String> sent = new ArrayList<>();
        // The subclass records each typeids string and then calls the real loadInterests, so the
        // test can check both what was sent and the result of the real request.
        InterestChoosePresenter presenter = new InterestChoosePresenter() {
            @Override
            public void loadInterests(Context context, String ld, String typeids) {
                sent.add(typeids);
                super.loadInterests(context, ld, typeids);
            }
        };
        presenter.attachView(activity);
        // The recording presenter replaces the activity's mPresenter by reflection after
        // attachView and before the next button is tapped; renaming that field breaks this step.
        ReflectionHelpers.setField(activity, "mPresenter", presenter);
        tap(activity.findViewById(R.id.wallpaper_next));
        // A non-empty login ld shows the request has come back; only then are the sent ids, the
        // started MainActivity and the finishing flag checked.
        await(() -> !PrefsStore.getWallpaperLoginLd().isEmpty());
        assertEquals(Collections.singletonList("1"), sent);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void atMostThreeInterests() {
        SelectInterestActivity activity = Robolectric.setupActivity(SelectInterestActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        await(() -> grid.getAdapter() != null && grid.getChildCount() == 6);
        for (int i = 2; i < 6; i++) {
            tap(grid.getChildAt(i).findViewById(R.id.select_tag_tv));
            // A measure and layout pass after each tap lets the next getChildAt and the final
            // header read see rebound rows.
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 1920);
        }
        // Four tags were tapped but only three ids are kept, and the header reads 3/3.
        assertEquals(3, AppState.ids.size());
        TextView header = grid.getChildAt(0).findViewById(R.id.app_title_txt);
        assertEquals("请选择您喜欢的分类 3/3", header.getText().toString());
    }
}
