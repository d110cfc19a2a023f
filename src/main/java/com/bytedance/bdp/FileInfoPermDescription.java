package com.bytedance.bdp;

/**
 * How a file info request ended.
 */
public enum FileInfoPermDescription {
    ERROR_PERMISSION_DENIED,
    ERROR_ILLEGAL_PATH,
    ERROR_INVALID_PARAM,
    ERROR_PATH_NOT_EXIST,
    ERROR_SYSTEM,
    SUCCESS,
    ERROR_NOT_SUPPORT
}
