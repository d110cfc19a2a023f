// Stand-in for the mini-game host's render (com.tt.miniapp.component.game.GameRender): the native
// buttons drawn over the game, kept as state (shown, options, last animation); the renderer that
// would draw them is not here. The host sets the render of the running game.
package com.tt.miniapp.component.game;

import android.util.SparseArray;

public class GameRender {
    private static GameRender inst;

    private final SparseArray<Button> buttons = new SparseArray<>();

    public static GameRender getInst() {
        return inst;
    }

    public static void setInst(GameRender render) {
        inst = render;
    }

    /** type 1 is an image button, 0 a text button. */
    public int addButton(int type, GameButtonOptions options) {
        int id = buttons.size() + 1;
        buttons.put(id, new Button(type, options));
        return id;
    }

    public Button getButton(int id) {
        return buttons.get(id);
    }

    public boolean setVisible(int id, boolean visible) {
        Button button = buttons.get(id);
        if (button == null) return false;
        button.visible = visible;
        return true;
    }

    public boolean destroy(int id) {
        if (buttons.get(id) == null) return false;
        buttons.remove(id);
        return true;
    }

    public boolean applyUpdate(int id, GameButtonOptions options, ButtonAnimation animation) {
        Button button = buttons.get(id);
        if (button == null) return false;
        button.options = options;
        button.animation = animation;
        return true;
    }

    public static final class Button {
        public final int type;
        public GameButtonOptions options;
        public boolean visible = true;
        public ButtonAnimation animation;

        Button(int type, GameButtonOptions options) {
            this.type = type;
            this.options = options;
        }
    }
}
