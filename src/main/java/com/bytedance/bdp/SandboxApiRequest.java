package com.bytedance.bdp;

/**
 * One API request a SandboxApiHandler handles.
 */
public interface SandboxApiRequest {
}
