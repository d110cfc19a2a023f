package com.bytedance.bdp;

/**
 * Owner of the follow requests that FollowMethodImpl sends.
 */
public class FollowHandler {
}
