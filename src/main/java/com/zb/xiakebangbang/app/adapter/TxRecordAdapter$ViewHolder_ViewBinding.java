/*
 * Binds the twelve view fields of a TxRecordAdapter.ViewHolder from an inflated row and clears
 * them again. The constructor looks up each view by resource id through findRequiredViewAsType,
 * which fails if a view is missing or has the wrong type. unbind nulls the same fields and drops
 * the holder, and a second call throws IllegalStateException because target is already null.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class TxRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TxRecordAdapter.ViewHolder target;

  public TxRecordAdapter$ViewHolder_ViewBinding(TxRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txType = Utils.findRequiredViewAsType(source, R.id.tv_tx_type, "field 'txType'", TextView.class);
    target.txStyle = Utils.findRequiredViewAsType(source, R.id.tv_tx_style, "field 'txStyle'", TextView.class);
    target.txNicker = Utils.findRequiredViewAsType(source, R.id.tv_tx_nicker, "field 'txNicker'", TextView.class);
    target.tvPayNicker = Utils.findRequiredViewAsType(source, R.id.tv_tx_alipay_nicker, "field 'tvPayNicker'", TextView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.tv_tx_status, "field 'txStatus'", TextView.class);
    target.TxTjTime = Utils.findRequiredViewAsType(source, R.id.tv_tx_tj_time, "field 'TxTjTime'", TextView.class);
    // The three RelativeLayout rows are the containers whose visibility the adapter switches by
    // audit status. The TextViews inside them hold the times and the refusal reason.
    target.rlSheHe = Utils.findRequiredViewAsType(source, R.id.rl_shenhe, "field 'rlSheHe'", RelativeLayout.class);
    target.txShenHeTime = Utils.findRequiredViewAsType(source, R.id.tv_tx_shenhe_time, "field 'txShenHeTime'", TextView.class);
    target.rlSheHePass = Utils.findRequiredViewAsType(source, R.id.rl_shenhe_pass, "field 'rlSheHePass'", RelativeLayout.class);
    target.txShenHePassTime = Utils.findRequiredViewAsType(source, R.id.tv_tx_shenhe_pass_time, "field 'txShenHePassTime'", TextView.class);
    target.rlRefuse = Utils.findRequiredViewAsType(source, R.id.rl_refuse_reason, "field 'rlRefuse'", RelativeLayout.class);
    target.txRefuse = Utils.findRequiredViewAsType(source, R.id.tv_tx_refuse_reason, "field 'txRefuse'", TextView.class);
  }

  @Override
  public void unbind() {
    TxRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, which is what makes a repeat unbind detectable.
    this.target = null;

    target.txType = null;
    target.txStyle = null;
    target.txNicker = null;
    target.tvPayNicker = null;
    target.txStatus = null;
    target.TxTjTime = null;
    target.rlSheHe = null;
    target.txShenHeTime = null;
    target.rlSheHePass = null;
    target.txShenHePassTime = null;
    target.rlRefuse = null;
    target.txRefuse = null;
  }
}
