/*
 * Connects RecommendFragment's annotated view fields to views found by id in source, and sends the
 * clicks of eight views to its onViewClicked. Each required lookup fails with the given
 * description if the id is missing or the view has the wrong type. The clickable views are kept in
 * fields so unbind can later remove their listeners and release them. unbind nulls every bound
 * field, and a second call throws.
 */
package com.zb.xiakebangbang.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.xiakebangbang.app.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the next unbind call tests this to detect repeated calls.
   */
  private RecommendFragment target;

  /**
   * These references exist only so unbind can clear the listeners it set.
   */
  private View tvXDMoreView;

  private View searchEditTextView;

  private View llZongheView;

  private View llZuixinView;

  private View llXiaoliangView;

  private View llJiageView;

  private View llShenhekuaiView;

  private View llCancelView;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    // Fails with this description if refreshLayout is absent or not a SmartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_id, "field 'tabLayout'", TabLayout.class);
    target.recyclerViewId = Utils.findRequiredViewAsType(source, R.id.recyclerView_id, "field 'recyclerViewId'", RecyclerView.class);
    // tv_xs_more is both a field and a click target, so it is looked up once, cast for the field,
    // and the listener is set on that same view.
    view = Utils.findRequiredView(source, R.id.tv_xs_more, "field 'tvXDMore' and method 'onViewClicked'");
    target.tvXDMore = Utils.castView(view, R.id.tv_xs_more, "field 'tvXDMore'", TextView.class);
    tvXDMoreView = view;
    // The debouncing listener drops a click that follows another too closely, then forwards the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgXDMore = Utils.findRequiredViewAsType(source, R.id.imt_xs_more, "field 'imgXDMore'", ImageView.class);
    target.tvZongHe = Utils.findRequiredViewAsType(source, R.id.tv_zonghe, "field 'tvZongHe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'searchEditText' and method 'onViewClicked'");
    target.searchEditText = Utils.castView(view, R.id.et_search, "field 'searchEditText'", TextView.class);
    searchEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZuiXin = Utils.findRequiredViewAsType(source, R.id.tv_zuixin, "field 'tvZuiXin'", TextView.class);
    target.tvXiaoLiang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoLiang'", TextView.class);
    target.tvJIage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJIage'", TextView.class);
    target.tvShenHeKuai = Utils.findRequiredViewAsType(source, R.id.tv_shenhekuai, "field 'tvShenHeKuai'", TextView.class);
    target.imgZuiXin = Utils.findRequiredViewAsType(source, R.id.img_zuixin, "field 'imgZuiXin'", ImageView.class);
    target.imgXiaoLiang = Utils.findRequiredViewAsType(source, R.id.img_xiaoliang, "field 'imgXiaoLiang'", ImageView.class);
    target.imgJiaaGe = Utils.findRequiredViewAsType(source, R.id.img_jiage, "field 'imgJiaaGe'", ImageView.class);
    target.imgShenHeKuai = Utils.findRequiredViewAsType(source, R.id.img_shenhekuai, "field 'imgShenHeKuai'", ImageView.class);
    target.mSearchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'mSearchTitleBar'", LinearLayout.class);
    // The ll_ containers have no field in the fragment; only their listener is set, and the view
    // is kept so it can be cleared.
    view = Utils.findRequiredView(source, R.id.ll_zonghe, "method 'onViewClicked'");
    llZongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuixin, "method 'onViewClicked'");
    llZuixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiaoliang, "method 'onViewClicked'");
    llXiaoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiage, "method 'onViewClicked'");
    llJiageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenhekuai, "method 'onViewClicked'");
    llShenhekuaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onViewClicked'");
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // Nulling target first makes any later call fail here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the fragment does not hold views from a destroyed layout.
    target.smartRefreshLayout = null;
    target.tabLayout = null;
    target.recyclerViewId = null;
    target.tvXDMore = null;
    target.imgXDMore = null;
    target.tvZongHe = null;
    target.searchEditText = null;
    target.tvZuiXin = null;
    target.tvXiaoLiang = null;
    target.tvJIage = null;
    target.tvShenHeKuai = null;
    target.imgZuiXin = null;
    target.imgXiaoLiang = null;
    target.imgJiaaGe = null;
    target.imgShenHeKuai = null;
    target.mSearchTitleBar = null;

    // Removing the listeners releases the anonymous listeners, which hold the fragment.
    tvXDMoreView.setOnClickListener(null);
    tvXDMoreView = null;
    searchEditTextView.setOnClickListener(null);
    searchEditTextView = null;
    llZongheView.setOnClickListener(null);
    llZongheView = null;
    llZuixinView.setOnClickListener(null);
    llZuixinView = null;
    llXiaoliangView.setOnClickListener(null);
    llXiaoliangView = null;
    llJiageView.setOnClickListener(null);
    llJiageView = null;
    llShenhekuaiView.setOnClickListener(null);
    llShenhekuaiView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
  }
}
