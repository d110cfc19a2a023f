/*
 * Covers the HTTP value types and helpers. It checks parcel round trips of a request task and a
 * result, saving a download to disk with its reported outcome, and the read-once response body. It
 * also checks the network error factory, the abort holder and the directory provider. Parcel
 * checks go through throughParcel. Download checks feed OkHttp responses built by response
 * straight into DownloadCallback, which reports through the listener and, through a
 * ForwardingCallback, to a DownloadController whose handler records message codes.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.bytedance.bdp.appbase.service.protocol.request.entity.RequestData;
import com.bytedance.bdp.appbase.service.protocol.request.entity.RequestHeaders;
import com.bytedance.bdp.appbase.service.protocol.request.entity.http.HttpRequestResult;
import com.bytedance.bdp.appbase.service.protocol.request.entity.http.HttpRequestTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until MyApplication compiles
public class HttpTypesTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Writes the object into a new parcel, rewinds to the start and reads a copy back with the
     * creator. The rewind is needed because reading starts at the current position, and writing
     * left that at the end. The parcel is recycled once the copy is read.
     */
    private static <T> T throughParcel(android.os.Parcelable p, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void taskAndResultSurviveAParcel() {
        HttpRequestTask.HttpRequestTaskBuilder builder = new HttpRequestTask.HttpRequestTaskBuilder("https://a.example/x", "POST")
                .taskId(7).responseType("text").data(new RequestData("{\"q\":1}"));
        builder.extraParam = new HttpRequestTask.ExtraParam.ExtraParamBuilder().useCloud(true).build();
        HttpRequestTask task = builder.build();
        // A task built without headers prints its headers as an empty string.
        assertEquals("", task.headers.toString());

        // The copy prints the same as the original, and its extra params keep useCloud true while
        // withHttpDns stays false.
        HttpRequestTask copy = throughParcel(task, HttpRequestTask.CREATOR);
        assertEquals(task.toString(), copy.toString());
        assertTrue(copy.getExtraParam().useCloud);
        assertFalse(copy.getExtraParam().withHttpDns);

        HttpRequestResult result = new HttpRequestResult(7, true, 200, new RequestHeaders("{\"a\":\"b\"}"), new RequestData("ok"), "text");
        result.message = "done";
        result.failThrowable = new IOException("x");
        // failThrowable and extraParam both print as null after the round trip, yet getExtraParam
        // still returns an object, with prefetchStatus -1.
        HttpRequestResult back = throughParcel(result, HttpRequestResult.CREATOR);
        assertEquals("{success: true, requestId: 7, statusCode: 200, data: ok, header: {\"a\":\"b\"}, responseType: text, message: done, failThrowable: null, extraParam: null}", back.toString());
        assertEquals(-1, back.getExtraParam().prefetchStatus);
    }

    @Test
    public void downloadIsSavedAndReported() throws IOException {
        List<Integer> messages = new ArrayList<>();
        // The handler records each message's what code, so the controller's notices can be checked
        // in order.
        DownloadController controller = new DownloadController(new Handler(Looper.getMainLooper(), m -> messages.add(m.what)));
        List<String> outcome = new ArrayList<>();
        DownloadManager.DownloadListener listener = new DownloadManager.DownloadListener() {
            @Override
            public void onFail(String message, IOException e) {
                outcome.add(message + ": " + e.getMessage());
            }

            @Override
            public void onSuccess(File file) {
                outcome.add(file.getName());
            }
        };
        String target = dir.getRoot().getPath();
        DownloadCallback callback = new DownloadCallback(new DownloadManager(), listener, target, "pkg.zip", new ForwardingCallback(controller));
        // A 200 response has its body written to pkg.zip in the target folder, and the listener is
        // then given that file.
        callback.onResponse(null, response(200, "PK-bytes"));
        // Drains the main looper so the controller's message is handled before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("PK-bytes", new String(Files.readAllBytes(new File(target, "pkg.zip").toPath())));
        assertEquals("pkg.zip", outcome.get(0));
        assertTrue(controller.isFinished());
        assertEquals(1001, (int) messages.get(0));

        // A non-200 status is reported as a save failure naming the status. A call failure is
        // reported as a download failure carrying the exception's message.
        callback.onResponse(null, response(404, "gone"));
        callback.onFailure(null, new IOException("timeout"));
        assertEquals("save fail: http status 404", outcome.get(1));
        assertEquals("download fail: timeout", outcome.get(2));
    }

    @Test
    public void responseTextAndBytesAreReadOnce() {
        // The stream can be read only once, but getText and getRawData both return its content, so
        // the body is kept after the first read.
        HttpResponse response = new HttpResponse().setInputStream(new ByteArrayInputStream("héllo".getBytes()));
        // No status code has been set yet, so the response is not a success; setting 204 makes it
        // one.
        assertFalse(response.isSuccess());
        assertEquals("héllo", response.getText());
        assertEquals("héllo", new String(response.getRawData()));
        assertTrue(response.setStatusCode(204).isSuccess());

        // The detail joins the supplier's value and the message with a hyphen, net plus timeout
        // giving net-timeout, and the code is 6070.
        ErrorInfo error = NetworkErrorFactory.createNetworkError(() -> "net", "timeout");
        assertEquals(6070, error.getCode());
        assertEquals("net-timeout", error.getDetail());

        AbortRequestHolder holder = new AbortRequestHolder();
        // Cancelling the same id twice is allowed and leaves it cancelled; other ids stay
        // uncancelled.
        holder.cancel(3);
        holder.cancel(3);
        assertTrue(holder.isCancelled(3));
        assertFalse(holder.isCancelled(4));
        assertNull(new DirectoryProvider().getDirectory());
    }

    /**
     * Builds a minimal OkHttp response for the package url with the given status code and body.
     */
    private static Response response(int code, String body) {
        return new Response.Builder().request(new Request.Builder().url("https://a.example/pkg.zip").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(ResponseBody.create(MediaType.get("application/zip"), body)).build();
    }
}
