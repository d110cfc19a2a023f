/*
 * Maps each named style to a unique int constant in a final class that cannot be instantiated from
 * outside. The values rise from 2131755379 to 2131755772, above every R$string value.
 */
package com.dalneRen;

public final class R$style {
    /**
     * The ten TextAppearance_ keys are consecutive, 2131755379 through 2131755388.
     */
    public static final int TextAppearance_Compat_Notification = 2131755379;
    public static final int TextAppearance_Compat_Notification_Info = 2131755380;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131755381;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131755382;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755383;
    public static final int TextAppearance_Compat_Notification_Media = 2131755384;
    public static final int TextAppearance_Compat_Notification_Time = 2131755385;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131755386;
    public static final int TextAppearance_Compat_Notification_Title = 2131755387;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131755388;
    public static final int Widget_Compat_NotificationActionContainer = 2131755627;
    public static final int Widget_Compat_NotificationActionText = 2131755628;
    public static final int Widget_Support_CoordinatorLayout = 2131755754;
    /**
     * Lowercase names sort after capitalized ones, so dialog and dialog_new come last and hold the
     * two highest values.
     */
    public static final int dialog = 2131755771;
    public static final int dialog_new = 2131755772;

    private R$style() {
    }
}
