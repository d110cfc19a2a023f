/*
 * Groups six sections of app state into one object, each typed by a nested class declared below
 * and reached through a plain getter and setter. AllowApplyTaskInfoBean, LuckyLotteryBean and
 * RedPacketPaoInfo are static nested classes; EveryDayApplyTaskBean, OpenHongBaoBean and
 * UserInfoBean are inner classes bound to an enclosing AppDataBean. Amount fields are carried as
 * strings, shortDate fields as ints and time fields as strings. No method derives one section from
 * another, so a caller that changes one section must update related ones itself.
 */
package com.talrizo.bcaizhu.model.bean;

import java.util.List;

public class AppDataBean {
    /**
     * Every section starts null and stays so until its setter runs, so readers must check before
     * walking into nested fields.
     */
    private UserInfoBean userInfo;
    private LuckyLotteryBean luckyLottery;
    private OpenHongBaoBean openHongBao;
    private EveryDayApplyTaskBean everyDayApplyTask;
    private RedPacketPaoInfo redPacketPaoInfo;
    private AllowApplyTaskInfoBean allowApplyTaskInfo;

    public AllowApplyTaskInfoBean getAllowApplyTaskInfo() {
        return allowApplyTaskInfo;
    }

    public EveryDayApplyTaskBean getEveryDayApplyTask() {
        return everyDayApplyTask;
    }

    public LuckyLotteryBean getLuckyLottery() {
        return luckyLottery;
    }

    public OpenHongBaoBean getOpenHongBao() {
        return openHongBao;
    }

    public RedPacketPaoInfo getRedPacketPaoInfo() {
        return redPacketPaoInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setAllowApplyTaskInfo(AllowApplyTaskInfoBean allowApplyTaskInfo) {
        this.allowApplyTaskInfo = allowApplyTaskInfo;
    }

    public void setEveryDayApplyTask(EveryDayApplyTaskBean everyDayApplyTask) {
        this.everyDayApplyTask = everyDayApplyTask;
    }

    public void setLuckyLottery(LuckyLotteryBean luckyLottery) {
        this.luckyLottery = luckyLottery;
    }

    public void setOpenHongBao(OpenHongBaoBean openHongBao) {
        this.openHongBao = openHongBao;
    }

    public void setRedPacketPaoInfo(RedPacketPaoInfo redPacketPaoInfo) {
        this.redPacketPaoInfo = redPacketPaoInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested, so it can be created with new AppDataBean.AllowApplyTaskInfoBean() without an
     * outer instance. Its list may be null, and homeTaskLastAddTime is a raw string that is not
     * parsed here.
     */
    public static class AllowApplyTaskInfoBean {
        private List<AllowApplyTaskBean> allowApplyTaskList;
        private String homeTaskLastAddTime;
        /**
         * homeShowApplyImg is an int rather than a boolean and reads 0 until set.
         */
        private int homeShowApplyImg;

        /**
         * Returns the stored list itself, not a copy, so edits through it change this bean.
         */
        public List<AllowApplyTaskBean> getAllowApplyTaskList() {
            return allowApplyTaskList;
        }

        public int getHomeShowApplyImg() {
            return homeShowApplyImg;
        }

        public String getHomeTaskLastAddTime() {
            return homeTaskLastAddTime;
        }

        public void setAllowApplyTaskList(List<AllowApplyTaskBean> allowApplyTaskList) {
            this.allowApplyTaskList = allowApplyTaskList;
        }

        public void setHomeShowApplyImg(int homeShowApplyImg) {
            this.homeShowApplyImg = homeShowApplyImg;
        }

        public void setHomeTaskLastAddTime(String homeTaskLastAddTime) {
            this.homeTaskLastAddTime = homeTaskLastAddTime;
        }

        /**
         * amount is a String, so arithmetic needs parsing first, for example new BigDecimal on its
         * text; taskType and sourceType are ints whose allowed values are not enforced here.
         */
        public static class AllowApplyTaskBean {
            private String amount;
            private int taskType;
            private int sourceType;
            private String addTime;

            public String getAddTime() {
                return addTime;
            }

            public String getAmount() {
                return amount;
            }

            public int getSourceType() {
                return sourceType;
            }

            public int getTaskType() {
                return taskType;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public void setTaskType(int taskType) {
                this.taskType = taskType;
            }
        }
    }

    /**
     * Inner class: constructing one needs an enclosing instance, as in appData.new
     * EveryDayApplyTaskBean(); a bare new from static code does not compile.
     */
    public class EveryDayApplyTaskBean {
        private int taskProgress;
        /**
         * shortDate and taskProgress are plain ints with no bound or reset logic here; a change of
         * shortDate does not clear taskProgress.
         */
        private int shortDate;
        /**
         * task_100_isUse and task_200_isUse are ints, not booleans, so any value can be stored;
         * they default to 0 and change only through their setters.
         */
        private int task_100_isUse;
        private int task_200_isUse;

        public int getShortDate() {
            return shortDate;
        }

        public int getTaskProgress() {
            return taskProgress;
        }

        public int getTask_100_isUse() {
            return task_100_isUse;
        }

        public int getTask_200_isUse() {
            return task_200_isUse;
        }

        public void setShortDate(int shortDate) {
            this.shortDate = shortDate;
        }

        public void setTaskProgress(int taskProgress) {
            this.taskProgress = taskProgress;
        }

        public void setTask_100_isUse(int task_100_isUse) {
            this.task_100_isUse = task_100_isUse;
        }

        public void setTask_200_isUse(int task_200_isUse) {
            this.task_200_isUse = task_200_isUse;
        }
    }

    /**
     * Inner class holding a list plus a shortDate int; its own inner HongBaoBean needs an
     * OpenHongBaoBean instance, which in turn needs an AppDataBean.
     */
    public class OpenHongBaoBean {
        private List<HongBaoBean> hongBaoList;
        private int shortDate;

        /**
         * Returns the stored list itself, so callers that add or remove entries change this bean
         * directly.
         */
        public List<HongBaoBean> getHongBaoList() {
            return hongBaoList;
        }

        public int getShortDate() {
            return shortDate;
        }

        public void setHongBaoList(List<HongBaoBean> hongBaoList) {
            this.hongBaoList = hongBaoList;
        }

        public void setShortDate(int shortDate) {
            this.shortDate = shortDate;
        }

        /**
         * Carries only startAddTime, kept as an unparsed string.
         */
        public class HongBaoBean {
            private String startAddTime;

            public String getStartAddTime() {
                return startAddTime;
            }

            public void setStartAddTime(String startAddTime) {
                this.startAddTime = startAddTime;
            }
        }
    }

    /**
     * Static nested holder for one int, lotteryNum, which reads 0 until set.
     */
    public static class LuckyLotteryBean {
        private int lotteryNum;

        public int getLotteryNum() {
            return lotteryNum;
        }

        public void setLotteryNum(int lotteryNum) {
            this.lotteryNum = lotteryNum;
        }
    }

    /**
     * Static nested; clickNum is a plain int with no link to the list size, so replacing the list
     * leaves it unchanged.
     */
    public static class RedPacketPaoInfo {
        private int clickNum;
        private List<RedPacketPaoBean> redPacketPaoList;

        public int getClickNum() {
            return clickNum;
        }

        public List<RedPacketPaoBean> getRedPacketPaoList() {
            return redPacketPaoList;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public void setRedPacketPaoList(List<RedPacketPaoBean> redPacketPaoList) {
            this.redPacketPaoList = redPacketPaoList;
        }

        /**
         * id is a long, while amount and adAmount are separate strings; neither is computed from
         * the other here.
         */
        public static class RedPacketPaoBean {
            private long id;
            private String amount;
            private String adAmount;

            public String getAdAmount() {
                return adAmount;
            }

            public String getAmount() {
                return amount;
            }

            public long getId() {
                return id;
            }

            public void setAdAmount(String adAmount) {
                this.adAmount = adAmount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setId(long id) {
                this.id = id;
            }
        }
    }

    /**
     * Inner class, so it needs an enclosing AppDataBean to construct. userID, ld and the name and
     * picture fields are strings, while the counts and flags are ints that default to 0.
     */
    public class UserInfoBean {
        private String headPic;
        private String userName;
        private String ld;
        private int firstIntoApp;
        private String firstLoginAward;
        private int firstApplyShortDate;
        /**
         * userID is a String here while AuthLoginBean.ResultBean keeps userid as an int, so
         * copying between them needs a conversion.
         */
        private String userID;
        /**
         * apply_count defaults to 0 and changes only through setApply_count;
         * AuthLoginBean.ResultBean has a field of the same name that this class never reads.
         */
        private int apply_count;
        private String amount;
        /**
         * shortDate and firstApplyShortDate are separate ints; the class never compares or updates
         * them together.
         */
        private int shortDate;
        /**
         * isShowDifficultyDialog and isNeedShowDifficultyDialog are independent ints; setting one
         * never changes the other.
         */
        private int isShowDifficultyDialog;
        private int isNeedShowDifficultyDialog;
        private int showLogin;
        private int notification;
        /**
         * adVideoShowNum and adVideoFirstDayShowNum are two separate counters; nothing here keeps
         * them in step.
         */
        private int adVideoShowNum;
        private int adVideoFirstDayShowNum;

        public int getAdVideoFirstDayShowNum() {
            return adVideoFirstDayShowNum;
        }

        public int getAdVideoShowNum() {
            return adVideoShowNum;
        }

        /**
         * The only getter in this file that turns null into an empty string, which guards
         * concatenation and equals calls, but parsing still needs care: new BigDecimal on an empty
         * string throws NumberFormatException.
         */
        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public int getApply_count() {
            return apply_count;
        }

        public int getFirstApplyShortDate() {
            return firstApplyShortDate;
        }

        public int getFirstIntoApp() {
            return firstIntoApp;
        }

        public String getFirstLoginAward() {
            return firstLoginAward;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getIsNeedShowDifficultyDialog() {
            return isNeedShowDifficultyDialog;
        }

        public int getIsShowDifficultyDialog() {
            return isShowDifficultyDialog;
        }

        public String getLd() {
            return ld;
        }

        public int getNotification() {
            return notification;
        }

        public int getShortDate() {
            return shortDate;
        }

        public int getShowLogin() {
            return showLogin;
        }

        public String getUserID() {
            return userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setAdVideoFirstDayShowNum(int adVideoFirstDayShowNum) {
            this.adVideoFirstDayShowNum = adVideoFirstDayShowNum;
        }

        public void setAdVideoShowNum(int adVideoShowNum) {
            this.adVideoShowNum = adVideoShowNum;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setApply_count(int apply_count) {
            this.apply_count = apply_count;
        }

        public void setFirstApplyShortDate(int firstApplyShortDate) {
            this.firstApplyShortDate = firstApplyShortDate;
        }

        public void setFirstIntoApp(int firstIntoApp) {
            this.firstIntoApp = firstIntoApp;
        }

        public void setFirstLoginAward(String firstLoginAward) {
            this.firstLoginAward = firstLoginAward;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setIsNeedShowDifficultyDialog(int isNeedShowDifficultyDialog) {
            this.isNeedShowDifficultyDialog = isNeedShowDifficultyDialog;
        }

        public void setIsShowDifficultyDialog(int isShowDifficultyDialog) {
            this.isShowDifficultyDialog = isShowDifficultyDialog;
        }

        public void setLd(String ld) {
            this.ld = ld;
        }

        public void setNotification(int notification) {
            this.notification = notification;
        }

        public void setShortDate(int shortDate) {
            this.shortDate = shortDate;
        }

        public void setShowLogin(int showLogin) {
            this.showLogin = showLogin;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
