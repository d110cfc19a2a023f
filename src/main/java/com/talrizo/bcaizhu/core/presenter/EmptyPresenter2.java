/*
 * Declares a presenter with no members of its own and relies entirely on BasePresenter.
 */
package com.talrizo.bcaizhu.core.presenter;

import com.talrizo.bcaizhu.audit.base.BasePresenter;

public class EmptyPresenter2 extends BasePresenter {
}
