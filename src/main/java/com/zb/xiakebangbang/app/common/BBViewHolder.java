/*
 * Adds helpers to BaseViewHolder that each look up a child view by id and do nothing when it is
 * missing or of the wrong type.
 */
package com.zb.xiakebangbang.app.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BBViewHolder extends BaseViewHolder {

    public BBViewHolder(View view) {
        super(view);
    }

    /**
     * INVISIBLE keeps the view's layout space, unlike setGone.
     */
    public void setVisibleOrInvisible(@IdRes int viewId, boolean visible) {
        View view = findView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Loads the URL with Glide, tied to the view's context; targets that are not ImageViews are
     * ignored.
     */
    public void setImageUrl(@IdRes int viewId, String url) {
        View view = findView(viewId);
        if (view != null && view instanceof ImageView) {
            Glide.with(view.getContext()).load(url).into((ImageView) view);
        }
    }

    /**
     * Reads the tag stored under the given key; returns null when the view is missing.
     */
    public Object getViewTagById(@IdRes int viewId, int tag) {
        View view = findView(viewId);
        return view != null ? view.getTag(tag) : null;

    }

    /**
     * Replaces the data of a nested list, but only when its adapter is a BaseQuickAdapter;
     * otherwise nothing happens.
     */
    public void adapterBindData(int viewId, List data){
        View view = findView(viewId);
        if (view == null)return;
        if (!(view instanceof RecyclerView)){
            return;
        }
        RecyclerView.Adapter adapter = ((RecyclerView)view).getAdapter();
        if (adapter instanceof BaseQuickAdapter){
            ((BaseQuickAdapter)adapter).setNewInstance(data);
        }

    }

}
