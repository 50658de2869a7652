/*
 * Binds the income records screen's views into fields of an IncomeRecordsActivity and sends clicks
 * on the three rows ll_origin, ll_type and ll_problem to its onViewClicked method, then undoes all
 * of it in unbind. The one-argument constructor looks views up under the activity window's decor
 * view, so the content view must already be set when it runs. Each clickable row is also kept in a
 * private field here so unbind can detach its listener, and unbind works once only.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.xiakebangbang.app.R;

public class IncomeRecordsActivity_ViewBinding implements Unbinder {
  private IncomeRecordsActivity target;

  /**
   * Each of these private view fields holds one clickable row, so unbind can still reach it to
   * remove its listener after the target's own fields are nulled.
   */
  private View view7f09022c;

  private View view7f090239;

  private View view7f090225;

  public IncomeRecordsActivity_ViewBinding(IncomeRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeRecordsActivity_ViewBinding(final IncomeRecordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and the quoted text names the field in that error, so one missing view stops
    // all binding that follows.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_origin, "field 'llOrigin' and method 'onViewClicked'");
    target.llOrigin = Utils.castView(view, R.id.ll_origin, "field 'llOrigin'", LinearLayout.class);
    view7f090225 = view;
    // The debouncing listener suppresses a repeat click that arrives before its re-enable step has
    // run on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.imgOrigin = Utils.findRequiredViewAsType(source, R.id.img_origin, "field 'imgOrigin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_problem, "field 'llProblem' and method 'onViewClicked'");
    target.llProblem = Utils.castView(view, R.id.ll_problem, "field 'llProblem'", LinearLayout.class);
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    target.imgProblem = Utils.findRequiredViewAsType(source, R.id.img_problem, "field 'imgProblem'", ImageView.class);
    // The RecyclerView field rv_view is bound to recyclerView_income, and ivBack is typed as a
    // LinearLayout bound to ll_back, so that layout view must really be a LinearLayout or the cast
    // fails here.
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.recyclerView_income, "field 'rv_view'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'ivBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IncomeRecordsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.llOrigin = null;
    target.tvOrigin = null;
    target.imgOrigin = null;
    target.llType = null;
    target.tvType = null;
    target.imgType = null;
    target.llProblem = null;
    target.tvProblem = null;
    target.imgProblem = null;
    target.rv_view = null;
    target.ivBack = null;

    // Listeners are removed only after the activity's fields are nulled; the private copies are
    // what keep the rows reachable for this step.
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
  }
}
