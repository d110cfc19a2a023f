/* Stand-in for the "Vf" variant of the Pangle SDK (com.bykv.vk.openvk), which no registry serves: its entry point. */
package com.bykv.vk.openvk;

public class TTVfSdk {
    private static final TTVfManager MANAGER = new TTVfManager();

    public static TTVfManager getVfManager() {
        return MANAGER;
    }
}
