/*
 * Marker view type that adds nothing to ResponseListener's own contract.
 */
package com.talrizo.bcaizhu.core.ui.view;

import com.talrizo.bcaizhu.audit.base.ResponseListener;

public interface CommentView extends ResponseListener {
}
