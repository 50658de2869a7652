/*
 * Binds the thirteen view fields of a TuiJianListAdapter.ViewHolder from an inflated row and
 * clears them again. The constructor looks up each view by resource id through
 * findRequiredViewAsType, which fails if the view is missing or has the wrong type. The quoted
 * field description is used in that error message. unbind nulls the same fields and drops the
 * holder. Because the holder reference is already null afterwards, a second call throws
 * IllegalStateException.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zb.xiakebangbang.app.R;

public class TuiJianListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuiJianListAdapter.ViewHolder target;

  public TuiJianListAdapter$ViewHolder_ViewBinding(TuiJianListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The layout's image_id view must be a SimpleDraweeView, or a subclass of it, for the type
    // check to pass.
    target.imageId = Utils.findRequiredViewAsType(source, R.id.image_id, "field 'imageId'", SimpleDraweeView.class);
    target.tv01Id = Utils.findRequiredViewAsType(source, R.id.tv_01_id, "field 'tv01Id'", TextView.class);
    target.tv02Id = Utils.findRequiredViewAsType(source, R.id.tv_02_id, "field 'tv02Id'", TextView.class);
    target.tv03Id = Utils.findRequiredViewAsType(source, R.id.tv_03_id, "field 'tv03Id'", TextView.class);
    target.tv04Id = Utils.findRequiredViewAsType(source, R.id.tv_04_id, "field 'tv04Id'", TextView.class);
    target.wan = Utils.findRequiredViewAsType(source, R.id.wan, "field 'wan'", ImageView.class);
    target.wanCheng = Utils.findRequiredViewAsType(source, R.id.wanCheng, "field 'wanCheng'", TextView.class);
    target.tv05Id = Utils.findRequiredViewAsType(source, R.id.tv_05_id, "field 'tv05Id'", TextView.class);
    target.shengYu = Utils.findRequiredViewAsType(source, R.id.shengYu, "field 'shengYu'", TextView.class);
    target.tv06Id = Utils.findRequiredViewAsType(source, R.id.tv_06_id, "field 'tv06Id'", TextView.class);
    // The two LinearLayout containers are the ones the adapter hides for share-read tasks.
    target.llCount = Utils.findRequiredViewAsType(source, R.id.llCount, "field 'llCount'", LinearLayout.class);
    target.lltag = Utils.findRequiredViewAsType(source, R.id.lltag, "field 'lltag'", LinearLayout.class);
    target.imgShang2 = Utils.findRequiredViewAsType(source, R.id.img_shang_2, "field 'imgShang2'", ImageView.class);
  }

  @Override
  public void unbind() {
    TuiJianListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent even if a later line were to
    // fail.
    this.target = null;

    target.imageId = null;
    target.tv01Id = null;
    target.tv02Id = null;
    target.tv03Id = null;
    target.tv04Id = null;
    target.wan = null;
    target.wanCheng = null;
    target.tv05Id = null;
    target.shengYu = null;
    target.tv06Id = null;
    target.llCount = null;
    target.lltag = null;
    target.imgShang2 = null;
  }
}
