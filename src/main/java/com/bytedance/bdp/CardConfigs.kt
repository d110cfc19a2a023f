/*
 * Holds card configurations keyed by name.
 */
package com.bytedance.bdp

class CardConfigs(version: String, val cardConfigs: Map<String, CardConfig>) {

    companion object

}
