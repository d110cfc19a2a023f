package com.bytedance.bdp

import android.os.Bundle

/**
 * What to launch: the app's package, where to download it, an optional deep-link scheme, whether
 * downloading is allowed, extras for the app and whether it opens in a task of its own.
 */
class LaunchParam(
    val packageName: String,
    val downloadUrl: String,
    val scheme: String?,
    val allowDownload: Boolean,
    val extras: Bundle?,
    val newTask: Boolean
)
