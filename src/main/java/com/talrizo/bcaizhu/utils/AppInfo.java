package com.talrizo.bcaizhu.utils;

/**
 * 文本中关键字的位置
 */
public class AppInfo {

    /**
     * key在text中第occurrence次（从1起）出现的下标，找不到时为-1
     */
    public static int findLinkIndex(String text, String key, int occurrence) {
        int index = -1;
        for (int i = 0; i < occurrence; i++) {
            index = text.indexOf(key, index + 1);
            if (index < 0) {
                break;
            }
        }
        return index;
    }
}
