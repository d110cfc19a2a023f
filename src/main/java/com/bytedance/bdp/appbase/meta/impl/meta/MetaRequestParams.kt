/*
 * Immutable value holding launch info, an SDK version code and jssdkVersion; equality compares all
 * three.
 */
package com.bytedance.bdp.appbase.meta.impl.meta

import com.bytedance.bdp.LaunchInfoBase

data class MetaRequestParams(val appInfo: LaunchInfoBase, val sdkVersionCode: Int,
                             val jssdkVersion: String)
