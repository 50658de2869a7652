/*
 * Shows filter options in layout_item_choose rows. Each row's text comes from the option's name,
 * and the text view is marked selected when the option's select flag is true.
 */
package com.zb.xiakebangbang.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.FilterBean;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {
    public FilterAdapter(List<FilterBean> data) {
        this(R.layout.layout_item_choose, data);
    }

    public FilterAdapter(String layout, List<FilterBean> data) {
        this(R.layout.layout_item_choose, data);
    }

    public FilterAdapter(int layout, List<FilterBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean item) {
        // The text view's selected state is set on every bind, so a reused row never keeps the
        // previous option's state.
        TextView textView = helper.getView(R.id.textview);
        textView.setText(item.name);
        textView.setSelected(item.select);
    }
}
