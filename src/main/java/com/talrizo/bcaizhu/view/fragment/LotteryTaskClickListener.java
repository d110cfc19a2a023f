/*
 * Prepares a lottery spin for the chance the user taps. It remembers the chance, reports action
 * 33, builds and shows the lottery dialog with its eight panel cells, resets the spin state and
 * picks the stop cell in advance. The start button then gets a LotteryStartClickListener, which
 * reads back the owner fields set here. The stop cell also fixes the prize, since dealLuckResult
 * maps cells 0 and 4 to a cash amount and cells 3 and 7 to a new chance.
 */
package com.talrizo.bcaizhu.view.fragment;

import com.talrizo.bcaizhu.ads.AdManagerProvider;
import com.talrizo.bcaizhu.adapter.LotteryChanceAdapter;
import com.talrizo.bcaizhu.model.base.Lucky.LuckyReturnBean;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.LuckyUtil;
import com.talrizo.bcaizhu.view.luckywiew.PanelItemView;
import com.talrizo.bcaizhu.R;

import java.math.BigDecimal;
import java.util.Random;

class LotteryTaskClickListener implements LotteryChanceAdapter.OnItemClickListener {

    final UserFragment owner;

    LotteryTaskClickListener(UserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AppDataBean.AllowApplyTaskInfoBean.AllowApplyTaskBean item) {
        // Stored on the fragment so that LotteryStartClickListener can read its sourceType and
        // dealLuckResult can remove it once the spin is over.
        owner.allowApplyTaskBean = item;
        if (item.getSourceType() == 0) {
            AdManagerProvider.getInterstitialManager(owner.mContext);
        } else {
            AdManagerProvider.getInterstitialManager(owner.mContext);
        }
        BuryPointUtil.reportActionById(owner.mContext, 33);
        owner.mCommonDialog.setType(24);
        owner.homeInputDialog = owner.mCommonDialog.create();
        owner.button = owner.homeInputDialog.findViewById(R.id.before_begin);
        owner.itemp1 = owner.homeInputDialog.findViewById(R.id.itemp1);
        owner.itemp2 = owner.homeInputDialog.findViewById(R.id.itemp2);
        owner.itemp3 = owner.homeInputDialog.findViewById(R.id.itemp3);
        owner.itemp4 = owner.homeInputDialog.findViewById(R.id.itemp4);
        owner.itemp5 = owner.homeInputDialog.findViewById(R.id.itemp5);
        owner.itemp6 = owner.homeInputDialog.findViewById(R.id.itemp6);
        owner.itemp7 = owner.homeInputDialog.findViewById(R.id.itemp7);
        owner.itemp8 = owner.homeInputDialog.findViewById(R.id.itemp8);
        owner.itemp1.setImageView(R.mipmap.ca_xiao);
        owner.itemp8.setImageView(R.mipmap.ca_xiao);
        owner.itemp2.setImageView(R.mipmap.ad);
        owner.itemp3.setImageView(R.mipmap.ca_tequan);
        owner.itemp4.setImageView(R.mipmap.xian_jin_hong_bao);
        owner.itemp5.setImageView(R.mipmap.xian_jin_hong_bao);
        owner.itemp6.setImageView(R.mipmap.had);
        owner.itemp7.setImageView(R.mipmap.ca_yan_mao);
        // Spin order of the cells, indexed by step % 8. Cells at indices 0 and 4 (itemp1, itemp8)
        // share one image, and so do indices 3 and 7 (itemp5, itemp4), matching the stop pairs
        // chosen below.
        owner.parr = new PanelItemView[]{owner.itemp1, owner.itemp2, owner.itemp3, owner.itemp5, owner.itemp8, owner.itemp7, owner.itemp6, owner.itemp4};
        owner.homeInputDialog.show();
        // The loop flag and step counter are reset before the start button gets its listener, so
        // the roll thread always begins from step 0.
        owner.isrungame = true;
        owner.i = 0;
        // Over the limit, the stop depends on the draw count modulo 3: with lotteryNum 4, 4 % 3 is
        // 1, giving cell 3 or 7 at random; any other remainder gives cell 0 or 4.
        if (owner.isMoreThanAmountLimit) {
            if (owner.appDataBean.getLuckyLottery().getLotteryNum() % 3 == 1) {
                Integer[] rank = new Integer[]{3, 7};
                int oi = new Random().nextInt(rank.length);
                owner.stopindex = rank[oi];
            } else {
                Integer[] rank = new Integer[]{0, 4};
                int oi = new Random().nextInt(rank.length);
                owner.stopindex = rank[oi];
            }
        } else {
            //按抽奖次数决定停止位置
            int luckIndex = owner.appDataBean.getLuckyLottery().getLotteryNum();
            // lotteryNum % 8 + 1 equals 2 or 5 only when the remainder is 1 or 4. For example,
            // lotteryNum 9 gives 2 and so cell 3 or 7, while lotteryNum 10 gives 3 and so cell 0
            // or 4.
            int remainder = luckIndex % 8;
            luckIndex = remainder;
            luckIndex = luckIndex + 1;
            if (luckIndex == 2 || luckIndex == 5) {
                Integer[] rank = new Integer[]{3, 7};
                int oi = new Random().nextInt(rank.length);
                owner.stopindex = rank[oi];
            } else {
                Integer[] rank = new Integer[]{0, 4};
                int oi = new Random().nextInt(rank.length);
                owner.stopindex = rank[oi];
            }
            // This cash result is used here only to decide the stop; luckCashDialog calls
            // getLuckyInfo again when the prize is actually shown.
            LuckyReturnBean luckyReturnBean = LuckyUtil.getLuckyInfo(new BigDecimal(owner.appDataBean.getUserInfo().getAmount()),
                    owner.appDataBean.getUserInfo().getAdVideoShowNum(), owner.getClickHongBaoPaoNumNowDay(), owner.getIsAntiAddiction());
            //抽不到现金或余额达到分界点时只停在3或7
            BigDecimal amount = luckyReturnBean.getAmount();
            if (amount.compareTo(new BigDecimal("0")) <= 0 || new BigDecimal(owner.appDataBean.getUserInfo().getAmount()).compareTo(LuckyUtil.splitBoundary) >= 0) {
                Integer[] rank = new Integer[]{3, 7};
                int oi = new Random().nextInt(rank.length);
                owner.stopindex = rank[oi];
            }
        }
        // The listener is attached only after stopindex has been set, so a spin cannot begin
        // without a chosen stop cell.
        owner.button.setOnClickListener(new LotteryStartClickListener(this));
    }
}
