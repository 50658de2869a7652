/*
 * Fills and clears the view fields of a RecommendListAdapter row holder through ButterKnife. The
 * constructor looks up each field's view by id under the given root and casts it to the field's
 * declared type. unbind clears the same fields and drops the held target, so it can run only once
 * per binding.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zb.xiakebangbang.app.R;

public class RecommendListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there turns a second call into an IllegalStateException.
   */
  private RecommendListAdapter.ViewHolder target;

  public RecommendListAdapter$ViewHolder_ViewBinding(RecommendListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and puts the quoted field name in the message.
    target.imageId = Utils.findRequiredViewAsType(source, R.id.image_id, "field 'imageId'", SimpleDraweeView.class);
    target.tv01Id = Utils.findRequiredViewAsType(source, R.id.tv_01_id, "field 'tv01Id'", TextView.class);
    target.tv02Id = Utils.findRequiredViewAsType(source, R.id.tv_02_id, "field 'tv02Id'", TextView.class);
    target.tv03Id = Utils.findRequiredViewAsType(source, R.id.tv_03_id, "field 'tv03Id'", TextView.class);
    target.wanCheng = Utils.findRequiredViewAsType(source, R.id.wanCheng, "field 'wanCheng'", TextView.class);
    target.tv04Id = Utils.findRequiredViewAsType(source, R.id.tv_04_id, "field 'tv04Id'", TextView.class);
    target.shengYu = Utils.findRequiredViewAsType(source, R.id.shengYu, "field 'shengYu'", TextView.class);
    target.tv05Id = Utils.findRequiredViewAsType(source, R.id.tv_05_id, "field 'tv05Id'", TextView.class);
    target.imgShang1 = Utils.findRequiredViewAsType(source, R.id.img_shang_1, "field 'imgShang1'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field nulled here matches one assigned in the constructor, so a newly bound view has to
    // be added in both places.
    target.imageId = null;
    target.tv01Id = null;
    target.tv02Id = null;
    target.tv03Id = null;
    target.wanCheng = null;
    target.tv04Id = null;
    target.shengYu = null;
    target.tv05Id = null;
    target.imgShang1 = null;
  }
}
