/*
 * Makes a random UUID and drops its four hyphens, which leaves 32 hex characters.
 */
package com.talrizo.bcaizhu.utils;

import java.util.UUID;

/**
 * 取不到任何设备标识时生成一个随机设备id（32位十六进制）
 */
public class DeviceIdGenerator {

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
