/*
 * Handles a location API call by sending the parsed type and scope to the runtime's
 * MessageService, then returning the reply's type, scope and coordinates as a success result.
 */
package com.bytedance.bdp

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo

class LocationApiHandler(sandboxAppApiRuntime: ApiContext, apiInfoEntity: ApiInfoEntity) :
    BaseApiHandler(sandboxAppApiRuntime, apiInfoEntity) {

    override fun invoke(paramParser: BaseApiHandler.ApiParser, apiInvokeInfo: ApiInvokeInfo) {
        // Latitude and longitude start as null; onCallback asserts them with !!, so a reply
        // without coordinates throws instead of succeeding.
        apiRuntime.getService(MessageService::class.java).request(
            LocationRequestData(paramParser.type, paramParser.scope, null, null),
            object : Callback2<LocationRequestData>(this) {
                override fun onCallback(data: LocationRequestData) {
                    this@LocationApiHandler.callbackSuccess(
                        BaseApiHandler.CallbackParamBuilder.create()
                            .type(data.type ?: "")
                            .scope(data.scope ?: "")
                            .latitude(data.latitude!!)
                            .longitude(data.longitude!!)
                            .build()
                    )
                }
            })
    }
}
