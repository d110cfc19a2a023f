/*
 * Gives abstract access to a mini-app's package files. init receives the package configs, and
 * after that the lookup methods read bytes, text, streams, listings or resolved paths by file name
 * or uri. The app context is kept for subclasses.
 */
package com.bytedance.bdp;

import java.io.InputStream;
import java.util.List;
import java.util.Set;

/**
 * Reads the files of a mini-app's packages, once init has been given the packages.
 */
public abstract class BaseLoader {
    protected final AppContext contextHolder;

    public BaseLoader(AppContext contextHolder) {
        this.contextHolder = contextHolder;
    }

    public abstract void init(List<LaunchExtra.Config> packageConfigs);

    public abstract byte[] loadBytes(String fileNameOrUri);

    public abstract String loadText(String fileNameOrUri);

    public abstract Set<String> listFiles(String dirFile);

    public abstract InputStream getStream(String fileNameOrUri);

    public abstract LoadedFile findFile(String fileNameOrUri);

    public abstract boolean exists(String path);

    public abstract String resolvePath(String fileNameOrUri);

    public abstract FileLoadTask getLoader();
}
