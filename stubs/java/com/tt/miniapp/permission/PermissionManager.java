// Stand-in for the mini-app host's permission dialog: asks the user on the host activity, with the
// request's title and sub-title, to allow or refuse the items (params "tpl_id_*", in order), and
// offers "keep this choice" when params has show_always. The answer per item index is "auth:ok"
// or "auth:fail", plus " no_ask" when the choice is kept.
package com.tt.miniapp.permission;

import android.app.AlertDialog;
import android.widget.CheckBox;

import com.bytedance.bdp.AuthGrantCallback;
import com.tt.miniapphost.MiniappHostBase;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PermissionManager {
    public static final class PermissionConstants {
        public static final String SUBSCRIBE_MESSAGE = "scope.subscribeMessage";
    }

    private PermissionManager() {
    }

    public static void requestPermissions(MiniappHostBase host, Set<String> permissions, LinkedHashMap<Integer, String> scopes,
                                          AuthGrantCallback callback, Map<String, String> params) {
        int items = 0;
        for (String key : params.keySet()) {
            if (key.startsWith("tpl_id_")) items++;
        }
        int count = items;
        CheckBox keep = new CheckBox(host);
        keep.setText("总是保持以上选择");
        AlertDialog.Builder dialog = new AlertDialog.Builder(host)
                .setTitle(params.get("title"))
                .setMessage(params.get("sub_title"))
                .setPositiveButton("允许", (d, which) -> callback.onGranted(answers(count, "auth:ok", keep.isChecked())))
                .setNegativeButton("拒绝", (d, which) -> callback.onDenied(answers(count, "auth:fail", keep.isChecked())))
                .setOnCancelListener(d -> callback.onDenied(answers(count, "auth:fail", false)));
        if ("true".equals(params.get("show_always"))) dialog.setView(keep);
        dialog.show();
    }

    private static LinkedHashMap<Integer, String> answers(int count, String answer, boolean noAsk) {
        LinkedHashMap<Integer, String> result = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) result.put(i, noAsk ? answer + " no_ask" : answer);
        return result;
    }
}
