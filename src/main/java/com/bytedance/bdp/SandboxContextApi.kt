package com.bytedance.bdp

/**
 * Adds nothing; all behaviour comes from SandboxContextApiBase.
 */
public class SandboxContextApi(context: AppContextHolder) : SandboxContextApiBase(context) {
}
