/*
 * Tests the game button and orientation APIs. The button test drives GameButtonOperateApi against
 * a GameRender installed as the shared instance, and noRender clears that instance after each
 * test. The orientation test shows that ActivityOrientationApi fails while no host activity is up
 * and applies the orientation once one is built. Its answers arrive asynchronously, so
 * awaitAnswers polls for them.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.tt.miniapp.component.game.GameButtonOptions;
import com.tt.miniapp.component.game.GameRender;
import com.tt.miniapphost.HostRuntime;
import com.tt.miniapphost.MiniappHostBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameUiApiTest {
    private final TestHost host = new TestHost();

    @After
    public void noRender() {
        // setInst holds one global render; clearing it keeps the no-render case at the start of
        // the button test true in any test order.
        GameRender.setInst(null);
    }

    @Test
    public void operateGameButtonShowsHidesUpdatesAndDestroysAButton() {
        GameButtonOperateApi api = new GameButtonOperateApi(host, new ApiInfoEntity("operateGameButton"));
        // With no render installed, the call fails with 21101.
        assertEquals(21101, host.call(api, "operateGameButton", "{\"buttonId\":1,\"operation\":\"hide\"}").getErrorCode());

        GameRender render = new GameRender();
        GameRender.setInst(render);
        int id = render.addButton(1, new GameButtonOptions());
        // The operation name matches regardless of case: HIDE works like hide.
        assertFalse(host.call(api, "operateGameButton", "{\"buttonId\":" + id + ",\"operation\":\"HIDE\"}").isFail());
        assertFalse(render.getButton(id).visible);

        // an image that cannot be found fails the update, unless the more-games button falls back
        // to its configured image
        String update = "{\"buttonId\":\"" + id + "\",\"operation\":\"update\",\"buttonType\":\"image\",\"imagePath\":\"/none.png\"";
        assertEquals("operateGameButton:fail image not found: /none.png",
                host.call(api, "operateGameButton", update + "}").toJson().optString("errMsg"));
        // The more-games fallback image comes from MGDataManager's config, set here before the
        // update that names more_game_define_btn.
        MGDataManager.inst().config.image = "https://example.com/more.png";
        // Besides the image, this update copies data into the button's style and sets an
        // animation, as the checks below show.
        assertFalse(host.call(api, "operateGameButton", update + ",\"buttonName\":\"more_game_define_btn\",\"data\":{\"left\":8},\"animation\":\"fade\"}").isFail());
        assertEquals("https://example.com/more.png", render.getButton(id).options.image);
        assertEquals(8, render.getButton(id).options.style.optInt("left"));
        assertNotNull(render.getButton(id).animation);

        assertFalse(host.call(api, "operateGameButton", "{\"buttonId\":" + id + ",\"operation\":\"destroy\"}").isFail());
        assertNull(render.getButton(id));
        // After destroy the id is gone, so show fails with errNo 0 and a bare fail message.
        assertEquals("{\"errMsg\":\"operateGameButton:fail\",\"errNo\":0}",
                host.call(api, "operateGameButton", "{\"buttonId\":" + id + ",\"operation\":\"show\"}").toString());
    }

    @Test
    public void orientationIsSetOnTheHostActivityAndReadBack() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        HostRuntime.getInstance().init(app);
        ActivityOrientationApi api = new ActivityOrientationApi(host);
        List<Object> answers = new ArrayList<>();
        BaseApi.Callback set = new BaseApi.Callback() {
            public void onSuccess() { answers.add("set"); }
            public void onFailed(int code, String message) { answers.add(code); }
            public void onError(Throwable e) { answers.add(e); }
        };
        BaseApi.ValueCallback<Integer> get = new BaseApi.ValueCallback<Integer>() {
            public void onSuccess(Integer value) { answers.add(value); }
            public void onFailed(int code, String message) { answers.add(code); }
            public void onError(Throwable e) { answers.add(e); }
        };
        // The two calls made before any host activity exists answer 3 and 1, in that order.
        api.applyOrientation(2, set);
        api.applyOrientation(9, set);

        // Once a host activity is built, setting orientation 2 succeeds and the get reads 2 back.
        Robolectric.buildActivity(MiniappHostBase.class).setup();
        api.applyOrientation(2, set);
        awaitAnswers(answers, 3);
        api.getOrientation(get);
        awaitAnswers(answers, 4);
        assertEquals("[3, 1, set, 2]", answers.toString());
    }

    /** The work runs on an io thread and answers on the main looper. */
    private static void awaitAnswers(List<Object> answers, int count) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, draining the main looper each time.
        // If the count is never reached it returns quietly, and the following assertion fails.
        for (int i = 0; i < 500 && answers.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
