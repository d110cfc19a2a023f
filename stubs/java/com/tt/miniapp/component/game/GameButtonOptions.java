// Stand-in for the mini-game host's button options: the button's image and style.
package com.tt.miniapp.component.game;

import org.json.JSONObject;

public class GameButtonOptions implements Cloneable {
    public String image;
    public JSONObject style = new JSONObject();

    @Override
    public GameButtonOptions clone() {
        try {
            GameButtonOptions copy = (GameButtonOptions) super.clone();
            copy.style = new JSONObject(style.toString());
            return copy;
        } catch (CloneNotSupportedException | org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
