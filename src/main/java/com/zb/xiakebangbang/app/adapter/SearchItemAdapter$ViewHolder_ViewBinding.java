/*
 * Assigns and clears the single text field of a SearchItemAdapter row holder, looked up by id
 * under the row view. A second call to unbind throws IllegalStateException, because the first call
 * has already nulled the target.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class SearchItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchItemAdapter.ViewHolder target;

  public SearchItemAdapter$ViewHolder_ViewBinding(SearchItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSearchItem = Utils.findRequiredViewAsType(source, R.id.rv_search_item, "field 'tvSearchItem'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchItem = null;
  }
}
