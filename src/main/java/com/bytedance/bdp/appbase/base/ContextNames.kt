package com.bytedance.bdp.appbase.base

import com.bytedance.bdp.AppContext

/*
 * The mini-app context and the base that holds it, under the names the callers use.
 */
typealias BaseAppContext = AppContext
typealias SandboxContext = AppContext
typealias SandboxAppContext = AppContext
typealias AppBaseContext = AppContext
typealias ComponentContext = AppContext
typealias ContextualBase<T> = ContextService<T>
