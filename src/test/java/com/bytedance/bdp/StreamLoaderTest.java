/*
 * Loads a mini-app's files out of zipped packages through StreamLoader. pkg() writes each package
 * into a temporary folder; the test checks the loader before init, after init with two packages,
 * when it extracts one file to disk, and that init may run only once.
 */
package com.bytedance.bdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until MyApplication compiles
public class StreamLoaderTest {

    /**
     * A fresh folder for each test, removed afterwards by JUnit.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Arguments alternate path and text, so their count must be even; an odd count reads past the
     * end of the array.
     */
    private String pkg(String name, String... pathsAndTexts) throws Exception {
        File file = dir.newFile(name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < pathsAndTexts.length; i += 2) {
                zip.putNextEntry(new ZipEntry(pathsAndTexts[i]));
                zip.write(pathsAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return file.getPath();
    }

    @Test
    public void textIsLoadedFromThePackageFiles() throws Exception {
        TestHost host = new TestHost();
        // The appId names the folder that resolvePath extracts files into.
        host.getAppInfo().appId = "tt123";
        StreamLoader loader = new StreamLoader(host) {
        };
        // before init every call answers empty
        assertNull(loader.loadText("app-config.json"));
        assertFalse(loader.exists("app-config.json"));
        assertEquals(Collections.emptySet(), loader.listFiles("pages"));

        loader.init(Arrays.asList(
                new LaunchExtra.Config(pkg("main.pkg", "app-config.json", "{\"entry\":\"pages/index\"}", "pages/index.js", "Page({})")),
                new LaunchExtra.Config(pkg("sub.pkg", "pages/detail.js", "Page({d:1})"))));
        // Files of both packages are read as one tree: the config comes from the first package,
        // the detail page from the second.
        assertEquals("{\"entry\":\"pages/index\"}", loader.loadText("app-config.json"));
        assertEquals("Page({d:1})", loader.loadText("ttfile://pages/detail.js"));
        // Only names directly under pages come back, without the folder; Set equality ignores
        // their order.
        assertEquals(new java.util.LinkedHashSet<>(Arrays.asList("index.js", "detail.js")), loader.listFiles("pages"));
        // The size is the byte length of Page({}), which is 8.
        assertEquals(8, loader.findFile("pages/index.js").size);
        assertNull(loader.loadBytes("missing.js"));

        // a package file's path on disk, extracted; an unknown file keeps its own name
        String path = loader.resolvePath("pages/index.js");
        assertEquals("Page({})", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        // The extracted path lies under miniapp_pkg, then the appId, then the file's own path
        // inside the package.
        assertTrue(path.endsWith("miniapp_pkg/tt123/pages/index.js"));
        assertEquals("missing.js", loader.resolvePath("missing.js"));

        try {
            // Even an empty list fails once init has run.
            loader.init(Collections.emptyList());
            throw new AssertionError("a second init must fail");
        } catch (IllegalStateException expected) {
        }
    }
}
