package com.bytedance.bdp;

/**
 * The report info InfoFactory creates.
 */
public class InfoModel {
}
