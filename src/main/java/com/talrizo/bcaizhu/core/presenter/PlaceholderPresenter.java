/*
 * Presenter with no members of its own; it inherits BasePresenter without a view type argument.
 */
package com.talrizo.bcaizhu.core.presenter;

import com.talrizo.bcaizhu.audit.base.BasePresenter;

public class PlaceholderPresenter extends BasePresenter {

}
