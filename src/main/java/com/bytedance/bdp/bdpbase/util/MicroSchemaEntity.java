package com.bytedance.bdp.bdpbase.util;

import java.util.Map;

/**
 * A mini-app launch schema taken apart: its extra values (tech_type, launch_from, sub_scene,
 * bdp_log, ...), the raw parameters, the referrer package, the launch type and the scenes.
 */
public class MicroSchemaEntity {
    public enum LaunchType {
        current
    }

    public Map<String, Object> extras;
    public Map<String, Object> rawParams;
    public String referrerPackage;
    public LaunchType launchType;
    public String scene;
    public String hostScene;
    public boolean isCompatMode;
    public boolean firstLaunch;
}
