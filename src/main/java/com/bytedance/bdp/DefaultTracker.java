/*
 * Empty Tracker implementation; all behavior comes from the Tracker interface itself.
 */
package com.bytedance.bdp;

public class DefaultTracker implements Tracker {
}
