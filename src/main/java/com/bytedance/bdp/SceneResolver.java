package com.bytedance.bdp;

/**
 * Maps a launch_from value to the host's scene; null when it knows none.
 */
public interface SceneResolver extends MonitorBase {
    String lookup(String launchFrom);
}
