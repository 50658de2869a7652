/*
 * Asks the server for the payment parameters of an order and starts the matching payment flow. For
 * channel "ALI" the returned order string goes to the PayModelInterface. For "WX" a PayReq is
 * filled from the server response and sent through MainApplication.wxApi. Any other channel does
 * nothing.
 */
package com.zb.xiakebangbang.app.pay;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.bean.PayBean;
import com.zb.xiakebangbang.app.bean.WxAppPayResponseBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;

import io.reactivex.disposables.Disposable;

public class PayModel {

	private Context context;
	private PayModelInterface modelInterface;
	public PayModel(Context context,PayModelInterface modelInterface) {
		this.context = context;
		this.modelInterface = modelInterface;
	}

	public interface PayModelInterface{
		void aliPayResult(String aliPayRes);

	}

	public void appPay(final String channel,final String orderId){
		HttpUtils.getUtils().getPay(channel, orderId, new BaseObserver<BaseResult<PayBean>>() {
			@Override
			public void onSubscribe(Disposable d) {

			}
			// 接口错误 提示
			@Override
			public void error(String error) {
				// Server and network errors only show a short toast; modelInterface is not told.
				Toast.makeText(context,error,Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onNext(BaseResult<PayBean> value) {
				if (channel.equals("ALI")){
					modelInterface.aliPayResult(value.getData().getOrderString());
				}else if (channel.equals("WX")){
					// Each PayReq field is copied unchanged from the server response, and signType
					// is fixed to MD5.
					WxAppPayResponseBean wxAppPayResponseBean = value.getData().getWxResponse();
					// 微信支付
					PayReq req = new PayReq();
					req.appId	= wxAppPayResponseBean.getAppid();
					req.partnerId= wxAppPayResponseBean.getPartnerid();
					req.prepayId= wxAppPayResponseBean.getPrepayId();
					req.packageValue = wxAppPayResponseBean.getPackages();
					req.nonceStr= wxAppPayResponseBean.getNoncestr();
					req.timeStamp= wxAppPayResponseBean.getTimestamp();
					req.sign= wxAppPayResponseBean.getSign();
					req.signType = "MD5";
					MainApplication.wxApi.sendReq(req);
				}
			}
		});
	}
}
