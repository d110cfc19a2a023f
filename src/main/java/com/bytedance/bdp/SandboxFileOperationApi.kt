/*
 * Concrete FileOperationApiBase that adds nothing; its final process performs the file copy and
 * builds every result.
 */
package com.bytedance.bdp

import com.bytedance.bdp.FileOperationApiBase as SandboxFileOperationApiBase
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity

public class SandboxFileOperationApi(sandboxAppApiRuntime: ApiContext, apiInfoEntity: ApiInfoEntity) : SandboxFileOperationApiBase(sandboxAppApiRuntime, apiInfoEntity) {
}
