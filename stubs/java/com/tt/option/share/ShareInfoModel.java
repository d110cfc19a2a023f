/*
 * Stand-in for the mini-app host's share content (ShareInfoModel).
 */
package com.tt.option.share;

public class ShareInfoModel {
}
