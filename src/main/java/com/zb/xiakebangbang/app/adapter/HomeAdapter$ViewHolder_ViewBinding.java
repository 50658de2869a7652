/*
 * Looks up the twelve views of a home task row by id inside the given source view and stores them
 * in the matching HomeAdapter.ViewHolder fields. unbind nulls every one of those fields. The
 * binding keeps the holder in target and clears that reference first, so a second unbind call
 * throws IllegalStateException.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zb.xiakebangbang.app.R;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ViewHolder target;

  @UiThread
  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when an id is missing from
    // the layout or the view has another class. The row layout therefore needs all twelve ids,
    // each with the type shown here.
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
    target.imgShang = Utils.findRequiredViewAsType(source, R.id.img_shang, "field 'imgShang'", ImageView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.llCount, "field 'llCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's view fields are null, so binding data into this holder afterwards
    // would hit a NullPointerException.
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
    target.imgShang = null;
    target.llCount = null;
  }
}
