/*
 * Butter Knife binding for HomeFragment. The constructor finds each required view in the inflated
 * layout, casts it to its field's type and assigns it. It also sends clicks on the all text and
 * the refresh layout to onViewClicked. Those two views are kept in viewAll and viewRefresh so that
 * unbind can remove their listeners. unbind clears every field and may be called only once.
 */
package com.zb.xiakebangbang.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zb.xiakebangbang.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewAll;

  private View viewRefresh;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for the two views that also get click listeners.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.recyclerViewId = Utils.findRequiredViewAsType(source, R.id.recyclerView_id, "field 'recyclerViewId'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.newestRecycler = Utils.findRequiredViewAsType(source, R.id.newest_recycler, "field 'newestRecycler'", RecyclerView.class);
    // findRequiredView followed by castView is used here because the raw View is also needed to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    viewAll = view;
    // DebouncingOnClickListener drops a click that comes too soon after one it has just handled,
    // and forwards the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickTt) {
        target.onViewClicked(clickTt);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.tvHomeNotice = Utils.findRequiredViewAsType(source, R.id.tv_home_notice, "field 'tvHomeNotice'", TextView.class);
    target.llHomeNotice = Utils.findRequiredViewAsType(source, R.id.ll_home_notice, "field 'llHomeNotice'", LinearLayout.class);
    // The refresh layout also gets a click listener because its id is listed in onViewClicked's
    // binding.
    view = Utils.findRequiredView(source, R.id.swipe_refresh, "field 'refreshLayout' and method 'onViewClicked'");
    target.refreshLayout = Utils.castView(view, R.id.swipe_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickTt) {
        target.onViewClicked(clickTt);
      }
    });
    target.ll110 = Utils.findRequiredViewAsType(source, R.id.ll_110, "field 'll110'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerViewId = null;
    target.image = null;
    target.newestRecycler = null;
    target.all = null;
    target.search = null;
    target.tvHomeNotice = null;
    target.llHomeNotice = null;
    target.refreshLayout = null;
    target.ll110 = null;

    // Removing the listeners means the views no longer reach the fragment through the anonymous
    // listener classes.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
