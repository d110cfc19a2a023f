/*
 * Checks how the API base classes validate JSON parameters before any subclass code runs, calling
 * every API through TestHost.call, which returns the callback data. For setTabBarItem, a missing
 * index fails with errNo 20000 and a string index with 20001, and in both cases the subclass is
 * never reached. A valid call hands over the parsed params, with a wrongly typed iconPath left
 * null. The synchronous ad and audio bases return the error of the last failing check, or
 * otherwise whatever the subclass builds.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInvokeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the mini-app pieces run without the app's MyApplication
public class ApiHandlerBasesTest {
    /**
     * One host is shared by both tests; it runs an API against a name and a JSON argument string.
     */
    private final TestHost host = new TestHost();

    @Test
    public void setTabItemFailsOnAMissingOrMistypedIndexAndElseHandsOnTheParsedParams() {
        List<AbstractSetTabItemApi.TabItemParams> seen = new ArrayList<>();
        AbstractSetTabItemApi api = new AbstractSetTabItemApi(host, new ApiInfoEntity("setTabBarItem")) {
            @Override
            public void invokeWithParams(TabItemParams params, ApiInvokeInfo invocation) {
                seen.add(params);
                callbackSuccess();
            }
        };

        assertEquals("{\"errMsg\":\"setTabBarItem:fail parameter error: index is required\",\"errNo\":20000}",
                host.call(api, "setTabBarItem", "{}").toString());
        assertEquals("{\"errMsg\":\"setTabBarItem:fail parameter error: index should be Integer\",\"errNo\":20001}",
                host.call(api, "setTabBarItem", "{\"index\":\"1\"}").toString());
        // Neither failing call reached invokeWithParams.
        assertEquals(0, seen.size());

        assertEquals("{\"errMsg\":\"setTabBarItem:ok\"}",
                host.call(api, "setTabBarItem", "{\"index\":1,\"text\":\"Home\",\"iconPath\":5}").toString());
        assertEquals(Integer.valueOf(1), seen.get(0).index);
        assertEquals("Home", seen.get(0).text);
        // iconPath was given as the number 5 instead of a string, so it is left null rather than
        // failing the call.
        assertNull(seen.get(0).iconPath);
    }

    @Test
    public void syncBasesReturnTheLastParamErrorOrTheSubclassResult() {
        AdActionHandler ad = new AdActionHandler(host, new ApiInfoEntity("operateAd")) {
            @Override
            public ApiCallbackData doHandle(AdParams adParams, ApiInvokeInfo info) {
                return buildOkResult();
            }
        };
        // a missing adUnitId is overwritten by the later type check
        assertEquals(20002, host.call(ad, "operateAd", "{\"type\":\"play\"}").getErrorCode());
        // Type show passes the type check, so only the missing adUnitId is left and the result is
        // 20000.
        assertEquals(20000, host.call(ad, "operateAd", "{\"type\":\"show\"}").getErrorCode());
        assertEquals("{\"errMsg\":\"operateAd:ok\"}", host.call(ad, "operateAd", "{\"adUnitId\":\"u1\",\"type\":\"show\"}").toString());

        AudioOperation audio = new AudioOperation(host, new ApiInfoEntity("getAudioState")) {
            @Override
            public ApiCallbackData createResult(AudioIdParam audioIdParam, ApiInvokeInfo params) {
                return ApiCallbackData.Builder.createOk(getApiName())
                        .responseData(new JsonBuilder().put("audioId", audioIdParam.audioId)).build();
            }
        };
        // An audioId given as the string "7" fails the type check with 20001. The number 7 reaches
        // createResult and is echoed back in the response data.
        assertEquals(20001, host.call(audio, "getAudioState", "{\"audioId\":\"7\"}").getErrorCode());
        assertEquals("{\"audioId\":7,\"errMsg\":\"getAudioState:ok\"}",
                host.call(audio, "getAudioState", "{\"audioId\":7}").toString());
    }
}
