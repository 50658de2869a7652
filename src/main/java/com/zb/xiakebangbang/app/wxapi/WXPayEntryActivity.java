/*
 * The activity passes its launch intent to the shared WeChat API object, which calls back onResp
 * with the payment outcome. The activity then finishes without showing anything.
 */
package com.zb.xiakebangbang.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zb.xiakebangbang.app.activity.ChongZhiActivity;
import com.zb.xiakebangbang.app.application.MainApplication;

/**
 * WeChat opens this after a payment: the SDK reads its intent and the pay result goes on to
 * ChongZhiActivity.PayRequestReceiver.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are forwarded. The flag is true only when errCode equals ERR_OK, so a
        // cancel and a failure both arrive as false.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            ChongZhiActivity.PayRequestReceiver.send(getApplicationContext(), resp.errCode == BaseResp.ErrCode.ERR_OK);
        }
    }
}
