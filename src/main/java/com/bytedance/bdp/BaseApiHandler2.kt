/*
 * Abstract context service bound to a BaseAppContext that adds no members.
 */
package com.bytedance.bdp

import com.bytedance.bdp.appbase.base.BaseAppContext
import com.bytedance.bdp.appbase.base.ContextService

abstract class BaseApiHandler2(context: BaseAppContext) : ContextService<BaseAppContext>(context)
