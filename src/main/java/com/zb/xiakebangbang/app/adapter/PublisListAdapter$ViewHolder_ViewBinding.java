/*
 * Connects each view field of the task list row holder to its widget in the inflated row, and
 * later disconnects them again. The constructor is reached through ButterKnife.bind in the
 * holder's constructor. It looks up every field by resource id in the row and casts it to that
 * field's widget class. unbind detaches the binding from its holder, sets every field back to
 * null, and may run only once. A @BindView field added to the holder without a matching lookup
 * here stays null, and one without a matching line in unbind keeps its view after unbinding.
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
 * One instance serves exactly one holder, the one passed to its constructor; Unbinder is the
 * handle the holder side uses to release those views again.
 */
public class PublisListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set by the constructor and set to null by unbind, and that null
   * is how a second unbind call is detected.
   */
  private PublisListAdapter.ViewHolder target;

  /**
   * source is the inflated row, the same view the holder was built with. Each lookup searches that
   * view's tree by id and casts the result to the listed class. An absent or mismatched view makes
   * the constructor throw at that line, so any field after it is left unassigned.
   */
  public PublisListAdapter$ViewHolder_ViewBinding(PublisListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field only for the exception message when the lookup fails; it has
    // no effect when the view is found.
    target.llUnpassReason = Utils.findRequiredViewAsType(source, R.id.ll_unpass_reason_, "field 'llUnpassReason'", LinearLayout.class);
    target.tvUnpassReason = Utils.findRequiredViewAsType(source, R.id.tv_unpass_reason_, "field 'tvUnpassReason'", TextView.class);
    target.tvIsShare = Utils.findRequiredViewAsType(source, R.id.tv_isShare, "field 'tvIsShare'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_publish_title, "field 'tvTitle'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_publish_status, "field 'btnStatus'", TextView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvProjectPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_project_publish_time, "field 'tvProjectPublishTime'", TextView.class);
    target.tvProjectDeadTime = Utils.findRequiredViewAsType(source, R.id.tv_project_dead_time, "field 'tvProjectDeadTime'", TextView.class);
    target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_publish_danjia, "field 'tvDanjia'", TextView.class);
    target.tvJiaoFuShiChang = Utils.findRequiredViewAsType(source, R.id.tv_publish_jiaofu_time, "field 'tvJiaoFuShiChang'", TextView.class);
    target.tvShenHePer = Utils.findRequiredViewAsType(source, R.id.tv_publish_shenhe_per, "field 'tvShenHePer'", TextView.class);
    target.tvPredictSJ = Utils.findRequiredViewAsType(source, R.id.tv_publish_predict_sj, "field 'tvPredictSJ'", TextView.class);
    target.tvTouFangAllNum = Utils.findRequiredViewAsType(source, R.id.tv_publish_toufang_all_num, "field 'tvTouFangAllNum'", TextView.class);
    target.tvWaitJiaoFu = Utils.findRequiredViewAsType(source, R.id.tv_publish_wait_jiaofu, "field 'tvWaitJiaoFu'", TextView.class);
    target.tvShenHePass = Utils.findRequiredViewAsType(source, R.id.tv_publish_shenhe_pass, "field 'tvShenHePass'", TextView.class);
    target.tvShengYuNum = Utils.findRequiredViewAsType(source, R.id.tv_publish_shengyu_num, "field 'tvShengYuNum'", TextView.class);
    target.tvWaitShenHe = Utils.findRequiredViewAsType(source, R.id.tv_publish_wait_shenhe, "field 'tvWaitShenHe'", TextView.class);
    target.tvShenHeRefuse = Utils.findRequiredViewAsType(source, R.id.tv_publish_shenhe_refuse, "field 'tvShenHeRefuse'", TextView.class);
    target.tvRepeatReceive = Utils.findRequiredViewAsType(source, R.id.tv_repeat_receive, "field 'tvRepeatReceive'", TextView.class);
    // The expandable detail block and its two arrow icons, which the adapter toggles on click and
    // resets on every bind.
    target.llHideShow = Utils.findRequiredViewAsType(source, R.id.ll_hide_show, "field 'llHideShow'", LinearLayout.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUp'", ImageView.class);
    // The project name container and the numbered detail rows that the adapter hides for
    // share-read tasks. projectName holds a LinearLayout here, not a text view.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.ll_project_name, "field 'projectName'", LinearLayout.class);
    target.LL_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'LL_01'", LinearLayout.class);
    target.LL_02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'LL_02'", LinearLayout.class);
    target.LL_03 = Utils.findRequiredViewAsType(source, R.id.ll_03, "field 'LL_03'", LinearLayout.class);
    target.LL_04 = Utils.findRequiredViewAsType(source, R.id.ll_04, "field 'LL_04'", LinearLayout.class);
    target.LL_05 = Utils.findRequiredViewAsType(source, R.id.ll_05, "field 'LL_05'", LinearLayout.class);
    target.LL_06 = Utils.findRequiredViewAsType(source, R.id.ll_06, "field 'LL_06'", LinearLayout.class);
    target.LL_07 = Utils.findRequiredViewAsType(source, R.id.ll_07, "field 'LL_07'", LinearLayout.class);
    target.LL_08 = Utils.findRequiredViewAsType(source, R.id.ll_08, "field 'LL_08'", LinearLayout.class);
    target.llZhouQi = Utils.findRequiredViewAsType(source, R.id.ll_zhouti, "field 'llZhouQi'", LinearLayout.class);
    // From here on, each task status has a bar container followed by its buttons; the adapter
    // makes exactly one bar visible per handled status.
    target.llDaiShenHe = Utils.findRequiredViewAsType(source, R.id.ll_dai_shenhe, "field 'llDaiShenHe'", LinearLayout.class);
    target.btnDaiShenHeBianji = Utils.findRequiredViewAsType(source, R.id.tv_dai_shenhe_bianji, "field 'btnDaiShenHeBianji'", TextView.class);
    target.btnDaiShenHePay = Utils.findRequiredViewAsType(source, R.id.tv_dai_shenhe_pay, "field 'btnDaiShenHePay'", TextView.class);
    target.llShenHeZhong = Utils.findRequiredViewAsType(source, R.id.ll_shenhe_zhong, "field 'llShenHeZhong'", LinearLayout.class);
    target.btnCancleShenHe = Utils.findRequiredViewAsType(source, R.id.tv_shenheZhong_cancle_shenhe, "field 'btnCancleShenHe'", TextView.class);
    target.llWeiTongGuo = Utils.findRequiredViewAsType(source, R.id.ll_weitongguo, "field 'llWeiTongGuo'", LinearLayout.class);
    target.btnWeiTongGuoBianji = Utils.findRequiredViewAsType(source, R.id.btn_weitongguo_bianji, "field 'btnWeiTongGuoBianji'", TextView.class);
    target.btnWeiTongGuoEnd = Utils.findRequiredViewAsType(source, R.id.btn_weitongguo_end, "field 'btnWeiTongGuoEnd'", TextView.class);
    target.llPaiDanZhong = Utils.findRequiredViewAsType(source, R.id.ll_paidanzhong, "field 'llPaiDanZhong'", LinearLayout.class);
    target.btnPaiDanEnd = Utils.findRequiredViewAsType(source, R.id.btn_paidan_end, "field 'btnPaiDanEnd'", TextView.class);
    target.btnPaiDanZanTing = Utils.findRequiredViewAsType(source, R.id.btn_paidan_zanting, "field 'btnPaiDanZanTing'", TextView.class);
    target.btnPaiDanList = Utils.findRequiredViewAsType(source, R.id.btn_paidan_list, "field 'btnPaiDanList'", TextView.class);
    target.llZanTing = Utils.findRequiredViewAsType(source, R.id.ll_zanting, "field 'llZanTing'", LinearLayout.class);
    target.btnZanTingEnd = Utils.findRequiredViewAsType(source, R.id.btn_zanting_end, "field 'btnZanTingEnd'", TextView.class);
    target.btnZanTingHuiFu = Utils.findRequiredViewAsType(source, R.id.btn_zanting_huifu, "field 'btnZanTingHuiFu'", TextView.class);
    target.btnZanTingList = Utils.findRequiredViewAsType(source, R.id.btn_zanting_list, "field 'btnZanTingList'", TextView.class);
    target.llDaoQi = Utils.findRequiredViewAsType(source, R.id.ll_daoqi, "field 'llDaoQi'", LinearLayout.class);
    target.btnDaoQiEnd = Utils.findRequiredViewAsType(source, R.id.btn_daoqi_end, "field 'btnDaoQiEnd'", TextView.class);
    target.btnDaoQiList = Utils.findRequiredViewAsType(source, R.id.btn_daoqi_list, "field 'btnDaoQiList'", TextView.class);
    target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    target.btnCompleteiList = Utils.findRequiredViewAsType(source, R.id.btn_complete_list, "field 'btnCompleteiList'", TextView.class);
    target.btnComplteCopy = Utils.findRequiredViewAsType(source, R.id.btn_complete_copy, "field 'btnComplteCopy'", TextView.class);
    target.llJIeShu = Utils.findRequiredViewAsType(source, R.id.ll_jieshu, "field 'llJIeShu'", LinearLayout.class);
    target.btnJieShuiList = Utils.findRequiredViewAsType(source, R.id.btn_jieshu_list, "field 'btnJieShuiList'", TextView.class);
    target.btnJIeShuCopy = Utils.findRequiredViewAsType(source, R.id.btn_jieshu_copy, "field 'btnJIeShuCopy'", TextView.class);
  }

  /**
   * Releases every view reference held by the holder, and is valid only once per binding instance.
   */
  @Override
  public void unbind() {
    // The target is copied to a local first, so the binding's own reference can be dropped before
    // the fields are cleared through the local.
    PublisListAdapter.ViewHolder target = this.target;
    // A repeated call finds the target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any holder code that reads its views gets null, so nothing may bind
    // or click a holder once it has been unbound.
    target.llUnpassReason = null;
    target.tvUnpassReason = null;
    target.tvIsShare = null;
    target.tvTitle = null;
    target.btnStatus = null;
    target.tvProjectNum = null;
    target.tvProjectName = null;
    target.tvProjectType = null;
    target.tvProjectPublishTime = null;
    target.tvProjectDeadTime = null;
    target.tvDanjia = null;
    target.tvJiaoFuShiChang = null;
    target.tvShenHePer = null;
    target.tvPredictSJ = null;
    target.tvTouFangAllNum = null;
    target.tvWaitJiaoFu = null;
    target.tvShenHePass = null;
    target.tvShengYuNum = null;
    target.tvWaitShenHe = null;
    target.tvShenHeRefuse = null;
    target.tvRepeatReceive = null;
    target.llHideShow = null;
    target.imgDown = null;
    target.imgUp = null;
    target.projectName = null;
    target.LL_01 = null;
    target.LL_02 = null;
    target.LL_03 = null;
    target.LL_04 = null;
    target.LL_05 = null;
    target.LL_06 = null;
    target.LL_07 = null;
    target.LL_08 = null;
    target.llZhouQi = null;
    target.llDaiShenHe = null;
    target.btnDaiShenHeBianji = null;
    target.btnDaiShenHePay = null;
    target.llShenHeZhong = null;
    target.btnCancleShenHe = null;
    target.llWeiTongGuo = null;
    target.btnWeiTongGuoBianji = null;
    target.btnWeiTongGuoEnd = null;
    target.llPaiDanZhong = null;
    target.btnPaiDanEnd = null;
    target.btnPaiDanZanTing = null;
    target.btnPaiDanList = null;
    target.llZanTing = null;
    target.btnZanTingEnd = null;
    target.btnZanTingHuiFu = null;
    target.btnZanTingList = null;
    target.llDaoQi = null;
    target.btnDaoQiEnd = null;
    target.btnDaoQiList = null;
    target.llComplete = null;
    target.btnCompleteiList = null;
    target.btnComplteCopy = null;
    target.llJIeShu = null;
    target.btnJieShuiList = null;
    target.btnJIeShuCopy = null;
  }
}
