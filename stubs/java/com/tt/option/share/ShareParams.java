/*
 * Stand-in for the mini-app host's share panel parameters (ShareParams).
 */
package com.tt.option.share;

public class ShareParams {
}
