package com.bytedance.bdp;

/**
 * Where an error came from; its name heads the error's detail.
 */
public interface ErrorSource {
    String getName();
}
