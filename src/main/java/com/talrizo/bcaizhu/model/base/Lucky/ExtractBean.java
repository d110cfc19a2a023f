/*
 * Works out once, in the constructor, which withdrawal requirement the user is on and a progress
 * rate for it. It compares the cash total with the amount needed, current login days with required
 * days, and level with a limit. The first unmet requirement wins (cash, then login days, then
 * level), and each is mapped into its own band. The class has no setters, so the stage and rate
 * stay as computed.
 */
package com.talrizo.bcaizhu.model.base.Lucky;

import com.talrizo.bcaizhu.utils.ConfigPrefs;

import java.io.Serializable;
import java.math.BigDecimal;

public class ExtractBean implements Serializable {
    private BigDecimal total;
    private BigDecimal amount;
    private int userDay;
    private int loginDay;
    private int redCountDay;
    private int user_level;
    private int limit_level;
    private BigDecimal extract_rate;
    private int extract_level;//1现金提现达成-80，2今日登录成功-90，3，当前账号进度-99

    public ExtractBean(BigDecimal total, BigDecimal amount, int userDay, int loginDay, int redCountDay, int user_level, int limit_level) {
        this.total = total;
        this.amount = amount;
        this.userDay = userDay;
        this.loginDay = loginDay;
        this.redCountDay = redCountDay;
        this.user_level = user_level;
        this.limit_level = limit_level;
        //规则
        if (total.compareTo(amount) < 0) {//现金未达标
            // Cash stage: rate is total × 80 / amount to 2 decimals, for example total 3 and
            // amount 10 give 24.00; an amount of 0 with a negative total would make the division
            // throw ArithmeticException.
            this.extract_level = 1;
            this.extract_rate = calcAmountRate(total, amount);
        } else {
            // Reached when total is at least amount by compareTo, which ignores scale (10.0 equals
            // 10); loginDay above userDay means login days are still short.
            if (loginDay > userDay) {//登录天数未达标
                this.extract_level = 2;
                this.extract_rate = calcLoginRate(loginDay, userDay);
            } else {
                // Level stage: for example user_level 5 and limit_level 20 give 92.50; a
                // limit_level of 0 makes the division throw ArithmeticException.
                this.extract_level = 3;
                this.extract_rate = calcUserLevelRate(user_level, limit_level);
            }
        }
    }

    /**
     * @param loginDay 一共需要的登录天数
     * @param userDay  当前登录天数
     * @return 计算90的概率进度
     */
    private BigDecimal calcLoginRate(int loginDay, int userDay) {
        // Computes userDay × 100 / loginDay to 2 decimals, multiplies by 0.1 and adds 80; for
        // example 3 of 7 days gives 42.86, then 4.286, then 84.286, rounded half up to 84.29.
        // Because the constructor calls this only with loginDay above userDay, the result stays at
        // or below 90.
        BigDecimal now = ConfigPrefs.toBigDecimal(userDay);
        now = now.multiply(ConfigPrefs.toBigDecimal("100"));
        BigDecimal all = ConfigPrefs.toBigDecimal(Integer.valueOf(loginDay));
        BigDecimal result = now.divide(all, 2, BigDecimal.ROUND_HALF_UP);
        BigDecimal base = ConfigPrefs.toBigDecimal("80");
        result = result.multiply(ConfigPrefs.toBigDecimal("0.1"));
        result = base.add(result);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * @param all 总关卡数量
     * @param now 当前关卡
     * @return 计算提现率
     */
    private BigDecimal calcUserLevelRate(int now, int all) {
        // Computes now × 100 / all, multiplies by 0.1 and adds 90, then truncates instead of
        // rounding; for example 2 of 3 gives 66.67, then 96.667, truncated to 96.66 (half up would
        // give 96.67), and reaching the limit gives 100.00.
        BigDecimal nowb = ConfigPrefs.toBigDecimal(now);
        nowb = nowb.multiply(ConfigPrefs.toBigDecimal(Integer.valueOf(100)));
        BigDecimal allb = ConfigPrefs.toBigDecimal(Integer.valueOf(all));
        BigDecimal result = nowb.divide(allb, 2, BigDecimal.ROUND_HALF_UP);
        BigDecimal base = ConfigPrefs.toBigDecimal("90");
        result = result.multiply(ConfigPrefs.toBigDecimal("0.1"));
        result = base.add(result);
        return result.setScale(2, BigDecimal.ROUND_DOWN);
    }

    /**
     * @param amount 总提现现金
     * @param total  需要提现现金
     * @return 计算80的概率进度
     */
    private BigDecimal calcAmountRate(BigDecimal amount, BigDecimal total) {
        // Called as calcAmountRate(total, amount), so the first argument is the user's total and
        // the second the required amount; the result is 80 × their ratio, rounded half up to 2
        // decimals.
        BigDecimal t = amount.multiply(ConfigPrefs.toBigDecimal("80"));
        return t.divide(total, 2, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public int getExtract_level() {
        return extract_level;
    }

    public BigDecimal getExtract_rate() {
        return extract_rate;
    }

    public int getLimit_level() {
        return limit_level;
    }

    public int getLoginDay() {
        return loginDay;
    }

    public int getRedCountDay() {
        return redCountDay;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public int getUserDay() {
        return userDay;
    }

    public int getUser_level() {
        return user_level;
    }
}
