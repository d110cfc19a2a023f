/*
 * A single enum constant that carries its ad position id as a long in posId.
 */
package com.talrizo.bcaizhu.utils;

/**
 * 快手内容页广告位
 */
public enum TestPosId {
    POSID_CONTENT_PAGE(1000001L);

    public final long posId;

    TestPosId(long posId) {
        this.posId = posId;
    }
}
