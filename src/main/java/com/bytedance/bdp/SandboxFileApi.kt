/*
 * Concrete FileInfoApiBase, imported here as SandboxFileApiBase, with no added behaviour.
 */
package com.bytedance.bdp

import com.bytedance.bdp.FileInfoApiBase as SandboxFileApiBase
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity

public class SandboxFileApi(sandboxAppApiRuntime: ApiContext, apiInfoEntity: ApiInfoEntity) : SandboxFileApiBase(sandboxAppApiRuntime, apiInfoEntity) {
}
