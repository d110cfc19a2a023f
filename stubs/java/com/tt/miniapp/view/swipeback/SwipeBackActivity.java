// Stand-in for the mini-app host's swipe-back activity: a plain FragmentActivity (the swipe
// gesture that closes it is the host's).
package com.tt.miniapp.view.swipeback;

import androidx.fragment.app.FragmentActivity;

public class SwipeBackActivity extends FragmentActivity {
}
