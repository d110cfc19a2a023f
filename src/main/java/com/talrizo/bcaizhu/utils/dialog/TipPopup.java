/*
 * A full-size overlay view that shows a tip message with one button. It inflates its layout into
 * itself and shows the given text, or a default text when msg is null. The constructor's button
 * removes the overlay from the content view. The static show builds one on the UI thread, points
 * its button at finishing the activity, and adds it over the activity's content.
 */
package com.talrizo.bcaizhu.utils.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrizo.bcaizhu.R;

@SuppressLint("ViewConstructor")
public class TipPopup extends FrameLayout {
  
  public TipPopup(@NonNull Activity context, FrameLayout contentView, String msg) {
    super(context);
    // Passing this as the root attaches the inflated layout directly to this FrameLayout.
    View popupView  = LayoutInflater.from(context).inflate(R.layout.layout_tip_popup, this);
    TextView    message       = popupView.findViewById(R.id.tvTips);
    message.setText(msg == null ? "出现错误，请重试" : msg);
  
    Button      btnVideoPlayer= popupView.findViewById(R.id.btnVideoPlayer);
    btnVideoPlayer.setOnClickListener(v -> removeSelf(contentView, v));
  
    LinearLayout linearLayout = popupView.findViewById(R.id.llTipPopup);
    // The empty listener makes the panel consume clicks, so taps on it do not reach the views
    // underneath.
    linearLayout.setOnClickListener(v -> {
      // nothing to do
    });
  }
  
  /**
   * show replaces the button listener set by the constructor. In this path the button finishes the
   * activity and never removes the overlay.
   */
  public static void show(Activity activity) {
    activity.runOnUiThread(() -> {
      // android.R.id.content is the activity's content container. The overlay is added to it at
      // MATCH_PARENT size to cover the whole content area.
      FrameLayout contentView = activity.findViewById(android.R.id.content);
      TipPopup view = new TipPopup(activity, contentView, "出现错误，请重试");
      Button btnVideoPlayer = view.findViewById(R.id.btnVideoPlayer);
      btnVideoPlayer.setOnClickListener( v -> activity.finish() );
      contentView.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    });
  }
  
  /**
   * Removes this overlay from the container passed to the constructor. The clicked view is not
   * used.
   */
  private void removeSelf(FrameLayout contentView, View view) {
    contentView.removeView(this);
  }
}
