package com.bytedance.bdp;

/**
 * Fetches a result on demand.
 */
public interface ResultSupplier {
    Object requestResult();
}
