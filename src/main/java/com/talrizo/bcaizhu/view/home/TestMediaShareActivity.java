/*
 * Screen that hosts a KsAdSDK content page opened from a media share link. launch passes the
 * placement id and share URL as extras. onCreate reads them back, loads the page by that schema
 * and puts its fragment into the container.
 */
package com.talrizo.bcaizhu.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.VideoShareInfo;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

public class TestMediaShareActivity extends FragmentActivity {
  public static final String TAG = "TestMediaShareActivity";
  private KsContentPage mContentPage;
  private Intent intent;

  public static void launch(@NonNull Context context, long posId,
      @NonNull VideoShareInfo videoShareInfo) {
    String mediaShareUrl = videoShareInfo.getMediaShareUrl();
    // Without a share URL, no screen is started and the call returns quietly.
    if (TextUtils.isEmpty(mediaShareUrl)) {
      return;
    }
    Intent intent = new Intent(context, TestMediaShareActivity.class);
    intent.putExtra("posId", posId);
    intent.putExtra("shareSchema", mediaShareUrl);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test_media);
    intent = getIntent();
    // A missing extra gives 0 as the placement id.
    final long posId = intent.getLongExtra("posId", 0);
    String shareSchema = intent.getStringExtra("shareSchema");
    //此处为推广位id
    KsScene scene = new KsScene.Builder(posId).build();
    mContentPage = KsAdSDK.getLoadManager().loadContentPageBySchema(scene, shareSchema);
    // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after state
    // has been saved. The trade-off is that this transaction can be lost when the activity is
    // restored.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.contentPageContainer, mContentPage.getFragment())
        .commitAllowingStateLoss();
  }
}
