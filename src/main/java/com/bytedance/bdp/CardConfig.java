package com.bytedance.bdp;

/**
 * The configuration of one card, as CardConfigs holds it by card name.
 */
public class CardConfig {
}
