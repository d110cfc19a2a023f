package com.bytedance.bdp;

/**
 * The environment the SDK runs in; envName "local_test" marks the local test environment.
 */
public class EnvConfig {
    public String envName;

    public EnvConfig(String envName) {
        this.envName = envName;
    }
}
