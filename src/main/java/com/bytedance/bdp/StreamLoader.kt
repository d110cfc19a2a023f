/*
 * Wraps one FileLoadTask that init creates and sends file lookups, byte and text loads, listings
 * and path resolution to it. Each call logs an error when the loader is missing or gives nothing
 * back. init must run exactly once, before the other calls. Until then every call returns null, an
 * empty set or false. loadText builds on loadBytes and hands the bytes to a StringDecodeCache
 * together with the path.
 */
package com.bytedance.bdp

import androidx.annotation.WorkerThread
import com.bytedance.bdp.appbase.base.AppBrandLogger
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean

abstract class StreamLoader(context: AppContextHolder) : BaseLoader(context) {

    /**
     * Volatile, so worker threads see the loader that init assigns on another thread.
     */
    @Volatile
    private var loader: FileLoadTask? = null

    private val textDecoder = StringDecodeCache()
    /**
     * compareAndSet lets only the first init through; a second call throws.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * The new Throwable records a stack trace showing which caller ran before init; nothing is
     * logged once the loader is set.
     */
    private fun logMissingLoader(prefix: String, path: String) {
        if (loader == null) {
            AppBrandLogger.Log.e("StreamLoader", "loadTask is null", prefix, path, Throwable())

        }
    }

    override fun init(packageConfigs: List<LaunchExtra.Config>) {
        if (!initialized.compareAndSet(false, true)) {
            throw IllegalStateException("Cannot init twice")
        }
        AppBrandLogger.Log.i("StreamLoader", "init")
        loader = FileLoadTask(contextHolder.context, contextHolder.appInfo, LoadMode.normal)
        loader?.init(packageConfigs)
    }

    @WorkerThread
    override fun loadBytes(fileNameOrUri: String): ByteArray? {
        val logPrefix = "loadByteFromStream"
        logMissingLoader(logPrefix, fileNameOrUri)
        val loadedBytes = loader?.loadBytes(fileNameOrUri)
        // Null covers both a missing loader and a failed load; an empty array is logged separately
        // but still returned.
        if (loadedBytes == null) {
            AppBrandLogger.Log.e("StreamLoader", "$logPrefix return null", fileNameOrUri)
        } else if (loadedBytes.isEmpty()) {
            AppBrandLogger.Log.e("StreamLoader", "$logPrefix return empty", fileNameOrUri)
        }
        return loadedBytes
    }

    override fun listFiles(dirFile: String): Set<String> {
        // Before init this returns an empty set rather than null.
        return loader?.listFiles(dirFile) ?: emptySet()
    }

    override fun getStream(fileNameOrUri: String): InputStream? {
        val logPrefix = "getStream"
        logMissingLoader(logPrefix, fileNameOrUri)
        val stream = loader?.getStream(fileNameOrUri)
        if (stream == null) {
            AppBrandLogger.Log.e("StreamLoader", logPrefix + " Return null", fileNameOrUri)
        }
        return stream
    }

    override fun findFile(fileNameOrUri: String): LoadedFile? {
        val logPrefix = "findFile"
        logMissingLoader(logPrefix, fileNameOrUri)
        val loadedFile = loader?.findFile(fileNameOrUri)
        if (loadedFile == null) {
            AppBrandLogger.Log.e("StreamLoader", "$logPrefix not found", fileNameOrUri)
        }
        return loadedFile
    }

    override fun getLoader(): FileLoadTask? {
        return loader
    }

    @WorkerThread
    override fun loadText(fileNameOrUri: String): String? {
        // Null bytes skip decoding, so null passes straight through to the caller.
        return loadBytes(fileNameOrUri)?.let { bytes ->
            textDecoder.decodeCached(fileNameOrUri, bytes)
        }
    }

    override fun exists(path: String): Boolean {
        // Returns false before init.
        return loader?.exists(path) ?: false
    }

    protected fun getLoaderOrNull(): FileLoadTask? {
        return loader
    }

    // Falls back to the given path when the loader yields no path.
    override fun resolvePath(fileNameOrUri: String): String? {
        val logPrefix = "waitExtractFinishIfNeeded"
        logMissingLoader(logPrefix, fileNameOrUri)
        val removeRedirectPath = loader?.waitExtractFinishIfNeeded(fileNameOrUri)
        // An empty string counts as null here, so a result of "" also falls back to the input
        // path.
        if (removeRedirectPath.isNullOrEmpty()) {
            AppBrandLogger.Log.e("StreamLoader", "waitExtractFinish is null")
            return fileNameOrUri
        }
        return removeRedirectPath
    }
}
