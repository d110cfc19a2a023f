/*
 * View contract UserInfoPresenter reports to; inherits everything from ResponseListener.
 */
package com.talrizo.bcaizhu.core.ui.view;

import com.talrizo.bcaizhu.audit.base.ResponseListener;

public interface UserInfoView extends ResponseListener {
}
