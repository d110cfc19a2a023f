/*
 * Defines the contract for picker and option dialogs. An implementation is set up with init, shows
 * a picker from a JSON string, and is then driven by dialog tag to change visibility, hide, or
 * look up its PickerEntity, with release for teardown. Results come back through the nested
 * listener interfaces.
 */
package com.bytedance.bdp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.miniapphost.entity.PickerEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public interface PickerDialogHandler {

    interface DismissListener {
        void onDismiss();
    }

    interface CancelListener {
        void onCancel();
    }

    /**
     * Because it extends CancelListener, every confirm listener must also handle onCancel;
     * onWheeled reports a column scroll and onConfirm the chosen keys and values.
     */
    interface ConfirmListener extends CancelListener {
        void onWheeled(int index, int columnIndex, Object item);

        void onConfirm(String[] keys, String[] values);
    }

    void init(Context context);

    void showPicker(Activity activity, String pickerJSONStr, DismissListener dismissListener);

    void updateVisibility(Activity activity, String dialogTag, boolean isVisible);

    void hide(Activity activity, String dialogTag);

    PickerEntity getEntity(String dialogTag);

    void release();

    /**
     * Returns null when no dialog is created, so callers must check before showing it.
     */
    @Nullable
    Dialog createPickerDialog(@NonNull Activity activity,
                              @NonNull Set<Integer> scope,
                              @NonNull LinkedHashMap<Integer, String> scopes,
                              @NonNull AuthGrantCallback callback,
                              @NonNull HashMap<String, String> params);

    void showOptions(@NonNull Activity activity,
                      @Nullable String title,
                      @Nullable String[] options,
                      @NonNull ConfirmListener listener);

}
