/*
 * Fills an IssueAdapter.ViewHolder with the icon SimpleDraweeView and the name and description
 * TextViews found by id in the row view. Each lookup throws if its id is missing or the view has
 * another type. unbind nulls those fields and the stored holder, so calling it twice throws
 * IllegalStateException.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zb.xiakebangbang.app.R;

public class IssueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IssueAdapter.ViewHolder target;

  @UiThread
  public IssueAdapter$ViewHolder_ViewBinding(IssueAdapter.ViewHolder target, View source) {
    this.target = target;

    target.issueImageId = Utils.findRequiredViewAsType(source, R.id.issue_image_id, "field 'issueImageId'", SimpleDraweeView.class);
    target.issueName = Utils.findRequiredViewAsType(source, R.id.issue_name, "field 'issueName'", TextView.class);
    target.issueDescribes = Utils.findRequiredViewAsType(source, R.id.issue_describes, "field 'issueDescribes'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.issueImageId = null;
    target.issueName = null;
    target.issueDescribes = null;
  }
}
