/*
 * Butter Knife binding for IssueFragment: it assigns the recycler view and the header text view
 * from the inflated layout and clears both on unbind.
 */
package com.zb.xiakebangbang.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class IssueFragment_ViewBinding implements Unbinder {
  private IssueFragment target;

  /**
   * Binding throws if either id is missing or has the wrong type. headerRightTv is bound as a
   * TextView.
   */
  public IssueFragment_ViewBinding(IssueFragment target, View source) {
    this.target = target;

    target.issueRecycler = Utils.findRequiredViewAsType(source, R.id.issue_recycler, "field 'issueRecycler'", RecyclerView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.headerRightTv, "field 'headerRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields removes the fragment's references to the bound views.
    target.issueRecycler = null;
    target.headerRightTv = null;
  }
}
