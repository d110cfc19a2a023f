/*
 * Generic view type that passes its type parameter straight to ResponseListener.
 */
package com.talrizo.bcaizhu.core.ui.view;

import com.talrizo.bcaizhu.audit.base.ResponseListener;

public interface ReportView<T> extends ResponseListener<T> {
}
