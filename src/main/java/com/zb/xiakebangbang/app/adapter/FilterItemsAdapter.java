/*
 * Shows filter options in income_pop_item rows. Each row shows the option's name, marks the text
 * as selected when the option is selected, and shows the check image only for selected options.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.FilterBean;

import java.util.List;

public class FilterItemsAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {
    public FilterItemsAdapter(List<FilterBean> data) {
        this(R.layout.income_pop_item, data);
    }

    public FilterItemsAdapter(String layout, List<FilterBean> data) {
        this(R.layout.income_pop_item, data);
    }

    public FilterItemsAdapter(int layout, List<FilterBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean item) {
        TextView textView = helper.getView(R.id.textview);
        // Both views are fetched on every bind, because convert sets their state from the item
        // each time.
        ImageView items_selected_img = helper.getView(R.id.items_selected_img);
        textView.setText(item.name);
        textView.setSelected(item.select);
        // The image is set either way on every bind, since a reused row may still carry the
        // previous option's visibility; GONE also removes the space it takes up.
        if (item.isSelect()){
            items_selected_img.setVisibility(View.VISIBLE);
        }else {
            items_selected_img.setVisibility(View.GONE);
        }
    }
}
