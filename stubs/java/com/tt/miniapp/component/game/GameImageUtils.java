// Stand-in for the mini-game host's image lookup: a web image (when allowed) or an existing local
// file; anything else is null, with the reason appended to errors.
package com.tt.miniapp.component.game;

import java.io.File;

public final class GameImageUtils {
    private GameImageUtils() {
    }

    public static String resolveImage(boolean allowNetwork, String path, StringBuilder errors) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            if (allowNetwork) return path;
            errors.append("network image not allowed: ").append(path);
            return null;
        }
        if (new File(path).isFile()) return path;
        errors.append("image not found: ").append(path);
        return null;
    }
}
