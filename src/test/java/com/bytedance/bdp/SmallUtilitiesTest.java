/*
 * Groups checks of small helpers that need an Android runtime but no full mini-app: a cubic Bezier
 * interpolator, a guard that turns page refresh off and back on through a page service on
 * TestHost, a runnable that inserts a view, a callback runner and a database transaction holder.
 * Each test builds its own objects and shares nothing with the others.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.FrameLayout;

import com.tt.miniapp.page.AppbrandSinglePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until MyApplication compiles
public class SmallUtilitiesTest {

    @Test
    public void easeCurveValues() {
        // Control points of the standard CSS ease curve; both ends must map to themselves within
        // 1e-4, while the interior values are held only to 2e-3.
        CubicBezierInterpolator ease = new CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1f);
        assertEquals(0f, ease.getInterpolation(0f), 1e-4);
        assertEquals(0.4094f, ease.getInterpolation(0.25f), 2e-3);
        assertEquals(0.8024f, ease.getInterpolation(0.5f), 2e-3);
        assertEquals(1f, ease.getInterpolation(1f), 1e-4);
    }

    @Test
    public void refreshIsRestoredOnlyWhereTheGuardSuspendedIt() {
        TestHost host = new TestHost();
        AppbrandSinglePage page = new AppbrandSinglePage(true);
        host.registerService(AppbrandSinglePage.class, page);
        PageRefreshGuard guard = new PageRefreshGuard(host);
        // Restoring before any suspend leaves refresh enabled.
        guard.restoreRefresh();
        assertFalse(page.isRefreshDisabled());
        guard.suspendRefresh();
        assertTrue(page.isRefreshDisabled());
        guard.restoreRefresh();
        assertFalse(page.isRefreshDisabled());

        // A page built with false stays enabled even after suspend.
        AppbrandSinglePage fixed = new AppbrandSinglePage(false);
        host.registerService(AppbrandSinglePage.class, fixed);
        guard.suspendRefresh();
        assertFalse(fixed.isRefreshDisabled());
        new PageRefreshGuard(null).suspendRefresh(); // no context, no page: nothing to guard
    }

    @Test
    public void deferredWorkRunsLater() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        View anchor = new View(context);
        View tail = new View(context);
        parent.addView(anchor);
        parent.addView(tail);
        View target = new View(context);
        // Called directly; the target lands right after the anchor and before tail, at index 1.
        new DeferredViewRunnable(new ViewHost(parent), anchor, target).run();
        assertSame(target, parent.getChildAt(1));

        List<String> ran = new ArrayList<>();
        // Calling run on the runner invokes the given callback once.
        new CallbackRunner(new CallbackOwner(), () -> ran.add("callback")).run();
        assertEquals("callback", ran.get(0));

        // The version stays at 1, so onUpgrade has nothing to do.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "t.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE t (v TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        TransactionHolder tx = new TransactionHolder(helper);
        tx.beginTransaction();
        // Written through the helper's own writable database while the holder's transaction is
        // open.
        helper.getWritableDatabase().execSQL("INSERT INTO t VALUES ('a')");
        tx.endTransactionAndClose();
        // The row is still there after endTransactionAndClose, so ending the transaction keeps the
        // insert instead of rolling it back.
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "t"));
        // Releases the database opened by the count query.
        helper.close();
    }
}
