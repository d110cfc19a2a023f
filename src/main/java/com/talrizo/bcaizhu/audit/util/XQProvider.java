/*
 * FileProvider subclass that adds no behavior of its own.
 */
package com.talrizo.bcaizhu.audit.util;

import androidx.core.content.FileProvider;

public class XQProvider extends FileProvider {
}
