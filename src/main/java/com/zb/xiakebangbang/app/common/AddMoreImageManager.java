/*
 * Owns the list behind an image grid: image items followed by one shared add placeholder, kept
 * last and present only while the count is below mMaxCount. The same list is handed to the
 * adapter, so each change is made here and pushed out by notifyAdapter, which also tells the
 * listener. Child clicks come back through onItemChildClick and either delete here or ask the
 * listener to add or show images. Call setMaxCount before inserting, since the limit is only
 * checked on insert.
 */
package com.zb.xiakebangbang.app.common;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zb.xiakebangbang.app.R;

import java.util.ArrayList;
import java.util.List;

public class AddMoreImageManager implements OnItemChildClickListener {
    private onAddMoreImgAdapterListener listener;
    private AddMoreImageAdapter mAdapter;
    private AddMoreImageItemBean mAddItemBean;
    private List<AddMoreImageItemBean> data;
    /**
     * Defaults to 1, so without setMaxCount the first insert removes the placeholder.
     */
    private int mMaxCount = 1;

    public int getMaxCount() {
        return mMaxCount;
    }

    public AddMoreImageManager(onAddMoreImgAdapterListener listener) {
        this.listener = listener;
        mAddItemBean = new AddMoreImageItemBean(true);
        data = new ArrayList<>();
        data.add(mAddItemBean);
    }

    public void setMaxCount(int mMaxCount) {
        this.mMaxCount = mMaxCount;
    }

    /**
     * Creates the adapter once over the shared list; the click listener and child ids are set
     * again on every call.
     */
    public AddMoreImageAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new AddMoreImageAdapter(data);
        }
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.addChildClickViewIds(R.id.itemAddImgAdd, R.id.itemAddImgContent, R.id.itemAddImgDel);
        return mAdapter;
    }

    public void insertImage(AddMoreImageItemBean itemBean) {
        // Goes before the placeholder, which is there only while below the limit; once it is gone
        // nothing more is added. Example with max 3: [a, b, +] plus c gives [a, b, c, +]; size-1
        // is 3, so + is removed.
        if (!data.contains(mAddItemBean)) {
            return;
        }
        data.add(data.size() - 1, itemBean);
        if (data.size() - 1 >= mMaxCount){
            data.remove(mAddItemBean);
        }
        notifyAdapter();
    }

    /**
     * Drops the item and brings the placeholder back at the end if a full grid had removed it; an
     * out-of-range position throws before any change and is caught, so nothing changes.
     */
    public void removeByPosition(int position) {
        try {
            data.remove(position);
            if (!data.contains(mAddItemBean)) {
                data.add(mAddItemBean);
            }
            notifyAdapter();
        } catch (Exception e) {
        }
    }

    /**
     * The label is stored before the refresh, so if the adapter is not yet created the exception
     * is swallowed but the new text still shows once it is.
     */
    public void setAddImgTvStr(String str) {
        try {
            mAddItemBean.setAddImgTvStr(str);
            mAdapter.notifyItemChanged(data.indexOf(mAddItemBean));
        } catch (Exception e) {
        }
    }

    private void notifyAdapter() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (listener != null) {
            listener.onChange();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.itemAddImgDel:
                removeByPosition(position);
                break;
            case R.id.itemAddImgAdd:
                listener.onAddImg();
                break;
            case R.id.itemAddImgContent:
                listener.onShowContent();
                break;
            default:
                break;
        }
    }

    public void removeAllContent() {
        data.clear();
        data.add(mAddItemBean);
        notifyAdapter();
    }

    public interface onAddMoreImgAdapterListener {
        void onAddImg();

        void onShowContent();

        void onChange();
    }
    /**
     * Splits on commas and inserts each piece in order, so pieces past the limit are dropped.
     * Example with max 2 and "a,b,c": a gives [a, +], b gives [a, b], c is ignored.
     */
    public void insertImageByUrl(String urls){
        if (TextUtils.isEmpty(urls)){
            return;
        }
        String [] imgs = urls.split(",");
        if (imgs == null || imgs.length == 0){
            return;
        }
        for (String str: imgs){
            insertImage(new AddMoreImageItemBean(false,true,str));
        }
    }

    /**
     * Joins URLs of editable non-placeholder items with commas and trims the trailing one.
     * Example: [a, b, +] gives "a,b"; an empty grid gives "".
     */
    public String getImgStr(){
        String url = "";
        for (int i = 0; i < data.size(); i++) {
            AddMoreImageItemBean item = data.get(i);
            if (!item.isAdd() && item.isEditable()){
                url+=item.getSuccessImgUrl() + ",";
            }
        }
        if (!"".equals(url)){
            url = url.substring(0,url.length()-1);
        }
        return url;
    }
}
