/*
 * Checks LuckyUtil's reward draws: balance tiers, the cap near 299.8, the round table from 300
 * with its anti-addiction cent, install-day limits, and how a server config replaces the rules.
 * Every draw goes through getLuckyInfo with its second argument fixed at 0. The server config is
 * read from the stub server's data file, optionally edited by a text replacement, and wrapped in a
 * code/result envelope. After each test the unedited file is applied again with code 1, so rules
 * changed by one test do not leak into the next.
 */
package com.talrizo.bcaizhu.utils;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.model.base.Lucky.LuckyReturnBean;
import com.talrizo.bcaizhu.model.base.Lucky.LuckyVOBean;
import com.talrizo.bcaizhu.model.bean.AppDataBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The pay rules every red packet and wheel prize is drawn by, and the config the server sends.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyUtilTest {

    /**
     * Only the balance, today's click count and the addiction flag vary between draws.
     */
    private static LuckyReturnBean draw(String balance, int todayClicks, int addictionFlag) {
        return LuckyUtil.getLuckyInfo(new BigDecimal(balance), 0, todayClicks, addictionFlag);
    }

    /**
     * Both ends are inclusive, so a draw equal to min or max passes.
     */
    private static boolean within(BigDecimal value, String min, String max) {
        return value.compareTo(new BigDecimal(min)) >= 0 && value.compareTo(new BigDecimal(max)) <= 0;
    }

    /** The server's answer: its data file wrapped as /service/getconfiginfov2 wraps it. */
    private static LuckyVOBean serverConfig(int code, String from, String to) throws Exception {
        String result = new String(Files.readAllBytes(new File("stubs/data/luckyconfig.json").toPath()), StandardCharsets.UTF_8);
        // The replacement is literal text: from must match the file's exact spacing and line
        // breaks, or the config is applied unedited.
        return new Gson().fromJson("{\"code\":" + code + ",\"result\":" + result.replace(from, to) + "}", LuckyVOBean.class);
    }

    @After
    public void serverDefaults() throws Exception {
        LuckyUtil.applyLuckyConfig(serverConfig(1, "", ""));
    }

    @Test
    public void balanceTiersAndTheCapAt299_8() {
        // A balance of 0 draws the first reward, between 3 and 9.
        LuckyReturnBean first = draw("0", 0, 0);
        assertTrue(first.getAmount().toString(), within(first.getAmount(), "3", "9"));
        // a draw never lifts the balance past 299.8
        LuckyReturnBean nearCap = draw("299.5", 0, 0);
        assertTrue(nearCap.getAmount().toString(), within(nearCap.getAmount(), "0.01", "0.3"));
        // Below 300 the double amount falls in the same range as the amount, unlike from 300,
        // where it is 1.2 times the amount.
        assertTrue(within(nearCap.getDouble_amount(), "0.01", "0.3"));
        // from 299.80 the last step pays one cent, at 299.80 on the first visit, at 299.81 on the second
        assertEquals("0.01", draw("299.8", 0, 0).getAmount().toString());
        assertEquals("0.00", draw("299.81", 0, 0).getAmount().toString());
        assertEquals("0.01", draw("299.81", 0, 0).getAmount().toString());
        // a task reward on a balance already past 299.8 pays nothing instead of taking money back
        AppDataBean data = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        data.getUserInfo().setAmount("299.9");
        ConfigPrefs.saveHbdspData(new Gson().toJson(data));
        // The balance is set through the saved data before this call because clampAmount takes
        // only the reward and a second argument; a reward of 0.5 comes back as 0.00.
        assertEquals("0.00", LuckyUtil.clampAmount(new BigDecimal("0.5"), 0).toString());
    }

    @Test
    public void from300TheRoundTableAndTheAntiAddictionCent() {
        LuckyReturnBean early = draw("300", 0, 0);
        assertTrue(early.getAmount().toString(), within(early.getAmount(), "1", "1.29"));
        // From 300 the double amount is the amount times 1.2, rounded half up to cents; for
        // example, 1.05 gives 1.26.
        assertEquals(early.getAmount().multiply(new BigDecimal("1.2")).setScale(2, BigDecimal.ROUND_HALF_UP), early.getDouble_amount());
        // With 150 clicks today the same balance draws only 0 to 0.09.
        LuckyReturnBean late = draw("300", 150, 0);
        assertTrue(late.getAmount().toString(), within(late.getAmount(), "0", "0.09"));
        // Addiction flag 1 with 81 clicks today pins the amount at one cent.
        assertEquals("0.01", draw("300", 81, 1).getAmount().toString());
    }

    @Test
    public void installDayPaysCentsOnceTheAdLimitIsReached() {
        AppDataBean data = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        // Today's short date marks this as the install day; with 40 ad views recorded, a balance
        // of 10 draws only 0.01 to 0.02 and the ad show flag becomes 1.
        data.getUserInfo().setShortDate(CommonUtil.getTodayInt());
        data.getUserInfo().setAdVideoFirstDayShowNum(40);
        ConfigPrefs.saveHbdspData(new Gson().toJson(data));
        LuckyReturnBean bean = draw("10", 0, 0);
        assertTrue(bean.getAmount().toString(), within(bean.getAmount(), "0.01", "0.02"));
        assertEquals(1, LuckyUtil.getTodayAdShowFlag());
    }

    @Test
    public void serverConfigReplacesTheRulesOnlyWithCodeOne() throws Exception {
        // With code 0 the edited config is ignored, so the guide opportunity keeps the file's 3.
        LuckyUtil.applyLuckyConfig(serverConfig(0, "\"apply_guide_show_opportunity\": 3", "\"apply_guide_show_opportunity\": 5"));
        assertEquals(3, LuckyUtil.applyGuideShowOpportunity);
        // Code 1 applies the edit: a first reward list of just 20 makes 20 the maximum first
        // reward, while the level list keeps its five entries from the file.
        LuckyUtil.applyLuckyConfig(serverConfig(1, "\"first_reward_list\": [\n  58,\n  68\n ]", "\"first_reward_list\": [\n  20\n ]"));
        assertEquals(new BigDecimal("20"), LuckyUtil.getMaxFirstReward());
        assertEquals(5, LuckyUtil.levelList.size());
        assertEquals(new BigDecimal("299.8"), LuckyUtil.levelList.get(3).getMax_Limit());
        assertEquals(7, LuckyUtil.getUserLevel(100).getLevel());
        LuckyReturnBean first = draw("0", 0, 0);
        // The first draw still lands between 3 and 9, although the list now holds only 20.
        assertTrue(within(first.getAmount(), "3", "9"));
    }
}
