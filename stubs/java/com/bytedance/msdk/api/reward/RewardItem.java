/* Stand-in for GroMore's com.bytedance.msdk.api.reward.RewardItem: the verified reward handed to onRewardVerify (the app reads none of it). */
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
