package com.bytedance.bdp;

/**
 * How an operation ended. The file copy reads the ordinal, so the order is fixed: 0 is success.
 */
public enum ResultType {
    SUCCESS,
    ERROR_FEATURE_NOT_SUPPORTED,
    ERROR_SRC_PERMISSION_DENIED,
    ERROR_DEST_PERMISSION_DENIED,
    ERROR_SRC_NOT_EXIST,
    ERROR_DEST_DIR_NOT_EXIST,
    ERROR_SIZE_LIMIT_EXCEEDED,
    ERROR_SRC_IS_DIRECTORY,
    ERROR_DEST_IS_DIRECTORY,
    ERROR_SAME_FILE,
    ERROR_FAIL,
    ERROR_NATIVE_EXCEPTION
}
