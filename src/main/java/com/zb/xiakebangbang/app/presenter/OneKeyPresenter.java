/*
 * Exchanges an access token and an outId for a OneKeyBean in a single request and reports back to
 * the view. On success the view's onSuccess receives the bean. On failure showMessage receives the
 * Throwable's message.
 */
package com.zb.xiakebangbang.app.presenter;

import com.zb.xiakebangbang.app.base.BasePresenter;
import com.zb.xiakebangbang.app.bean.OneKeyBean;
import com.zb.xiakebangbang.app.contract.OneKeyContract;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OneKeyPresenter extends BasePresenter<OneKeyContract.OneKeyView> implements OneKeyContract.IOneKeyPresenter {

    @Override
    public void getOneKey(String accessToken, String outId) {
        // A plain Observer is used here, so the OneKeyBean arrives unwrapped. Failures go to
        // onError below, which shows their message through showMessage.
        HttpUtils.getUtils().getOneKey(accessToken, outId, new Observer<OneKeyBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OneKeyBean value) {
                mView.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                // Prints a fixed marker line to standard output before the message reaches the
                // view, and the line does not include the error itself.
                System.out.println("hhhh:这是错误信息");
                // Throwable.getMessage can return null, and in that case showMessage receives
                // null.
                mView.showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        });

    }


}
