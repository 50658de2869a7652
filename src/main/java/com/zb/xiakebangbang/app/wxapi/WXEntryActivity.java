package com.zb.xiakebangbang.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zb.xiakebangbang.app.application.MainApplication;

/**
 * WeChat's callback screen: WeChat opens it with the answer to a request the app sent through
 * MainApplication.wxApi. It hands the response to the screen that asked (the settings' WeChat
 * binding) and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** The screen waiting for WeChat's answer; it sets itself here. */
    public static IWXAPIEventHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MainApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (handler != null) {
            handler.onResp(baseResp);
        }
        finish();
    }
}
