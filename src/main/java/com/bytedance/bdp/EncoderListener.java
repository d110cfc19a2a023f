package com.bytedance.bdp;

/**
 * Told about the output of a VideoEncoder.
 */
public interface EncoderListener {
}
