/*
 * Connects OrderGiveActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view by id under source, assigns it to the activity field, and
 * gives the four click ids a debouncing listener that forwards to onViewClicked. The one-argument
 * constructor uses the window decor view as source. Those four views are kept so unbind can detach
 * their listeners. unbind nulls every bound field and listener view, and it can run once; a second
 * call throws.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class OrderGiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderGiveActivity target;

  /**
   * Held only so unbind can remove its click listener; the same holds for the three view fields
   * below.
   */
  private View btnPassView;

  private View btnRefuseView;

  private View ivBackView;

  private View btnUnpassView;

  public OrderGiveActivity_ViewBinding(OrderGiveActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public OrderGiveActivity_ViewBinding(final OrderGiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that failure message.
    target.imgHeadInfo = Utils.findRequiredViewAsType(source, R.id.img_head_info, "field 'imgHeadInfo'", ImageView.class);
    target.nickerName = Utils.findRequiredViewAsType(source, R.id.tv_nicker_name, "field 'nickerName'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'userId'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.jiaoFuTime = Utils.findRequiredViewAsType(source, R.id.tv_jiaofu_time, "field 'jiaoFuTime'", TextView.class);
    target.llLastShenHeTime = Utils.findRequiredViewAsType(source, R.id.ll_last_shenhe_time_info, "field 'llLastShenHeTime'", LinearLayout.class);
    target.tvLastShenHeTime = Utils.findRequiredViewAsType(source, R.id.tv_last_shenhe_time_info, "field 'tvLastShenHeTime'", TextView.class);
    target.llShenHeTime = Utils.findRequiredViewAsType(source, R.id.ll_shenhe_info, "field 'llShenHeTime'", LinearLayout.class);
    target.tvShenHeInfo = Utils.findRequiredViewAsType(source, R.id.tv_shenhe_info, "field 'tvShenHeInfo'", TextView.class);
    target.btnShenHe = Utils.findRequiredViewAsType(source, R.id.ll_shenhe_zhong, "field 'btnShenHe'", LinearLayout.class);
    target.llRefusereason = Utils.findRequiredViewAsType(source, R.id.ll_refuse_reason, "field 'llRefusereason'", LinearLayout.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.imgRefuse = Utils.findRequiredViewAsType(source, R.id.img_refuse, "field 'imgRefuse'", ImageView.class);
    target.rvReceiveOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_receive_order_detail, "field 'rvReceiveOrderDetail'", RecyclerView.class);
    // The quoted text names the bound method for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onViewClicked'");
    btnPassView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "method 'onViewClicked'");
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unpass, "method 'onViewClicked'");
    btnUnpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderGiveActivity target = this.target;
    // Clearing target first makes a second call fail here instead of reaching the null view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadInfo = null;
    target.nickerName = null;
    target.userId = null;
    target.btnStatus = null;
    target.time = null;
    target.jiaoFuTime = null;
    target.llLastShenHeTime = null;
    target.tvLastShenHeTime = null;
    target.llShenHeTime = null;
    target.tvShenHeInfo = null;
    target.btnShenHe = null;
    target.llRefusereason = null;
    target.tvRefuse = null;
    target.imgRefuse = null;
    target.rvReceiveOrderDetail = null;

    // Detaching the listeners drops their references to the activity before the views are
    // released.
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnUnpassView.setOnClickListener(null);
    btnUnpassView = null;
  }
}
