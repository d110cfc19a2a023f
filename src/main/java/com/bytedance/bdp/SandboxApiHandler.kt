/*
 * Abstract context service whose subclasses handle a SandboxApiRequest and answer through a
 * HandlerCallback that has no members.
 */
package com.bytedance.bdp

import com.bytedance.bdp.appbase.base.ContextService

abstract class SandboxApiHandler(context: AppContextHolder) : ContextService<AppContextHolder>(context) {
    interface HandlerCallback {
    }

    abstract fun handle(request: SandboxApiRequest, callback: HandlerCallback)
}
