/*
 * Two named integer keys, 2131296275 and 2131296298, held as unique int constants.
 */
package com.dalneRen;

public final class R$integer {
    public static final int cancel_button_image_alpha = 2131296275;
    public static final int status_bar_notification_info_maxnum = 2131296298;

    private R$integer() {
    }
}
