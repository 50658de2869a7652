/*
 * Presenter type that links RecommendContract.RecommendView to its contract through BasePresenter
 * and declares no methods of its own.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.contract.RecommendContract;

public class RecommendPresenter extends BasePresenter<RecommendContract.RecommendView>
        implements RecommendContract.IRecommendPresenter {

}
