/* Stand-in for the mini-app host's JsonBuilder: the SDK's own com.bytedance.bdp.JsonBuilder under the host's name. */
package com.tt.miniapphost.util;

public class JsonBuilder extends com.bytedance.bdp.JsonBuilder {
}
