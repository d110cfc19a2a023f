/*
 * Checks the file info and file copy APIs against real files in the app's private miniapp_user
 * folder. Each test registers a FileServiceImpl, writes its fixtures with java.nio, then calls
 * SandboxFileApi or SandboxFileOperationApi through TestHost and compares message and code. The
 * same failure can carry a different code under each API, so each case is pinned separately.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiCallbackData;
import com.bytedance.bdp.appbase.cpapi.contextservice.entity.ApiInfoEntity;
import com.tt.miniapphost.HostRuntime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SandboxFileApiTest {
    private final TestHost host = new TestHost();
    /** The mini-app's user folder. */
    private final File dir = RuntimeEnvironment.getApplication().getDir("miniapp_user", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        // Runs before every test, so the runtime is bound to the test application before any
        // handler works.
        HostRuntime.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void getFileInfoGivesSizeAndDigestOfTheFileAndCopyFileCopiesIt() throws Exception {
        host.registerService(FileService.class, new FileServiceImpl());
        File src = new File(dir, "a.txt");
        // Five UTF-8 bytes, which is the size the info call reports.
        Files.write(src.toPath(), "hello".getBytes(StandardCharsets.UTF_8));

        SandboxFileApi info = new SandboxFileApi(host, new ApiInfoEntity("getFileInfo"));
        // Without digestAlgorithm the digest is the MD5 of the content; sha1 switches it to the
        // SHA-1 of the same bytes.
        assertEquals("{\"size\":5,\"digest\":\"5d41402abc4b2a76b9719d911017c592\",\"errMsg\":\"getFileInfo:ok\"}",
                host.call(info, "getFileInfo", "{\"filePath\":\"" + src + "\"}").toString());
        assertEquals("aaf4c61ddcc5e8a2dabede0f3b482cd9aea9434d", host.call(info, "getFileInfo",
                "{\"filePath\":\"" + src + "\",\"digestAlgorithm\":\"sha1\"}").getData().getString("digest"));
        ApiCallbackData missing = host.call(info, "getFileInfo", "{\"filePath\":\"" + dir + "/b.txt\"}");
        // A missing file gives 21101 here, while the same case under copyFile gives 21103.
        assertEquals("no such file or directory, getFileInfo " + dir + "/b.txt " + 21101, missing.getErrMsg() + " " + missing.getErrorCode());
        // Pointing at a folder instead of a file gives 21103.
        assertEquals(21103, host.call(info, "getFileInfo", "{\"filePath\":\"" + dir + "\"}").getErrorCode());

        SandboxFileOperationApi copy = new SandboxFileOperationApi(host, new ApiInfoEntity("copyFile"));
        File dest = new File(dir, "b.txt");
        assertEquals("{\"errMsg\":\"copyFile:ok\"}", host.call(copy, "copyFile",
                "{\"srcPath\":\"" + src + "\",\"destPath\":\"" + dest + "\"}").toString());
        // The copy holds the same five bytes as the source.
        assertEquals("hello", new String(Files.readAllBytes(dest.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void copyFileMapsEachRefusalToItsCode() {
        host.registerService(FileService.class, new FileServiceImpl());
        SandboxFileOperationApi copy = new SandboxFileOperationApi(host, new ApiInfoEntity("copyFile"));
        // No file named none exists in the folder.
        ApiCallbackData missing = host.call(copy, "copyFile", "{\"srcPath\":\"" + dir + "/none\",\"destPath\":\"" + dir + "/c\"}");
        assertEquals("no such file or directory, copyFile " + dir + "/none -> " + dir + "/c " + 21103, missing.getErrMsg() + " " + missing.getErrorCode());
        // a directory as source is an ordinal with no branch of its own: permission denied
        assertEquals(21101, host.call(copy, "copyFile", "{\"srcPath\":\"" + dir + "\",\"destPath\":\"" + dir + "/c\"}").getErrorCode());
        // Without srcPath the code is 20000 and without destPath it is 20002, so the two arguments
        // are checked separately.
        assertEquals(20000, host.call(copy, "copyFile", "{\"destPath\":\"" + dir + "/c\"}").getErrorCode());
        assertEquals(20002, host.call(copy, "copyFile", "{\"srcPath\":\"" + dir + "/none\"}").getErrorCode());
    }

    @Test
    public void copyFileRefusesPathsOutsideTheUserFolderAndCountsAllOfIt() throws Exception {
        host.registerService(FileService.class, new FileServiceImpl());
        SandboxFileOperationApi copy = new SandboxFileOperationApi(host, new ApiInfoEntity("copyFile"));
        // The cache folder lies outside the user folder, which gives an existing file that still
        // must be refused.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.txt");
        Files.write(cached.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        File src = new File(dir, "a.txt");
        Files.write(src.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        assertEquals(21101, host.call(copy, "copyFile", "{\"srcPath\":\"" + cached + "\",\"destPath\":\"" + dir + "/b.txt\"}").getErrorCode());
        // This path's text begins with the user folder, yet climbing out of it with .. is refused
        // with the same 21101 as the cache file.
        assertEquals(21101, host.call(copy, "copyFile", "{\"srcPath\":\"" + dir + "/../a.txt\",\"destPath\":\"" + dir + "/b.txt\"}").getErrorCode());
        // A destination outside the user folder gives 21102.
        assertEquals(21102, host.call(copy, "copyFile", "{\"srcPath\":\"" + src + "\",\"destPath\":\"" + cached.getParent() + "/b.txt\"}").getErrorCode());

        File sub = new File(dir, "sub");
        sub.mkdir();
        try (RandomAccessFile big = new RandomAccessFile(new File(sub, "big"), "rw")) {
            // setLength makes the file this large without writing its bytes; with the folder
            // already holding the limit, even the five-byte copy is refused with 21104, and
            // placing the file in a subfolder shows nested files count as well.
            big.setLength(FileCopyHelper.USER_DIR_LIMIT);
        }
        assertEquals(21104, host.call(copy, "copyFile", "{\"srcPath\":\"" + src + "\",\"destPath\":\"" + dir + "/b.txt\"}").getErrorCode());
    }
}
