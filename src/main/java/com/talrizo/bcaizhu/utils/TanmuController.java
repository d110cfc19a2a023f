/*
 * Scrolls short messages across the rl_tanmu container, each pairing a masked name and avatar with
 * an amount string. init builds one item per name and hands out amounts. refresh adds at most one
 * bullet per call, so it must be called again for later bullets. Each bullet's slide animation
 * removes the view and frees its row when it ends. usedTops both keeps two bullets out of the same
 * row and counts how many are on screen. toggle wipes the current bullets and flips the on/off
 * setting kept through ConfigPrefs.
 */
package com.talrizo.bcaizhu.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.bean.TanmuBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class TanmuController {

    /**
     * Paired by index with avatarResIds; init reads both with one index, so the two arrays must
     * stay the same length.
     */
    public static String[] maskedNames = {
            "王*峰",
            "陈*红",
            "余*秀",
            "李*莲",
            "芮*沐",
            "晏*元",
            "吕*紫",
            "王*年",
            "李*江",
            "萧*克",
            "程*刚",
            "谭*光",
            "王*国",
            "唐*珍",
            "黄*琴",
            "杨*珍",
            "谭*海",
            "杨*友",
            "马*英",
            "陈*元",
    };
    public static Integer[] avatarResIds = {
            R.drawable.h_1,
            R.drawable.h_2,
            R.drawable.h_3,
            R.drawable.h_4,
            R.drawable.h_5,
            R.drawable.h_6,
            R.drawable.h_7,
            R.drawable.h_8,
            R.drawable.h_9,
            R.drawable.h_10,
            R.drawable.h_11,
            R.drawable.h_12,
            R.drawable.h_13,
            R.drawable.h_14,
            R.drawable.h_15,
            R.drawable.h_16,
            R.drawable.h_17,
            R.drawable.h_18,
            R.drawable.h_19,
            R.drawable.h_20,
    };

    /**
     * Position in items of the next bullet. When it reaches items.size(), refresh resets it to 0
     * and reshuffles.
     */
    int index;
    /**
     * Time the last bullet was added to an empty container; a second bullet must wait 7000 ms from
     * it.
     */
    private long lastShowTime = 0L;
    private List<TanmuBean> items = new ArrayList<>();
    private long lastAddTime = 0L;
    /**
     * Pixel row offsets held by bullets now on screen. Its size is how refresh counts visible
     * bullets.
     */
    private Set<Integer> usedTops = new HashSet<>();
    private RelativeLayout container;
    private int columnCount;
    private Context context;
    private int containerHeight;

    public TanmuController() {
    }

    /**
     * The pool has 20 amounts: ten "0.3", six "300" and four "500". Each item draws one without
     * replacement, so items.size() must not exceed 20, or nextInt(0) throws. With the 20 items
     * init adds, every round uses the whole pool once, and then the item order itself is shuffled.
     */
    private void shuffleAmounts() {
        String[] amounts = {
                "0.3",
                "0.3",
                "0.3",
                "0.3",
                "0.3",
                "0.3",
                "0.3",
                "0.3",
                "0.3",
                "0.3",
                "300",
                "300",
                "300",
                "300",
                "300",
                "300",
                "500",
                "500",
                "500",
                "500",
        };
        List<String> amountList = new ArrayList<>(Arrays.asList(amounts));
        for (int i = 0; i < items.size(); i++) {
            Random random = new Random();
            int nextInt = random.nextInt(amountList.size());
            items.get(i).setAmount(amountList.get(nextInt));
            // Removing the drawn entry keeps the counts exact, so no amount appears more often
            // than listed in the pool.
            amountList.remove(nextInt);
        }
        Collections.shuffle(items);
    }

    private void addBullet(TanmuBean tanmuBean) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tanmu, container, false);
        ImageView ivTanmuAvatar = itemView.findViewById(R.id.iv_tanmu_avatar);
        ImageLoader.loadRoundResource(context, ivTanmuAvatar, tanmuBean.getHeadUrl());
        TextView tvTanmuMsg = itemView.findViewById(R.id.tv_tanmu_msg);
        // Html.fromHtml renders the font tags, so the name and amount are drawn in the highlight
        // colour.
        tvTanmuMsg.setText(Html.fromHtml("恭喜 <font color='#FFE294'>" + tanmuBean.getName() + "</font> 成功提现<font color='#FFE294'>" + tanmuBean.getAmount() + "元</font>"));

        // Container width minus left padding, used as the bullet's starting x position.
        int startX = container.getRight() - container.getLeft() - container.getPaddingLeft();
        int startY = randomTop();
        // The row offset is stored on the view so the end listener can free exactly that row. The
        // later (int) cast unboxes it as an Integer.
        itemView.setTag(startY);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = startY;
        itemView.setLayoutParams(layoutParams);

        Animation translateAnim = TranslateAnimationFactory.createSlideAnimation(context, startX, -DimenUtil.dpToPx(context, 181F));
        translateAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing the view and freeing its row is what lets refresh add the next bullet.
                container.removeView(itemView);
                int startY = (int) itemView.getTag();
                usedTops.remove(startY);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        itemView.startAnimation(translateAnim);
        container.addView(itemView);
    }

    // Picks a free row offset inside the container, rows being 24dp high
    private int randomTop() {
        // Height and row count are computed only while zero, so once set they ignore later size
        // changes of the container.
        if (containerHeight == 0) {
            containerHeight = container.getBottom() - container.getTop() - container.getPaddingTop() - container.getPaddingBottom();
        }
        if (columnCount == 0) {
            // Rows are 24dp high, with at least two. Example: 480 px usable height with 24dp = 72
            // px gives 6 rows, a step of 80 px, and offsets 0, 80, 160, 240, 320 and 400.
            columnCount = containerHeight / DimenUtil.dpToPx(context, 24F);
            if (columnCount < 2) {
                columnCount = 2;
            }
        }
        int startY;
        // Draws rows until it finds an offset not in usedTops, so a free distinct offset must
        // exist or the loop keeps drawing.
        do {
            double v = Math.random();
            int i = (int) (v * columnCount);
            startY = i * (containerHeight / columnCount);
        } while (usedTops.contains(startY));
        usedTops.add(startY);
        return startY;
    }

    public void refresh() {
        // When bullets are switched off, nothing is added and no timing changes.
        if (!ConfigPrefs.isBulletShow()) return;
        if (lastShowTime == 0L) {
            lastShowTime = System.currentTimeMillis();
        }
        // items must already be filled by init. On an empty list, index 0 equals the size and
        // items.get(0) then throws.
        if (index == items.size()) {
            index = 0;
            shuffleAmounts();
        }


        // Limits the screen to two bullets. With none showing, one is added at once and the clock
        // restarts. With one showing, a second is added once 7000 ms have passed since that
        // restart. For example, the first bullet at t=0 allows a second from t=7000. With two
        // showing, nothing is added.
        if (usedTops.size() == 0) {
            lastShowTime = System.currentTimeMillis();
            addBullet(items.get(index));
            index++;
        } else if (usedTops.size() == 1) {
            if (System.currentTimeMillis() - lastShowTime >= 7000) {
                addBullet(items.get(index));
                index++;
            }
        }
    }

    /**
     * Call once: each call appends another 20 items, and more than 20 exceeds the amount pool in
     * shuffleAmounts. The context stored here is also used later by toggle.
     */
    public void init(Activity activity, Context context) {
        this.context = context;
        container = activity.findViewById(R.id.rl_tanmu);
        for (int i = 0; i < maskedNames.length; i++) {
            String maskedName = maskedNames[i];
            Integer avatarResId = avatarResIds[i];
            items.add(new TanmuBean(maskedName, avatarResId, "0.3"));
        }
        shuffleAmounts();
    }

    public void toggle(ImageView imageView) {
        // The stored setting is read before the views are cleared, and the branch below flips it.
        boolean bulletIsShow = ConfigPrefs.isBulletShow();

        if (container != null) {
            // Existing bullets are cleared and usedTops emptied in both directions, so randomTop
            // starts with every row free.
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = container.getChildAt(i);
                childView.clearAnimation();
            }
            container.removeAllViews();
            usedTops.clear();
        }
        if (bulletIsShow) {
            //关闭弹幕
            if (container != null) {
                // Hiding the container and saving false makes later refresh calls return at once.
                container.setVisibility(View.GONE);
            }
            ImageLoader.loadResourceNoCache(context, imageView, R.mipmap.iv_guanbihuodong);
            ConfigPrefs.setBulletIsShow(false);
        } else {
            //打开弹幕
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
            ImageLoader.loadResourceNoCache(context, imageView, R.mipmap.iv_dakaihuodong);
            ConfigPrefs.setBulletIsShow(true);
        }
    }

}
