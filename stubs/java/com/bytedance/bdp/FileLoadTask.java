/*
 * Stand-in for the mini-app runtime's package reader (FileLoadTask): each package is a zip file on
 * this device; files are looked up in the packages in the order given, and a file that must exist
 * on disk is extracted to the cache folder miniapp_pkg/<appId>.
 */
package com.bytedance.bdp;

import android.content.Context;

import com.tt.miniapphost.entity.AppInfoEntity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileLoadTask {
    private final Context context;
    private final AppInfoEntity appInfo;
    private final List<ZipFile> packages = new ArrayList<>();

    public FileLoadTask(Context context, AppInfoEntity appInfo, LoadMode mode) {
        this.context = context;
        this.appInfo = appInfo;
    }

    public void init(List<LaunchExtra.Config> configs) {
        for (LaunchExtra.Config config : configs) {
            try {
                packages.add(new ZipFile(config.path));
            } catch (IOException e) {
                com.tt.miniapphost.AppBrandLogger.e("FileLoadTask", "bad package", config.path, e);
            }
        }
    }

    private static String entryName(String fileNameOrUri) {
        String name = fileNameOrUri.startsWith("ttfile://") ? fileNameOrUri.substring(9) : fileNameOrUri;
        return name.startsWith("/") ? name.substring(1) : name;
    }

    public byte[] loadBytes(String fileNameOrUri) {
        String name = entryName(fileNameOrUri);
        for (ZipFile pkg : packages) {
            ZipEntry entry = pkg.getEntry(name);
            if (entry != null && !entry.isDirectory()) {
                try (InputStream in = pkg.getInputStream(entry)) {
                    return readAll(in);
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

    public String loadText(String fileNameOrUri) {
        byte[] bytes = loadBytes(fileNameOrUri);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public InputStream getStream(String fileNameOrUri) {
        byte[] bytes = loadBytes(fileNameOrUri);
        return bytes == null ? null : new ByteArrayInputStream(bytes);
    }

    public LoadedFile findFile(String fileNameOrUri) {
        String name = entryName(fileNameOrUri);
        for (ZipFile pkg : packages) {
            ZipEntry entry = pkg.getEntry(name);
            if (entry != null) {
                return new LoadedFile(name, entry.getSize());
            }
        }
        return null;
    }

    public boolean exists(String path) {
        return findFile(path) != null;
    }

    /**
     * The names of the files directly in the folder dirFile.
     */
    public Set<String> listFiles(String dirFile) {
        String dir = entryName(dirFile);
        if (!dir.isEmpty() && !dir.endsWith("/")) {
            dir += "/";
        }
        Set<String> names = new LinkedHashSet<>();
        for (ZipFile pkg : packages) {
            Enumeration<? extends ZipEntry> entries = pkg.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(dir) && name.length() > dir.length()) {
                    String rest = name.substring(dir.length());
                    int slash = rest.indexOf('/');
                    names.add(slash < 0 ? rest : rest.substring(0, slash));
                }
            }
        }
        return names;
    }

    /**
     * The path on disk of a package file, extracted on first use; null when no package holds it.
     */
    public String waitExtractFinishIfNeeded(String fileNameOrUri) {
        byte[] bytes = loadBytes(fileNameOrUri);
        if (bytes == null) {
            return null;
        }
        File file = new File(new File(context.getCacheDir(), "miniapp_pkg/" + appInfo.appId), entryName(fileNameOrUri));
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            } catch (IOException e) {
                return null;
            }
        }
        return file.getAbsolutePath();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
