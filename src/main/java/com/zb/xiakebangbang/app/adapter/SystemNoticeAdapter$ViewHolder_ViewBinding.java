/*
 * Binds and clears the three text views of a SystemNoticeAdapter row holder, time, title and
 * content, each looked up by id under the row's root view. Calling unbind twice throws
 * IllegalStateException, since the first call nulls the target.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class SystemNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SystemNoticeAdapter.ViewHolder target;

  public SystemNoticeAdapter$ViewHolder_ViewBinding(SystemNoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.noticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'noticeTime'", TextView.class);
    // Field names here must match the ones declared in the holder, including the capital N of
    // NoticeTitle.
    target.NoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'NoticeTitle'", TextView.class);
    target.noticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'noticeContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemNoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeTime = null;
    target.NoticeTitle = null;
    target.noticeContent = null;
  }
}
