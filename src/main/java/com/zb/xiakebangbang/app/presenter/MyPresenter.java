/*
 * Presenter type that links MyContract.MyView to its contract through BasePresenter and adds no
 * methods of its own.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.contract.MyContract;

public class MyPresenter extends BasePresenter<MyContract.MyView> implements MyContract.IMyPresenter {

}
