/*
 * Works out the amounts for lucky red packets and split rewards in a ladder-style reward game, and
 * keeps a growing balance just under the splitBoundary cap. getLuckyInfo is the entry point: it
 * fills the static tables on first use, then sends balances of 300 or more to
 * buildLuckyCircleReturn and lower balances to buildLevelReturn. Both paths use calcDouble for a
 * randomly boosted "double" amount, and clampAmount trims the result. The mutable static tables
 * are shared by every method, and applyLuckyConfig can replace any of them. Progress counters and
 * the X offset are persisted through ConfigPrefs keys, so the result of each call depends on
 * earlier calls.
 */
package com.talrizo.bcaizhu.utils;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.model.base.Lucky.ExtractBean;
import com.talrizo.bcaizhu.model.base.Lucky.LevelBean;
import com.talrizo.bcaizhu.model.base.Lucky.LuckyCircleBean;
import com.talrizo.bcaizhu.model.base.Lucky.LuckyResultBean;
import com.talrizo.bcaizhu.model.base.Lucky.LuckyReturnBean;
import com.talrizo.bcaizhu.model.base.Lucky.LuckyVOBean;
import com.talrizo.bcaizhu.model.base.Lucky.RedCountDayBean;
import com.talrizo.bcaizhu.model.base.Lucky.UserLevelBean;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.redpacket.RedPacketHomeFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 发放幸运红包工具类
 */

public class LuckyUtil {
    /**
     * 最后可提现发放额度
     */
    public static final BigDecimal limitAmount = ConfigPrefs.toBigDecimal(299.98);

    /**
     * 梯度红包配置
     */
    public static List<LevelBean> levelList = new ArrayList<>();


    /**
     * 双倍概率
     */
    public static int[] betweenRateKeys = {30,70,90,100};//概率key
    /**
     * Each multiplier is paired by index with the cumulative percent key above it; calcDouble
     * picks the first key greater than a roll of 0-99, so with these values a roll of 0-29 gives
     * 1.2, 30-69 gives 1.3, 70-89 gives 1.5 and 90-99 gives 2.
     */
    public static BigDecimal[] betweenDoubleValues = {ConfigPrefs.toBigDecimal(1.2),ConfigPrefs.toBigDecimal(1.3),ConfigPrefs.toBigDecimal(1.5),ConfigPrefs.toBigDecimal(2)};
    /**
     * These are cumulative percent thresholds and must ascend. Each width is one outcome's chance:
     * 15% for the first, 15% for the next, then 40%, 20%, 5%, 3% and 2%.
     */
    public static int[] doubleKeyList = {15,30,70,90,95,98,100};
    /**
     * This array must have the same length as doubleKeyList, because calcDouble reads both with
     * one index.
     */
    public static BigDecimal[] doubleValList = {ConfigPrefs.toBigDecimal(1.2),ConfigPrefs.toBigDecimal(1.3),ConfigPrefs.toBigDecimal(1.5),ConfigPrefs.toBigDecimal(2),ConfigPrefs.toBigDecimal(2.5),ConfigPrefs.toBigDecimal(3),ConfigPrefs.toBigDecimal(3.5)};
    /**
     *  拆红包上限值
     */
    public static final BigDecimal splitBoundary = ConfigPrefs.toBigDecimal(299.8);
    /**
     * 拆红包奖励值
     */
    public static BigDecimal splitBeforeVal = ConfigPrefs.toBigDecimal(0.5);
    /**
     * 余额不低于250时的拆红包奖励值
     */

    public static BigDecimal splitAfterVal = ConfigPrefs.toBigDecimal(0.2);

    /**
     * 首次提现奖励列表
     */
    public static BigDecimal[] firstRewardList = {ConfigPrefs.toBigDecimal(58), ConfigPrefs.toBigDecimal(68)};
    /**
     * buildLevelReturn compares the click-to-ad ratio maxn with this threshold to decide whether
     * the X offset may grow and whether maxn is capped.
     */
    public static BigDecimal randomLimitN = ConfigPrefs.toBigDecimal("2.5");
    /**
     * The X offset may grow only on calls where the persisted randomN counter is a multiple of
     * this divisor; with 2, that means every second counted call.
     */
    public static int randomLimitX = 2;

    /**
     * Base ad-count limit; getAdCountLimit subtracts the persisted X offset from it, and
     * applyLuckyConfig can overwrite it.
     */
    private static int addictionLimitAdcount = 40;
    public static int initialCount = 5;
    /**
     * 抽奖所展示的视频类型
     */
    public static int videoType = 1;
    public static String sourceTag;
    public static String targetTag;
    /**
     * Ordered ascending by start number, because buildLuckyCircleReturn keeps the last entry whose
     * start is not above the click count.
     */
    public static List<LuckyCircleBean> luckyCircleBeans = new ArrayList<>();
    /**
     * Ordered ascending by start_num, for the same last-match lookup in getUserLevel.
     */
    public static List<UserLevelBean> userLevelBeans = new ArrayList<>();
    public static int applyGuideShowOpportunity = 3;

    /**
     * The persisted X offset lowers the limit: with a base of 40 and a stored X of 1.2, the limit
     * is 38.8.
     */
    public static float getAdCountLimit() {
        return addictionLimitAdcount - ConfigPrefs.getRoundedFloat("LuckyUtil_adcountX_150");
    }

    private static BigDecimal zeroValue = ConfigPrefs.toBigDecimal(0);

    /**
     * 初始化梯度红包
     */
    public static void initLevels() {
        //初始化梯度红包内容
        LevelBean levelBean1 = new LevelBean(ConfigPrefs.toBigDecimal(0), ConfigPrefs.toBigDecimal(100),
                new int[]{45, 90, 100}, new BigDecimal[]{ConfigPrefs.toBigDecimal(3), ConfigPrefs.toBigDecimal(5), ConfigPrefs.toBigDecimal(7)},
                new BigDecimal[]{ConfigPrefs.toBigDecimal(4.99), ConfigPrefs.toBigDecimal(6.99), ConfigPrefs.toBigDecimal(9)},
                0, 0, ConfigPrefs.toBigDecimal("1"));

        // The tiers are appended in order, and buildLevelReturn reads index 2 and index 3 by
        // position, so inserting or reordering tiers changes which tier it substitutes and reads
        // ad counts from.
        LevelBean levelBean2 = new LevelBean(ConfigPrefs.toBigDecimal(100), ConfigPrefs.toBigDecimal(130),
                new int[]{45, 90, 100}, new BigDecimal[]{ConfigPrefs.toBigDecimal(2), ConfigPrefs.toBigDecimal(4), ConfigPrefs.toBigDecimal(5)},
                new BigDecimal[]{ConfigPrefs.toBigDecimal(3.99), ConfigPrefs.toBigDecimal(4.99), ConfigPrefs.toBigDecimal(5.99)},
                0, 0, ConfigPrefs.toBigDecimal("1"));

        LevelBean levelBean3 = new LevelBean(ConfigPrefs.toBigDecimal(130), ConfigPrefs.toBigDecimal(240),
                new int[]{100,}, new BigDecimal[]{ConfigPrefs.toBigDecimal("1.5"),},
                new BigDecimal[]{ConfigPrefs.toBigDecimal("2"),},
                40, 18, ConfigPrefs.toBigDecimal("1.1"));

        LevelBean levelBean4 = new LevelBean(ConfigPrefs.toBigDecimal(240), ConfigPrefs.toBigDecimal(299.8),
                new int[]{100,}, new BigDecimal[]{ConfigPrefs.toBigDecimal("1"),},
                new BigDecimal[]{ConfigPrefs.toBigDecimal("1.5"),},
                80, 36, ConfigPrefs.toBigDecimal("1.3"));

        // Unlike the other tiers, this one is given an amount table, and each amount is paired by
        // index with a count and a 0.01 award; buildLevelReturn's default branch looks the current
        // balance up in this table exactly.
        LevelBean levelBean5 = new LevelBean(ConfigPrefs.toBigDecimal(299.8), ConfigPrefs.toBigDecimal(300),
                new BigDecimal[]{ConfigPrefs.toBigDecimal(299.8), ConfigPrefs.toBigDecimal(299.81), ConfigPrefs.toBigDecimal(299.82), ConfigPrefs.toBigDecimal(299.83), ConfigPrefs.toBigDecimal(299.84), ConfigPrefs.toBigDecimal(299.85), ConfigPrefs.toBigDecimal(299.86), ConfigPrefs.toBigDecimal(299.87), ConfigPrefs.toBigDecimal(299.88), ConfigPrefs.toBigDecimal(299.89), ConfigPrefs.toBigDecimal(299.9), ConfigPrefs.toBigDecimal(299.91), ConfigPrefs.toBigDecimal(299.92), ConfigPrefs.toBigDecimal(299.93), ConfigPrefs.toBigDecimal(299.94), ConfigPrefs.toBigDecimal(299.95), ConfigPrefs.toBigDecimal(299.96), ConfigPrefs.toBigDecimal(299.97), ConfigPrefs.toBigDecimal(299.98), ConfigPrefs.toBigDecimal(299.99)},
                new int[]{0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 4, 5, 5, 0, 0},
                new BigDecimal[]{ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01), ConfigPrefs.toBigDecimal(0.01)},
                0, 25, ConfigPrefs.toBigDecimal("1.3"));

        //将梯度规则对象传透给对应的集合
        levelList.add(levelBean1);
        // initLevels only appends, so a second call would duplicate every entry; the callers guard
        // it with a levelList.isEmpty() check.
        levelList.add(levelBean2);
        levelList.add(levelBean3);
        levelList.add(levelBean4);
        levelList.add(levelBean5);

        // The first entry starts at 0, so any non-negative click count finds a circle entry; its
        // string values are read back as min, max and float amounts in buildLuckyCircleReturn.
        LuckyCircleBean luckyCircleBean1 = new LuckyCircleBean(0, "1", "1.3", "0.2");
        LuckyCircleBean luckyCircleBean2 = new LuckyCircleBean(10, "0.8", "1", "0.2");
        LuckyCircleBean luckyCircleBean3 = new LuckyCircleBean(20, "0.7", "0.9", "0.2");
        LuckyCircleBean luckyCircleBean4 = new LuckyCircleBean(30, "0.6", "0.8", "0.2");
        LuckyCircleBean luckyCircleBean5 = new LuckyCircleBean(40, "0.5", "0.7", "0.1");
        LuckyCircleBean luckyCircleBean6 = new LuckyCircleBean(50, "0.4", "0.6", "0.1");
        LuckyCircleBean luckyCircleBean7 = new LuckyCircleBean(70, "0.3", "0.5", "0");
        LuckyCircleBean luckyCircleBean8 = new LuckyCircleBean(90, "0.2", "0.4", "0");
        LuckyCircleBean luckyCircleBean9 = new LuckyCircleBean(110, "0.1", "0.3", "0");
        LuckyCircleBean luckyCircleBean10 = new LuckyCircleBean(130, "0", "0.2", "0");
        LuckyCircleBean luckyCircleBean11 = new LuckyCircleBean(150, "0", "0.1", "0");



        // The insertion order is kept ascending by start number, as the last-match lookup
        // requires.
        luckyCircleBeans.add(luckyCircleBean1);
        luckyCircleBeans.add(luckyCircleBean2);
        luckyCircleBeans.add(luckyCircleBean3);
        luckyCircleBeans.add(luckyCircleBean4);
        luckyCircleBeans.add(luckyCircleBean5);
        luckyCircleBeans.add(luckyCircleBean6);
        luckyCircleBeans.add(luckyCircleBean7);
        luckyCircleBeans.add(luckyCircleBean8);
        luckyCircleBeans.add(luckyCircleBean9);
        luckyCircleBeans.add(luckyCircleBean10);
        luckyCircleBeans.add(luckyCircleBean11);


        // Level 0 starts at 0 clicks, so getUserLevel finds a level for any non-negative click
        // count.
        UserLevelBean userLevelBean0 = new UserLevelBean(0, 0, 10, 0, 0);
        UserLevelBean userLevelBean1 = new UserLevelBean(1, 10, 10, 1, 1);
        UserLevelBean userLevelBean2 = new UserLevelBean(2, 20, 10, 1, 1);
        UserLevelBean userLevelBean3 = new UserLevelBean(3, 30, 10, 1, 1);
        UserLevelBean userLevelBean4 = new UserLevelBean(4, 40, 15, 1, 1);
        UserLevelBean userLevelBean5 = new UserLevelBean(5, 55, 15, 1, 1);
        UserLevelBean userLevelBean6 = new UserLevelBean(6, 70, 20, 1, 1);
        UserLevelBean userLevelBean7 = new UserLevelBean(7, 90, 20, 1, 1);
        UserLevelBean userLevelBean8 = new UserLevelBean(8, 110, 20, 1, 1);
        UserLevelBean userLevelBean9 = new UserLevelBean(9, 130, 20, 1, 1);
        UserLevelBean userLevelBean10 = new UserLevelBean(10, 150, 20, 1, 1);
        UserLevelBean userLevelBean11 = new UserLevelBean(11, 170, 25, 1, 1);
        UserLevelBean userLevelBean12 = new UserLevelBean(12, 195, 25, 1, 1);
        UserLevelBean userLevelBean13 = new UserLevelBean(13, 220, 30, 1, 1);
        UserLevelBean userLevelBean14 = new UserLevelBean(14, 250, 30, 1, 1);
        UserLevelBean userLevelBean15 = new UserLevelBean(15, 280, 30, 1, 1);
        UserLevelBean userLevelBean16 = new UserLevelBean(16, 310, 35, 1, 1);
        UserLevelBean userLevelBean17 = new UserLevelBean(17, 345, 55, 1, 1);
        UserLevelBean userLevelBean18 = new UserLevelBean(18, 400, 60, 1, 1);
        UserLevelBean userLevelBean19 = new UserLevelBean(19, 460, 80, 1, 1);
        UserLevelBean userLevelBean20 = new UserLevelBean(20, 540, 80, 1, 1);
        UserLevelBean userLevelBean21 = new UserLevelBean(21, 620, 100, 1, 1);
        UserLevelBean userLevelBean22 = new UserLevelBean(22, 720, 200, 1, 1);
        UserLevelBean userLevelBean23 = new UserLevelBean(23, 920, 300, 1, 1);
        UserLevelBean userLevelBean24 = new UserLevelBean(24, 1220, 400, 1, 1);
        UserLevelBean userLevelBean25 = new UserLevelBean(25, 1620, 600, 1, 1);
        UserLevelBean userLevelBean26 = new UserLevelBean(26, 2220, 800, 1, 1);
        UserLevelBean userLevelBean27 = new UserLevelBean(27, 3020, 1200,1,1);
        UserLevelBean userLevelBean28 = new UserLevelBean(28, 4220, 2000,1,1);
        UserLevelBean userLevelBean29 = new UserLevelBean(29, 6220, 0,1,0);



        // These are added in ascending start order for the same last-match lookup.
        userLevelBeans.add(userLevelBean0);
        userLevelBeans.add(userLevelBean1);
        userLevelBeans.add(userLevelBean2);
        userLevelBeans.add(userLevelBean3);
        userLevelBeans.add(userLevelBean4);
        userLevelBeans.add(userLevelBean5);
        userLevelBeans.add(userLevelBean6);
        userLevelBeans.add(userLevelBean7);
        userLevelBeans.add(userLevelBean8);
        userLevelBeans.add(userLevelBean9);
        userLevelBeans.add(userLevelBean10);
        userLevelBeans.add(userLevelBean11);
        userLevelBeans.add(userLevelBean12);
        userLevelBeans.add(userLevelBean13);
        userLevelBeans.add(userLevelBean14);
        userLevelBeans.add(userLevelBean15);
        userLevelBeans.add(userLevelBean16);
        userLevelBeans.add(userLevelBean17);
        userLevelBeans.add(userLevelBean18);
        userLevelBeans.add(userLevelBean19);
        userLevelBeans.add(userLevelBean20);
        userLevelBeans.add(userLevelBean21);
        userLevelBeans.add(userLevelBean22);
        userLevelBeans.add(userLevelBean23);
        userLevelBeans.add(userLevelBean24);
        userLevelBeans.add(userLevelBean25);
        userLevelBeans.add(userLevelBean26);
        userLevelBeans.add(userLevelBean27);
        userLevelBeans.add(userLevelBean28);
        userLevelBeans.add(userLevelBean29);
    }

    /**
     * The scan starts from index 0, so firstRewardList must not be empty.
     */
    public static BigDecimal getMinFirstReward() {
        BigDecimal minRedBag = firstRewardList[0];
        for (BigDecimal redBag : firstRewardList) {
            if (redBag.compareTo(minRedBag) < 0) {
                minRedBag = redBag;
            }
        }
        return minRedBag;
    }

    public static BigDecimal getMaxFirstReward() {
        // The scan starts from zero rather than the first element, so an empty list, or one with
        // no positive entry, yields 0.
        BigDecimal maxReward = new BigDecimal("0");
        for (BigDecimal redBag : firstRewardList) {
            if (redBag.compareTo(maxReward) > 0) {
                maxReward = redBag;
            }
        }
        return maxReward;
    }

    /**
     * 从首次提现奖励列表中随机取一个奖励
     */
    public static BigDecimal randomFirstReward(BigDecimal totalAmount) {
        BigDecimal zero = ConfigPrefs.toBigDecimal(0);
        Random random = new Random();
        // Each entry in firstRewardList has an equal chance of being picked.
        int index = random.nextInt(firstRewardList.length);
        BigDecimal amount = firstRewardList[index];

        //避免首次提现奖励使余额超出拆红包上限
        if (totalAmount.add(amount).compareTo(splitBoundary) > 0) {
            amount = splitBoundary.subtract(totalAmount);
        }
        // Feature 0 makes clampAmount check again against the stored user balance and apply the
        // first-day small-amount rule.
        amount = clampAmount(amount, 0);
        return amount;
    }

    // 发放幸运红包
    public static LuckyReturnBean getLuckyInfo(BigDecimal amount, int adCount, int clickCount, int addiction_flag) {
        //未初始化梯度规则对象时先初始化
        if (levelList.isEmpty()) {
            // Only levelList is tested, although initLevels also fills the circle and user-level
            // lists.
            initLevels();
        }
        LuckyReturnBean bean;
        // At 300 or above the balance is past every tier below, so rewards come from the
        // click-count-based circle table instead.
        if (amount.compareTo(ConfigPrefs.toBigDecimal("300")) >= 0) {
            bean = buildLuckyCircleReturn(clickCount, addiction_flag, amount);
        } else {
            bean = buildLevelReturn(amount, adCount);
        }
        String mount = "getLuckyInfo: mount === " + bean.getAmount();

        return bean;
    }

    public static BigDecimal calcDouble(BigDecimal amount, BigDecimal maxAmount) {
        // Once maxAmount reaches withdrawAmountHigh, the multiplier is fixed at 1.2 and the result
        // is rounded half-up to 2 decimals; the random branches below leave the product's scale as
        // the multiplication makes it.
        if (ApiConstants.withdrawAmountHigh.compareTo(maxAmount) <= 0) {
            return amount.multiply(ConfigPrefs.toBigDecimal("1.2")).setScale(2, BigDecimal.ROUND_HALF_UP);
        }

        // The roll is 0-99 and is compared with cumulative keys. For example, a roll of 75 picks
        // 1.5 in the 230-240 band (first key above it is 90) and 2 otherwise (doubleKeyList's
        // first key above 75 is 90, at index 3).
        int rollIndex = new Random().nextInt(100);
        //当前值在230到240之间时，使用中间阶梯的双倍概率

        if (ConfigPrefs.toBigDecimal("230").compareTo(maxAmount) <= 0 && ConfigPrefs.toBigDecimal("240").compareTo(maxAmount) >= 0) {
            for (int i = 0; i < betweenRateKeys.length; i++) {
                int mackey = betweenRateKeys[i];
                if (rollIndex < mackey) {
                    return amount.multiply(betweenDoubleValues[i]);

                }
            }
            // This is reached only if no key exceeds the roll, which can happen when a configured
            // key list tops out below 100.
            return amount.multiply(betweenDoubleValues[0]);
        }
        for (int i = 0; i < doubleKeyList.length; i++) {
            int mackey = doubleKeyList[i];
            if (rollIndex < mackey) {
                return amount.multiply(doubleValList[i]);
            }
        }

        return amount.multiply(doubleValList[0]);
    }

    private static LuckyReturnBean buildLuckyCircleReturn(int clickCount, int addiction_flag, BigDecimal maxAmount) {
        LuckyReturnBean bean = new LuckyReturnBean(ConfigPrefs.toBigDecimal(0), ConfigPrefs.toBigDecimal(0));
        LuckyCircleBean luckyCircleBean = null;
        // There is no break, so the last entry whose start is at or below clickCount wins, which
        // is the highest qualifying band in an ascending list.
        for (LuckyCircleBean levelBean : luckyCircleBeans) {
            if (levelBean.getStartNum() <= clickCount) {
                luckyCircleBean = levelBean;
            }
        }
        // The range is turned into whole cents for Random.nextInt, which needs a positive bound,
        // so the chosen entry's max must exceed its min by at least 0.01.
        BigDecimal max_min_num = luckyCircleBean.getMaxAmount().subtract(luckyCircleBean.getMinAmount());
        BigDecimal mul = ConfigPrefs.toBigDecimal("100");
        BigDecimal int_max_min_num = max_min_num.multiply(mul);
        // Example: with min 0.5 and max 0.7, the range is 20 cents, and a draw of 13 gives 0.13,
        // so the amount is 0.63; the result always falls in [min, max).
        BigDecimal amount = ConfigPrefs.toBigDecimal("" + new Random().nextInt(int_max_min_num.intValue())
        ).divide(mul, 2, BigDecimal.ROUND_HALF_UP);
        amount = luckyCircleBean.getMinAmount().add(amount);

        // Clicks numbered 4, 9, 14 and so on (every fifth one, counting from 0) get the entry's
        // float amount added on top.
        if (clickCount % 5 == 4) {
            //追加红包
            amount = amount.add(luckyCircleBean.getFloatAmount());
        }
        // maxAmount is the caller's balance, which selects the multiplier rules in calcDouble.
        BigDecimal douAmount = calcDouble(amount, maxAmount);
        bean.setAmount(amount);
        bean.setDouble_amount(douAmount);
        // With the addiction flag set and more than 80 clicks, both amounts are forced to 0.01 and
        // the bean is marked with addiction type 1.
        if (addiction_flag == 1 && clickCount > 80) {
            bean.setAddiction_type(1);
            bean.setAmount(ConfigPrefs.toBigDecimal("0.01"));
            bean.setDouble_amount(ConfigPrefs.toBigDecimal("0.01"));
        }

        // The floor of 0.01 keeps a zero-range entry with no float bonus from returning nothing.
        if (bean.getAmount().compareTo(ConfigPrefs.toBigDecimal("0")) <= 0) {
            bean.setAmount(ConfigPrefs.toBigDecimal("0.01"));
        }
        if (bean.getDouble_amount().compareTo(ConfigPrefs.toBigDecimal("0")) <= 0) {
            bean.setDouble_amount(ConfigPrefs.toBigDecimal("0.01"));
        }

        return bean;
    }

    private static LuckyReturnBean buildLevelReturn(BigDecimal amount, int adCount) {
        LuckyReturnBean bean = new LuckyReturnBean(ConfigPrefs.toBigDecimal(0), ConfigPrefs.toBigDecimal(0));
        // At or above withdrawAmountHigh, the bean goes back with both amounts still at zero, and
        // no counters are touched.
        if (amount.compareTo(ApiConstants.withdrawAmountHigh) >= 0) {
            return bean;
        }
        BigDecimal zero = ConfigPrefs.toBigDecimal(0);
        BigDecimal sum_amount = ConfigPrefs.toBigDecimal(0);
        LevelBean levelBean3 = levelList.get(2);
        int addictionFlag = 0;
        // Near the end of tier index 2's ad budget, addictionFlag becomes 2 when 3 or fewer ads
        // remain and 1 when 6 or fewer remain; it later raises the cap used in the progressive
        // formula by that many units.
        if (amount.compareTo(new BigDecimal(240)) <= 0) {
            float addictionLimit = levelBean3.getAd_Count() - ConfigPrefs.getRoundedFloat("LuckyUtil_adcountX_150");
            if (addictionLimit - adCount <= 3) {
                addictionFlag = 2;
            } else if (levelBean3.getAd_Count() - ConfigPrefs.getRoundedFloat("LuckyUtil_adcountX_150") - adCount <= 6) {
                addictionFlag = 1;
            }
        }
        LevelBean levelBean3r = levelList.get(3);
        String str_max = "setMin_Limit: " + levelBean3r.getMin_Limit();

        String sourceData = ConfigPrefs.getHbdspData();
        Gson gson = new Gson();
        // The stored app data is parsed as JSON on every call; shortDate is compared with today's
        // integer date to tell a later day from the stored one.
        AppDataBean dataBean = gson.fromJson(sourceData, AppDataBean.class);
        int shortDate = dataBean.getUserInfo().getShortDate();
        // The loop has no break, so every tier with min <= amount < max is processed; the last
        // match's values stay in bean, and each match bumps the persisted counters.
        for (int i = 0; i < levelList.size(); i++) {
            LevelBean levelBean = levelList.get(i);
            if (levelBean.getMin_Limit().compareTo(amount) <= 0 && levelBean.getMax_Limit().compareTo(amount) > 0) {
                int isAppendR = 0;
                // On a day after shortDate, a balance above 150 in tier index 2 is handled with
                // tier index 3's settings, and isAppendR marks this so the 240 counter is used
                // too.
                if (i == 2 && CommonUtil.getTodayInt() > shortDate && amount.compareTo(ConfigPrefs.toBigDecimal("150")) > 0) {
                    levelBean = levelList.get(3);
                    isAppendR = 1;
                    String str = "getLuckyInfo: " + levelBean.getMax_Limit();
                }

                BigDecimal max_limit = levelBean.getMax_Limit();
                BigDecimal min_limit = levelBean.getMin_Limit();
                int randomN = 0;
                float x = 0;
                // Above 130, the persisted call counter randomN and the X offset are loaded; at
                // 130 or below both stay 0, so X does not shrink the ad limit.
                if (amount.compareTo(ConfigPrefs.toBigDecimal("130")) > 0) {
                    randomN = ConfigPrefs.getIntByKey("LuckyUtil_randomN_150");
                    x = ConfigPrefs.getRoundedFloat("LuckyUtil_adcountX_150");
                }
                int randomNr = 0;
                // Java binds && before ||, so this reads as (later day and amount above 240) or
                // substituted tier.
                if (CommonUtil.getTodayInt() > shortDate && amount.compareTo(ConfigPrefs.toBigDecimal("240")) > 0 || (isAppendR == 1)) {
                    randomNr = ConfigPrefs.getIntByKey("LuckyUtil_randomN_240");
                }
                String sstr = "getType: " + levelBean.getType();
                int mount_pos = -1;
                switch (levelBean.getType()) {
                    case 1:
                        // Random branch: it runs once adCount reaches the tier's ad count minus X.
                        // Below that, the else branch sizes each reward so the balance approaches
                        // the tier cap as the remaining ads run out.
                        if (!(adCount < levelBean.getAd_Count() - x)) {
                            int mrandom = new Random().nextInt(100);
                            int pos_num = 0;
                            // The bucket is the first probability key above a 0-99 roll; with keys
                            // {45, 90, 100}, a roll of 60 selects index 1. If no key exceeds the
                            // roll, index 0 is used.
                            for (int j = 0; j < levelBean.getProbability_Arr().length; j++) {
                                int mackey = levelBean.getProbability_Arr()[j];
                                if (mrandom < mackey) {
                                    pos_num = j;
                                    break;
                                }
                            }
                            BigDecimal max_limitA = levelBean.getProbability_Max_Arr()[pos_num];
                            BigDecimal min_limitA = levelBean.getProbability_min_Arr()[pos_num];

                            BigDecimal max_min_num = max_limitA.subtract(min_limitA);
                            BigDecimal mul = ConfigPrefs.toBigDecimal(100);
                            BigDecimal int_max_min_num = max_min_num.multiply(mul);
                            // As in the circle path, the bucket's max minus min is drawn in whole
                            // cents from [0, range), so each bucket needs a positive range.
                            BigDecimal amounttmp = ConfigPrefs.toBigDecimal(new Random().nextInt(int_max_min_num.intValue())
                            ).divide(mul, 2, BigDecimal.ROUND_HALF_UP);
                            amounttmp = min_limitA.add(amounttmp);
                            bean.setAmount(amounttmp);
                            bean.setDouble_amount(calcDouble(bean.getAmount(), amount));
                        } else {
                            AppDataBean sourceDataBean = gson.fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
                            // maxn is clicks per ad (adCount 0 counts as 1), rounded to one
                            // decimal and clamped to [1, 5]; for example, 25 clicks over 10 ads
                            // gives 2.5.
                            int clickNum = sourceDataBean.getRedPacketPaoInfo().getClickNum();
                            BigDecimal tmp_amount = ConfigPrefs.toBigDecimal("" + adCount);
                            if (adCount == 0) {
                                tmp_amount = ConfigPrefs.toBigDecimal("1");
                            }
                            BigDecimal maxn = ConfigPrefs.toBigDecimal("" + clickNum).divide(tmp_amount, 1, BigDecimal.ROUND_HALF_UP);
                            if (maxn.compareTo(ConfigPrefs.toBigDecimal("5")) > 0) {
                                maxn = ConfigPrefs.toBigDecimal("5");
                            }
                            if (maxn.compareTo(ConfigPrefs.toBigDecimal("1")) < 0) {
                                maxn = ConfigPrefs.toBigDecimal("1");
                            }
                            int ntemp = randomN;
                            if (CommonUtil.getTodayInt() > shortDate && amount.compareTo(ConfigPrefs.toBigDecimal("240")) > 0 || (isAppendR == 1)) {
                                ntemp = randomNr;
                            }
                            // When the ratio reaches randomLimitN on an even-numbered count (with
                            // randomLimitX 2), the stored X grows by 1.2 up to the tier's
                            // x_max_limit. A larger X lowers the ad limit here and in
                            // getAdCountLimit.
                            if (maxn.compareTo(randomLimitN) >= 0 && randomN > 0 && randomN % randomLimitX == 0) {//开启递增模式
                                float x1 = (float) (x + 1.2);
                                if (x1 > levelBean.getX_max_limit()) x1 = levelBean.getX_max_limit();
                                ConfigPrefs.saveFloat("LuckyUtil_adcountX_150", x1);
                                x = ConfigPrefs.getRoundedFloat("LuckyUtil_adcountX_150");

                            }
                            // 根据随机次数计算n的上限


                            if (ntemp <= 40 && maxn.compareTo(randomLimitN) >= 0) {
                                // Reached only for ntemp <= 40 with a high ratio: maxn is capped
                                // at the tier's n_init_val plus 0.1 per counted call, and that cap
                                // itself stops at 5. For example, an init of 1.3 and ntemp 10 give
                                // a cap of 2.3.
                                tmp_amount = ConfigPrefs.toBigDecimal("1");
                                BigDecimal n = ConfigPrefs.toBigDecimal("" + ntemp);
                                BigDecimal n2 = levelBean.getN_init_val().add(n.multiply(ConfigPrefs.toBigDecimal(0.1)));
                                if (n2.compareTo(ConfigPrefs.toBigDecimal("5")) > 0)
                                    n2 = ConfigPrefs.toBigDecimal("5");

                                if (maxn.compareTo(n2) >= 0) {
                                    maxn = n2;
                                }

                            }


                            // tmpm is the ads still expected before the limit, times the click
                            // ratio; for example, (40 - 0 - 10) * 2 = 60.
                            BigDecimal tmpm = ConfigPrefs.toBigDecimal("" + (levelBean.getAd_Count() - x - adCount)).multiply(maxn);

                            String str1 = "（" + levelBean.getAd_Count() + "-" + x + "-" + adCount + "）*" + maxn;
                            String str2 = "getLuckyInfo: " + levelBean.getAd_Count() + "    " + x + "     " + adCount + "     " + maxn + "     " + tmpm;
                            // If no ads remain by this measure, a divisor of 5 keeps the division
                            // positive.
                            if (tmpm.compareTo(ConfigPrefs.toBigDecimal("0")) <= 0) {//特殊情况，提高初始金额
                                tmpm = ConfigPrefs.toBigDecimal("5");
                            }
                            BigDecimal maxTmp = ConfigPrefs.toBigDecimal("" + (levelBean.getMax_Limit().floatValue() + addictionFlag));
                            BigDecimal tmp2 = maxTmp.subtract(amount);
                            // The gap to the cap is spread over tmpm: with a cap of 240, a flag of
                            // 0, a balance of 180 and a tmpm of 60, tmp2 is 1.000, and the amount
                            // set below is 1.000 + 10% = 1.10.
                            tmp2 = tmp2.divide(tmpm, 3, BigDecimal.ROUND_HALF_UP);

                            String surplus = "（" + levelBean.getMax_Limit().floatValue() + "+" + addictionFlag + "-" + amount + ")/" + tmpm + " = " + tmp2;
                            bean.setAmount(tmp2.add(
                                    tmp2.multiply(ConfigPrefs.toBigDecimal("0.1"))).setScale(2, BigDecimal.ROUND_HALF_UP));
                            bean.setDouble_amount(calcDouble(bean.getAmount(), amount));

                            // A balance already above the cap gives a negative gap, so both
                            // amounts are floored to 0.01.
                            if (bean.getAmount().compareTo(ConfigPrefs.toBigDecimal("0")) <= 0) {
                                bean.setAmount(ConfigPrefs.toBigDecimal("0.01"));
                                bean.setDouble_amount(ConfigPrefs.toBigDecimal("0.01"));
                            }

                        }
                        break;
                    default:
                        // In table tiers the balance must equal a listed amount exactly under
                        // compareTo; otherwise mount_pos stays -1 and both amounts stay zero.
                        for (int k = 0; k < levelBean.getCount_amount_Arr().length; k++) {
                            BigDecimal levelBeanK = levelBean.getCount_amount_Arr()[k];
                            if (amount.compareTo(levelBeanK) == 0) {
                                mount_pos = k;
                                break;
                            }
                        }

                        // 开始领取
                        if (mount_pos >= 0) {
                            // The counter is keyed by the balance's string form, so a different
                            // BigDecimal scale (299.8 vs 299.80) gives a separate counter. It is
                            // incremented on every hit, and the award is paid once the value read
                            // before the increment reaches the listed count.
                            int clickPosition = ConfigPrefs.getIntValue("" + amount);

                            ConfigPrefs.saveIntApply("" + amount, clickPosition + 1);
                            if (levelBean.getCount_Arr()[mount_pos] <= clickPosition) {
                                bean.setAmount(levelBean.getCount_award_Arr()[mount_pos]);
                                bean.setDouble_amount(levelBean.getCount_award_Arr()[mount_pos]);
                            }
                        }
                        break;
                }

                // The counters are persisted after each matching tier, so the next call sees
                // randomN and randomNr one higher.
                if (amount.compareTo(ConfigPrefs.toBigDecimal("130")) > 0) {
                    randomN++;
                    ConfigPrefs.saveInt("LuckyUtil_randomN_150", randomN);
                }
                // This uses the same condition as the randomNr load above, so the 240 counter only
                // advances when it was read.
                if (CommonUtil.getTodayInt() > shortDate && amount.compareTo(ConfigPrefs.toBigDecimal("240")) > 0 || (isAppendR == 1)) {
                    randomNr++;
                    ConfigPrefs.saveInt("LuckyUtil_randomN_240", randomNr);
                }

            }

        }

        // Below splitBoundary, the award is cut to exactly reach it; if only the doubled amount
        // overshoots, just that amount is cut. For example, at 299.5 an award of 0.6 becomes 0.3.
        if (amount.compareTo(splitBoundary) < 0) {
            if (amount.add(bean.getAmount()).compareTo(splitBoundary) > 0) {
                bean.setAmount(splitBoundary.subtract(amount));
                bean.setDouble_amount(splitBoundary.subtract(amount));
            } else {
                if (amount.add(bean.getDouble_amount()).compareTo(splitBoundary) > 0) {
                    bean.setDouble_amount(splitBoundary.subtract(amount));
                }
            }
        }

        // Feature 1 skips clampAmount's balance check, which was done above against the passed
        // balance, but still applies the first-day rule and truncation to 2 decimals.
        bean.setAmount(clampAmount(bean.getAmount(), 1));
        bean.setDouble_amount(clampAmount(bean.getDouble_amount(), 1));

        return bean;
    }

    /**
     * 校正发放金额，防止余额超出拆红包上限
     */
    public static BigDecimal clampAmount(BigDecimal amount, int feature) {
        // The user's stored balance, rather than a value from the caller, is what this method
        // checks against splitBoundary.
        int dateValue = CommonUtil.getTodayInt();
        BigDecimal balance;
        String sourceData = ConfigPrefs.getHbdspData();
        Gson gson = new Gson();
        AppDataBean dataBean = gson.fromJson(sourceData, AppDataBean.class);
        int shortDate = dataBean.getUserInfo().getShortDate();
        balance = ConfigPrefs.toBigDecimal(dataBean.getUserInfo().getAmount());
        // On the shortDate day, once that day's ad video count reaches getAdCountLimit, any
        // requested amount is replaced by 0.01 or 0.02 with equal chance.
        if (dateValue == shortDate && dataBean.getUserInfo().getAdVideoFirstDayShowNum() >= LuckyUtil.getAdCountLimit()) {
            int num = new Random().nextInt(2) + 1;
            amount = ConfigPrefs.toBigDecimal("" + num).
                    divide(ConfigPrefs.toBigDecimal("100"), 2, BigDecimal.ROUND_DOWN);
        }

        // With any feature other than 1, the amount is cut so the stored balance reaches
        // splitBoundary at most, and never goes below 0; at or above withdrawAmountHigh the amount
        // is left as is.
        if (feature != 1) {
            if (balance.add(amount).compareTo(splitBoundary) > 0) {
                if (balance.compareTo(ApiConstants.withdrawAmountHigh) < 0) {
                    amount = splitBoundary.subtract(balance).max(ConfigPrefs.toBigDecimal("0"));
                }
            }
        }
        // ROUND_DOWN truncates, so 0.129 becomes 0.12, and the result never exceeds the cap
        // computed above.
        amount = amount.setScale(2, BigDecimal.ROUND_DOWN);

        return amount;
    }

    public static UserLevelBean getUserLevel(int redNum) {
        UserLevelBean userLevelBean = null;
        if (levelList.isEmpty()) {
            initLevels();
        }
        int clickNum = redNum;
        // A redNum of 0 means "use the stored red packet click count", so an explicit count of
        // zero cannot be requested.
        if (redNum == 0) {
            clickNum = ConfigPrefs.getRedPacketClickNum();
        }
        // The last level with start_num <= clickNum wins; for example, 100 clicks match up to
        // level 8 (start 90), since level 9 starts at 130.
        for (UserLevelBean levelBean : userLevelBeans) {
            if (levelBean.getStart_num() <= clickNum) {
                userLevelBean = levelBean;
            }
        }
        return userLevelBean;
    }


    /**
     * 计算拆红包奖励（超出拆红包上限则缩减）
     */
    public static BigDecimal calcSplitReward(BigDecimal balance) {
        BigDecimal split_val = ConfigPrefs.toBigDecimal(0);
        // Only balances below splitBoundary or at or above withdrawAmountHigh earn a base reward:
        // 0.2 from 250 up to withdrawAmountHigh, 0.5 otherwise. Balances between the two get 0.
        if (balance.compareTo(splitBoundary) < 0 || balance.compareTo(ApiConstants.withdrawAmountHigh) >= 0) {
            if (balance.compareTo(ConfigPrefs.toBigDecimal(250)) >= 0 && balance.compareTo(ApiConstants.withdrawAmountHigh) < 0) {
                split_val = LuckyUtil.splitAfterVal;
            } else {
                split_val = LuckyUtil.splitBeforeVal;
            }
        }


        //避免奖励使余额超出拆红包上限
        if (balance.add(split_val).compareTo(splitBoundary) > 0) {
            if (balance.compareTo(ApiConstants.withdrawAmountHigh) < 0) {
                split_val = splitBoundary.subtract(balance);
                if (split_val.compareTo(ConfigPrefs.toBigDecimal("0")) < 0) {
                    split_val = ConfigPrefs.toBigDecimal("0");
                }
            }
        }
        // clampAmount with feature 0 applies the first-day rule and truncation, and checks again
        // against the stored balance rather than the argument.
        if (balance.compareTo(ApiConstants.withdrawAmountHigh) < 0)
            split_val = clampAmount(split_val, 0);

        return split_val;
    }


    /**
     * 根据提现金额构建提现信息
     */
    public static ExtractBean buildExtractBean(BigDecimal withdrawAmount, BigDecimal amount) {
        // The day and red packet count come from RedCountDayBean's state, and the honor level
        // comes from the stored click count.
        RedCountDayBean bean = RedCountDayBean.init();
        int day = bean.getDay();
        int redCount = bean.getNowRedCount();
        UserLevelBean userLevelBean = LuckyUtil.getUserLevel(0);
        int adStyleType = 0;
        int adStyleId = 0;
        // Only the four withdrawal amounts 300, 500, 1000 and 2000 map to ad style values;
        // compareTo ignores scale, so 300.00 matches too, and any other amount returns null.
        if (withdrawAmount.compareTo(ConfigPrefs.toBigDecimal("300")) == 0) {
            adStyleType = 3;
            adStyleId = 30;
        } else if (withdrawAmount.compareTo(ConfigPrefs.toBigDecimal("500")) == 0) {
            adStyleType = 10;
            adStyleId = 31;
        } else if (withdrawAmount.compareTo(ConfigPrefs.toBigDecimal("1000")) == 0) {
            adStyleType = 15;
            adStyleId = 32;
        } else if (withdrawAmount.compareTo(ConfigPrefs.toBigDecimal("2000")) == 0) {
            adStyleType = 0;
            adStyleId = 33;
        } else {
            return null;
        }
        // A null level also yields null, so callers must handle null for both reasons.
        if (userLevelBean == null) {
            return null;
        }
        int honor_level = userLevelBean.getLevel();
        return new ExtractBean(amount, withdrawAmount, day, adStyleType, redCount, honor_level, adStyleId);
    }

    /**
     * 应用幸运配置信息
     */
    public static void applyLuckyConfig(LuckyVOBean luckyVOBean) {
        // Only code 1 applies the result. Each table is then replaced by the result's reference.
        // Paired key and value arrays must stay equal in length, and the new levelList needs at
        // least four tiers because buildLevelReturn reads index 2 and 3.
        if (luckyVOBean.getCode() == 1) {
            LuckyResultBean bean = luckyVOBean.getResult();
            LuckyUtil.doubleKeyList = bean.getDouble_key_list();
            LuckyUtil.doubleValList = bean.getDouble_val_list();
            // The new levelList is non-empty, so the lazy initLevels check no longer fires, and
            // the circle and user-level lists come only from this config.
            levelList = bean.getLucky_list();
            LuckyUtil.splitBeforeVal = bean.getSplit_before_val();
            LuckyUtil.splitAfterVal = bean.getSplit_after_val();
            LuckyUtil.firstRewardList = bean.getFirst_reward_list();
            LuckyUtil.addictionLimitAdcount = bean.getAddiction_limit_adcount();
            LuckyUtil.luckyCircleBeans = bean.getLuckyCircleBeans();
            LuckyUtil.userLevelBeans = bean.getUserLevelBeans();
            LuckyUtil.randomLimitN = bean.getRandomLimitN();
            LuckyUtil.applyGuideShowOpportunity = bean.getApply_guide_show_opportunity();
            LuckyUtil.randomLimitX = bean.getRandomLimitX();
            LuckyUtil.videoType = bean.getVideotype();
            LuckyUtil.betweenRateKeys = bean.getDouble_key_list_betweenRate();
            LuckyUtil.betweenDoubleValues = bean.getDouble_val_list_betweenDouble();
        }

    }

    public static int getTodayAdShowFlag() {
        String sourceData = ConfigPrefs.getHbdspData();
        Gson gson = new Gson();
        AppDataBean dataBean = gson.fromJson(sourceData, AppDataBean.class);
        int shortDate = dataBean.getUserInfo().getShortDate();
        int flag = 0;
        // On the shortDate day the flag is 1 once the day's ad count reaches getAdCountLimit, and
        // 0 before that; on any other day it is whatever
        // RedPacketHomeFragment.getAntiAddictionFlag returns.
        if (CommonUtil.getTodayInt() == shortDate) {
            if (dataBean.getUserInfo().getAdVideoFirstDayShowNum() >= getAdCountLimit()) {
                flag = 1;
            }
        } else {
            flag = RedPacketHomeFragment.getAntiAddictionFlag();
        }
        return flag;
    }
}
