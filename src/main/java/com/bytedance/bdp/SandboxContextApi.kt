package com.bytedance.bdp

import com.bytedance.bdp.appbase.base.ContextService

/**
 * Adds nothing; all behaviour comes from ContextService.
 */
public class SandboxContextApi(context: AppContextHolder) : ContextService<AppContextHolder>(context) {
}
