/*
 * Holds launch metadata drawn from two optional sources: a parsed MicroSchemaEntity and a
 * LaunchExtra, each set through its own setter and each possibly null. Most getters read one of
 * them and fall back to a fixed default (0, an empty string or false) when it is missing, so they
 * can be called before either setter runs. Subclasses must supply isSupported and buildExtraJson
 * and may override the open getters.
 */
package com.bytedance.bdp

import android.text.TextUtils
import com.bytedance.bdp.bdpbase.util.MicroSchemaEntity
import com.bytedance.bdp.plugin.registry.PluginRegistry
import com.tt.miniapphost.AppBrandLogger
import java.util.UUID
import org.json.JSONObject

abstract class LaunchInfoBase {

  private var entity: MicroSchemaEntity? = null
  private var extraInfo: LaunchExtra? = null
  /**
   * The first 6 characters of a random UUID followed by the current millisecond time. It is
   * computed on first read and then stays fixed for this instance.
   */
  private val sessionIdValue by lazy { UUID.randomUUID().toString().substring(0, 6) + System.currentTimeMillis() }

  open val sessionId: String
    get() = sessionIdValue

  open fun getType(): Int {
    val techTypeStr = entity?.extras?.get("tech_type")?.toString() ?: "0"
    // try grab type from extraInfo, then fallback to techTypeStr
    return try {
      // A LaunchExtra with a non-null type takes priority. Otherwise the "tech_type" extra is
      // parsed, defaulting to "0" when absent; a non-numeric value such as "abc" throws and yields
      // 0.
      extraInfo?.type ?: Integer.parseInt(techTypeStr)
    } catch (e: Exception) {
      0
    }
  }

  open fun getElapsedTime(): Long = extraInfo?.elapsedTime ?: 0

  fun setExtraInfo(extra: LaunchExtra?) {
    this.extraInfo = extra
  }

  open fun getReferrer(): String? {
    return extraInfo?.referrer
  }

  open fun getReferrerPackage(): String? {
    return entity?.referrerPackage
  }

  open fun getSourceApp(): String? {
    return extraInfo?.sourceApp
  }

  open fun getVersion(): Int {
    return extraInfo?.version ?: 0
  }

  open fun getAppKey(): String {
    return extraInfo?.appKey ?: ""
  }

  open val isPreview: Boolean
    get() = extraInfo?.preview == 1

  open val isFirstLaunch: Boolean
    get() = entity?.firstLaunch == true

  open fun getDefaultFlags(): Int {
    return 0
  }

  open fun getLaunchType(): String {
    return (entity?.launchType ?: MicroSchemaEntity.LaunchType.current).name
  }

  open fun getStartParams(): String {
    return extraInfo?.startParams ?: ""
  }

  open fun getAdParamsString(): String {
    return extraInfo?.adParamsString ?: ""
  }

  /**
   * Only a Map stored under "ad_params" is converted. A missing value or any other type gives an
   * empty object, and a conversion error is logged and also gives an empty object.
   */
  open fun getAdParams(): JSONObject {
    val raw = entity?.rawParams
    val adParams = raw?.get("ad_params")
    return try {
      if (adParams is Map<*, *>) JSONObject(adParams) else JSONObject()
    } catch (e: Exception) {
      AppBrandLogger.e("AppInfo", e)
      JSONObject()
    }
  }

  open fun getLaunchFrom(): String {
    return entity?.extras?.get("launch_from")?.toString() ?: ""
  }

  open fun getScene(): String? {
    return entity?.scene
  }

  /**
   * Order: the entity's non-empty hostScene wins. Otherwise a non-empty launch_from is resolved
   * through the registered SceneResolver, whose presence is required here because of the !!
   * assertion. A non-empty lookup result is returned.
   */
  open fun getHostScene(): String {
      val entityScene = entity?.hostScene.orEmpty()
      var scene: String
      if (!TextUtils.isEmpty(entityScene)) {
          scene = entityScene
      } else {
          val launchFrom = getLaunchFrom()
          if (!TextUtils.isEmpty(launchFrom)) {
              val hostScene = PluginRegistry.getInstance().getService(SceneResolver::class.java)!!.lookup(launchFrom)
              if (!TextUtils.isEmpty(hostScene)) {
                  return hostScene
              }
          }
          // entityScene is empty on this path, so the result is an empty string.
          scene = entityScene
      }
      return scene
  }

  open fun getSceneName(): String {
    return ""
  }

  open fun isCompatMode(): Boolean {
    return entity?.isCompatMode ?: false
  }

  open fun getSubScene(): String {
    return entity?.extras?.get("sub_scene")?.toString() ?: ""
  }

  open fun getPagePath(): String {
    return ""
  }

  open fun getBdpLog(): String {
    return entity?.extras?.get("bdp_log")?.toString() ?: ""
  }

  abstract fun isSupported(): Boolean

  abstract fun buildExtraJson(): JSONObject?

  fun getFallbackUrl(): String? {
    return null
  }

  fun getEntity(): MicroSchemaEntity? {
    return entity
  }

  fun getExtraInfo(): LaunchExtra? {
    return extraInfo
  }

  fun setEntity(entity: MicroSchemaEntity?) {
    this.entity = entity
  }

  /**
   * Whether the launch is of type 9, taken from the extra info or from the tech type.
   */
  @Deprecated("use by lynx temporarily", ReplaceWith("true"))
  val isLynx: Boolean
    get() = extraInfo != null && extraInfo!!.type == 9 || getType() == 9

  companion object
}
