/*
 * Renders the image grid that AddMoreImageManager feeds, where each item is either the add
 * placeholder or an uploaded image.
 */
package com.zb.xiakebangbang.app.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.xiakebangbang.app.R;

import java.util.List;

public class AddMoreImageAdapter extends BaseQuickAdapter<AddMoreImageItemBean, BBViewHolder> {
    public AddMoreImageAdapter() {
        super(R.layout.item_edit_image);
    }

    public AddMoreImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AddMoreImageAdapter(List<AddMoreImageItemBean> data) {
        super(R.layout.item_edit_image,data);
    }

    @Override
    protected void convert(BBViewHolder helper, AddMoreImageItemBean item) {
        // Delete is hidden for the placeholder and for read-only images; the add button only turns
        // invisible, keeping its space, while the image view is removed for the placeholder.
        helper.setGone(R.id.itemAddImgDel, item.isAdd() || !item.isEditable());
        helper.setVisibleOrInvisible(R.id.itemAddImgAdd, item.isAdd());
        helper.setGone(R.id.itemAddImgContent, item.isAdd());
        helper.setImageUrl(R.id.itemAddImgContent, item.getSuccessImgUrl());
        helper.setText(R.id.addImgTv,item.getAddImgTvStr());
    }
}
