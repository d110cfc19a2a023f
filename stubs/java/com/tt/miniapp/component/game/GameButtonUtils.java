// Stand-in for the mini-game host's button helper: puts a new image and style values into a
// button's options.
package com.tt.miniapp.component.game;

import com.bytedance.bdp.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class GameButtonUtils {
    private GameButtonUtils() {
    }

    public static GameButtonOptions build(GameButtonOptions options, AppContext appContext, String imagePath, JSONObject style) {
        if (imagePath != null) options.image = imagePath;
        if (style != null) {
            try {
                for (Iterator<String> keys = style.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    options.style.put(key, style.get(key));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return options;
    }
}
