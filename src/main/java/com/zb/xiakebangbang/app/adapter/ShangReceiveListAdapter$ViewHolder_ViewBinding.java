/*
 * Connects a ShangReceiveListAdapter.ViewHolder to the views of one inflated row, and later lets
 * them go. The constructor looks up each holder field by its resource id inside the given source
 * view, casts it to the field's declared type and assigns it directly, so the fields must be
 * non-private and in this package. unbind reverses this: it drops the stored holder and sets each
 * of those fields back to null. It may run only once per binding object, because a second call
 * finds no target and throws.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

/**
 * Implements ButterKnife's Unbinder; one instance exists for each holder bound, and it keeps that
 * holder until unbind.
 */
public class ShangReceiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is non-null from construction until unbind and null
   * afterwards, which is how unbind detects a repeated call.
   */
  private ShangReceiveListAdapter.ViewHolder target;

  /**
   * source is the row root given to the holder. Each id below must resolve to source or one of its
   * descendants, with the stated view type, or the lookup throws with the field named in the
   * message. A layout change that drops or retypes one of these views therefore breaks row
   * creation.
   */
  public ShangReceiveListAdapter$ViewHolder_ViewBinding(ShangReceiveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only names the field in the failure message; the id and the class argument
    // decide which view is found and how it is cast.
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_order_status, "field 'btnStatus'", TextView.class);
    target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_order_name, "field 'tvProjectTitle'", TextView.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project_name, "field 'llProject'", LinearLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.llJIeDanTime = Utils.findRequiredViewAsType(source, R.id.ll_order_jiedan_time, "field 'llJIeDanTime'", LinearLayout.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_order_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.llXSType = Utils.findRequiredViewAsType(source, R.id.ll_xs_type, "field 'llXSType'", LinearLayout.class);
    target.tvXsType = Utils.findRequiredViewAsType(source, R.id.tv_xs_type, "field 'tvXsType'", TextView.class);
    target.llCancelTime = Utils.findRequiredViewAsType(source, R.id.ll_cancel_time, "field 'llCancelTime'", LinearLayout.class);
    target.tvcancelTime = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_time, "field 'tvcancelTime'", TextView.class);
    target.llJieZhiTime = Utils.findRequiredViewAsType(source, R.id.ll_jiezhi_time, "field 'llJieZhiTime'", LinearLayout.class);
    target.tvJieZhiTime = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi_time, "field 'tvJieZhiTime'", TextView.class);
    target.llTiJIaoTime = Utils.findRequiredViewAsType(source, R.id.ll_tijiao_time, "field 'llTiJIaoTime'", LinearLayout.class);
    target.tvTiJiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_tijiao_time, "field 'tvTiJiaoTime'", TextView.class);
    target.llShenHePassTime = Utils.findRequiredViewAsType(source, R.id.ll_pass_shenhe_time, "field 'llShenHePassTime'", LinearLayout.class);
    target.tvShenHePassTime = Utils.findRequiredViewAsType(source, R.id.tv_pass_shenhe_time, "field 'tvShenHePassTime'", TextView.class);
    target.llALreadyUnitPrice = Utils.findRequiredViewAsType(source, R.id.llAlreadyUnitPrice, "field 'llALreadyUnitPrice'", LinearLayout.class);
    target.tvAlreadyUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvAlreadyUnitPrice, "field 'tvAlreadyUnitPrice'", TextView.class);
    target.llMaxUnitPrice = Utils.findRequiredViewAsType(source, R.id.llMaxUnitPrice, "field 'llMaxUnitPrice'", LinearLayout.class);
    target.tvMaxUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvMaxUnitPrice, "field 'tvMaxUnitPrice'", TextView.class);
    // tvDef is looked up as a LinearLayout, not a TextView, because the adapter walks its children
    // to hide every nested LinearLayout when a row is rebound.
    target.tvDef = Utils.findRequiredViewAsType(source, R.id.tvDef, "field 'tvDef'", LinearLayout.class);
    target.llShenHeRefuse = Utils.findRequiredViewAsType(source, R.id.ll_shenhe_refuse_reason_, "field 'llShenHeRefuse'", LinearLayout.class);
    target.tvShenHeRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_shenhe_refuse_reason_, "field 'tvShenHeRefuseReason'", TextView.class);
    // llShenHeZhong is the container whose TextView children the adapter hides at the start of
    // each bind.
    target.llShenHeZhong = Utils.findRequiredViewAsType(source, R.id.ll_shenhe_zhong, "field 'llShenHeZhong'", LinearLayout.class);
    target.btnShenHeZhongScanCG = Utils.findRequiredViewAsType(source, R.id.btn_shenge_zhong_scan_cg, "field 'btnShenHeZhongScanCG'", TextView.class);
    target.btnShenHeZhongPass = Utils.findRequiredViewAsType(source, R.id.btn_shenhe_zhong_shenhe_pass, "field 'btnShenHeZhongPass'", TextView.class);
    target.btnShenHeZhongShenSu = Utils.findRequiredViewAsType(source, R.id.btn_shenhe_zhong_shensu, "field 'btnShenHeZhongShenSu'", TextView.class);
    target.btnUnpassRepeat = Utils.findRequiredViewAsType(source, R.id.btn_un_repeate_pass, "field 'btnUnpassRepeat'", TextView.class);
    target.tvJb = Utils.findRequiredViewAsType(source, R.id.tvJb, "field 'tvJb'", LinearLayout.class);
    target.tvPoliceTime = Utils.findRequiredViewAsType(source, R.id.tv_police_time, "field 'tvPoliceTime'", TextView.class);
    target.tvPoliceProcess = Utils.findRequiredViewAsType(source, R.id.tv_police_process, "field 'tvPoliceProcess'", TextView.class);
    target.llJubaoChuliTime = Utils.findRequiredViewAsType(source, R.id.llJubaoChuliTime, "field 'llJubaoChuliTime'", LinearLayout.class);
    target.llDealHuiZhi = Utils.findRequiredViewAsType(source, R.id.ll_deal_huizhi, "field 'llDealHuiZhi'", LinearLayout.class);
    target.tvJubaoChuliTime = Utils.findRequiredViewAsType(source, R.id.tvJubaoChuliTime, "field 'tvJubaoChuliTime'", TextView.class);
    target.tvDealHuiZhi = Utils.findRequiredViewAsType(source, R.id.tv_deal_huizhi, "field 'tvDealHuiZhi'", TextView.class);
    // tvShenheImg is the only ImageView, and the adapter loads an audit image into it with Glide.
    target.tvShenheImg = Utils.findRequiredViewAsType(source, R.id.tv_shenhe_img, "field 'tvShenheImg'", ImageView.class);
    target.ll_police_process = Utils.findRequiredViewAsType(source, R.id.ll_police_process, "field 'll_police_process'", LinearLayout.class);
  }

  /**
   * After this returns, the holder's view fields are null, so a later bind of the same holder that
   * touches them throws NullPointerException.
   */
  @Override
  public void unbind() {
    ShangReceiveListAdapter.ViewHolder target = this.target;
    // A repeated call finds target already null and throws IllegalStateException rather than
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first and the local copy is used below, so this object stops holding
    // the holder even though the field resets follow.
    this.target = null;

    // Nulling each field lets the row's views be released even if the holder itself stays
    // reachable.
    target.btnStatus = null;
    target.tvProjectTitle = null;
    target.llProject = null;
    target.tvProjectName = null;
    target.llJIeDanTime = null;
    target.tvReceiveTime = null;
    target.llXSType = null;
    target.tvXsType = null;
    target.llCancelTime = null;
    target.tvcancelTime = null;
    target.llJieZhiTime = null;
    target.tvJieZhiTime = null;
    target.llTiJIaoTime = null;
    target.tvTiJiaoTime = null;
    target.llShenHePassTime = null;
    target.tvShenHePassTime = null;
    target.llALreadyUnitPrice = null;
    target.tvAlreadyUnitPrice = null;
    target.llMaxUnitPrice = null;
    target.tvMaxUnitPrice = null;
    target.tvDef = null;
    target.llShenHeRefuse = null;
    target.tvShenHeRefuseReason = null;
    target.llShenHeZhong = null;
    target.btnShenHeZhongScanCG = null;
    target.btnShenHeZhongPass = null;
    target.btnShenHeZhongShenSu = null;
    target.btnUnpassRepeat = null;
    target.tvJb = null;
    target.tvPoliceTime = null;
    target.tvPoliceProcess = null;
    target.llJubaoChuliTime = null;
    target.llDealHuiZhi = null;
    target.tvJubaoChuliTime = null;
    target.tvDealHuiZhi = null;
    target.tvShenheImg = null;
    target.ll_police_process = null;
  }
}
