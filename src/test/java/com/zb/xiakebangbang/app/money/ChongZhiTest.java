/*
 * Recharges through the recharge screen and checks the order the server stores for the user.
 * recharge types the amount, picks the channel's radio button and taps pay, and orderOf then waits
 * until an order with the user's id appears. Alipay gets no answer here, so its order stays unpaid
 * and the balance untouched. For WeChat the test builds the paid answer itself and hands it to the
 * pay entry activity, which must show success and let the recharge screen finish.
 */
package com.zb.xiakebangbang.app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.ChongZhiActivity;
import com.zb.xiakebangbang.app.wxapi.WXPayEntryActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** Recharge: the order on the stand-in, the unpaid answer, and a paid one played by the test. */
public class ChongZhiTest extends MoneyTestBase {

    private static ChongZhiActivity recharge(String amount, int channel) {
        ChongZhiActivity chongZhi = start(new Intent(RuntimeEnvironment.getApplication(), ChongZhiActivity.class));
        // An empty amount is typed as given, which is how noAmountSendsNothing reaches the
        // screen's own check.
        type(chongZhi, R.id.et_amount, amount);
        click(chongZhi, channel);
        click(chongZhi, R.id.btn_pay);
        return chongZhi;
    }

    private static Map<String, Object> orderOf(Map<String, Object> user) {
        // waitFor keeps asking until Store.find returns an order, so the assertions do not race
        // the request.
        return waitFor("the recharge order", () -> Store.find(server.store.recharges, "usersId", user.get("id")));
    }

    @Test
    public void alipayRechargeCreatesAnOrderThatStaysUnpaid() {
        Map<String, Object> user = loggedIn(1000);
        recharge("50", R.id.rb_alipay);
        Map<String, Object> order = orderOf(user);
        assertEquals("ALI", order.get("payChannel"));
        assertEquals("50", order.get("payAmount"));
        // With no Alipay app to pay, the screen reports failure, while the order keeps its waiting
        // status and the balance its 1000.
        popup("充值失败");
        assertEquals("WAIT_BUYER_PAY", order.get("tradeStatus"));
        assertEquals("1000", user.get("balance"));
    }

    @Test
    public void weChatRechargeReachesTheReceiverThroughThePayEntry() {
        Map<String, Object> user = loggedIn(0);
        ChongZhiActivity chongZhi = recharge("20", R.id.rb_wx);
        assertEquals("WX", orderOf(user).get("payChannel"));

        // No WeChat here: the test plays its paid answer, an intent as WeChat sends it, to the pay entry.
        PayResp resp = new PayResp();
        // ERR_OK marks the payment as paid; toBundle writes the response into the extras the way a
        // WeChat reply carries it.
        resp.errCode = PayResp.ErrCode.ERR_OK;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // The token, content, SDK version, package and checksum extras are put next to the answer
        // as WeChat sends them, so the entry activity receives a complete message.
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID", wx = "com.tencent.mm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.PAY_SUPPORTED_SDK_INT).putExtra("_mmessage_appPackage", wx)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.PAY_SUPPORTED_SDK_INT, wx));
        // create() alone delivers the intent to the entry activity; the answer must then reach the
        // recharge screen, which shows 充值成功.
        build(WXPayEntryActivity.class, intent).create();
        popup("充值成功");
        confirm();
        // Confirming the success popup must finish the recharge screen started at the top of the
        // test.
        assertTrue(chongZhi.isFinishing());
    }

    @Test
    public void noAmountSendsNothing() {
        Map<String, Object> user = loggedIn(0);
        recharge("", R.id.rb_alipay);
        waitForToast("请输入充值金额");
        // No order exists for the user, so the empty amount was stopped before any request.
        assertNull(Store.find(server.store.recharges, "usersId", user.get("id")));
    }
}
