package com.talrizo.bcaizhu.view.fragment;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** TaskFragment and NetWortFragment, which nothing in the app creates, hosted as the start runner hosts them. */
@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

    @Test
    public void bothFragmentsShowTheirLayouts() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (Fragment fragment : new Fragment[]{new TaskFragment(), new NetWortFragment()}) {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            assertNotNull(fragment.getView());
        }
    }
}
