/*
 * Shows the steps of a task as a list with several row types. Types 100, 101 and 104 show the
 * step's images in a nested grid, and 102 and 103 show text. Type 200 shows a sample image plus
 * one image the user can upload, and 201 shows an input field. onCreateViewHolder sets up the
 * nested grid and the input watcher once per holder, and convert fills them in for each step. The
 * user's answer lives in each step bean's upStr, and tapping a nested image hands all of that
 * grid's URLs to the OnPreImageListener for preview.
 */
package com.zb.xiakebangbang.app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.OnPreImageListener;
import com.zb.xiakebangbang.app.bean.TaskDetailsBean;
import com.zb.xiakebangbang.app.common.AddMoreImageAdapter;
import com.zb.xiakebangbang.app.common.AddMoreImageItemBean;
import com.zb.xiakebangbang.app.common.BBViewHolder;
import com.zb.xiakebangbang.app.weight.GridOffsetsItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DetailTaskStepAdapter extends BaseMultiItemQuickAdapter<TaskDetailsBean.StepListBean, BBViewHolder> {


    /**
     * Receives preview requests; when it is null, taps on images do nothing.
     */
    private OnPreImageListener listener;

    public DetailTaskStepAdapter(OnPreImageListener listener) {
        this.listener = listener;
        // Several types share a layout, but the type still decides what convert fills in.
        addItemType(100, R.layout.item_detail_task_step_show_img);
        addItemType(101, R.layout.item_detail_task_step_show_img);
        addItemType(102, R.layout.item_detail_task_step_show_text);
        addItemType(103, R.layout.item_detail_task_step_show_text);
        addItemType(104, R.layout.item_detail_task_step_show_img);
        addItemType(200, R.layout.item_detail_task_step_up_img);
        addItemType(201, R.layout.item_detail_task_step_up_et);
    }

    /**
     * Work done here runs once per holder rather than on every rebind, so decorations and
     * listeners do not pile up when RecyclerView reuses a holder.
     */
    @Override
    public BBViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        BBViewHolder holder = super.onCreateViewHolder(parent, viewType);
        RecyclerView itemAddImgRecyclerView = holder.findView(R.id.itemAddImgRecyclerView);
        // Only some layouts contain this view; when findView returns null, the grid setup is
        // skipped.
        if (itemAddImgRecyclerView != null) {
            GridOffsetsItemDecoration decoration = new GridOffsetsItemDecoration(1);
            // 10 dp converted to pixels is used between items both ways and also at the outer
            // edges, since setOffsetEdge is true.
            int decorationSpace = ConvertUtils.dp2px(10f);
            decoration.setHorizontalItemOffsets(decorationSpace);
            decoration.setVerticalItemOffsets(decorationSpace);
            decoration.setOffsetEdge(true);
            itemAddImgRecyclerView.addItemDecoration(decoration);
            AddMoreImageAdapter adapter = new AddMoreImageAdapter();
            adapter.addChildClickViewIds(R.id.itemAddImgContent);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (listener != null) {
                        // URLs are collected on every tap from the nested adapter's current data,
                        // so they match what is shown. For example, with three images and a tap on
                        // the second one, onShowPre receives position 1 and a list of three URLs.
                        List<AddMoreImageItemBean> data = (List<AddMoreImageItemBean>) adapter.getData();
                        List<String> imgList = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            imgList.add(data.get(i).getSuccessImgUrl());
                        }
                        listener.onShowPre(position, imgList);
                    }
                }
            });
            itemAddImgRecyclerView.setAdapter(adapter);
        }

        AppCompatEditText etContent = holder.findView(R.id.itemStepEt);
        // The watcher is tied to the holder rather than to a step, and it finds the step by the
        // holder's position each time the text changes.
        if (etContent != null) {
            InputTextWatcher inputWatcher = new InputTextWatcher(holder);
            etContent.addTextChangedListener(inputWatcher);
        }
        return holder;
    }

    @Override
    protected void convert(BBViewHolder helper, TaskDetailsBean.StepListBean item) {
        // Step numbers count from 1, so the row at layout position 0 shows 1.
        int index = helper.getLayoutPosition() + 1;
        String tip = String.valueOf(index);
        helper.setText(R.id.itemStepIndex, tip);
        helper.setText(R.id.itemStepDes, item.getStepDescribes());
        switch (helper.getItemViewType()) {
            case 100:
            case 101:
            case 104:
                List<AddMoreImageItemBean> data = item.getImageDataList();

                helper.adapterBindData(R.id.itemAddImgRecyclerView, data);
                break;
            case 102:
            case 103:
                helper.setText(R.id.itemStepContentTv, item.getStepContent());
                break;
            // The field shows this step's stored answer, as a reused holder may hold another
            // step's text. Typed text reaches the bean through InputTextWatcher.
            case 201:
                // The field shows the stored answer for this step, since a reused holder may still
                // contain another step's text.
                helper.setText(R.id.itemStepEt, item.getUpStr());
                break;
            case 200:
                helper.setImageUrl(R.id.img1, item.getStepContent());
                // isAdd decides which of the delete button, the add button and the uploaded image
                // view are shown.
                AddMoreImageItemBean addMoreImageBean = item.getUpAddData();
                helper.setGone(R.id.itemAddImgDel, addMoreImageBean.isAdd());
                helper.setVisibleOrInvisible(R.id.itemAddImgAdd, addMoreImageBean.isAdd());
                helper.setGone(R.id.itemAddImgContent, addMoreImageBean.isAdd());
                helper.setImageUrl(R.id.itemAddImgContent, addMoreImageBean.getSuccessImgUrl());
                break;
        }

    }

    /**
     * Stores the uploaded path both as the step's answer and as the shown image, takes the slot
     * out of its add state, and redraws just that row so convert applies the change. position must
     * be a valid index into the adapter's data.
     */
    public void addImgByPosition(int position, String path) {
        TaskDetailsBean.StepListBean stepListBean = getItem(position);
        stepListBean.setUpStr(path);
        AddMoreImageItemBean addImgItemBean = stepListBean.getUpAddData();
        addImgItemBean.setAdd(false);
        addImgItemBean.setSuccessImgUrl(path);
        notifyItemChanged(position);
    }

    /**
     * Reverse of addImgByPosition: it empties the answer and the image URL, puts the slot back
     * into its add state and redraws that row.
     */
    public void removeImgByPosition(int position) {
        getItem(position).setUpStr("");
        AddMoreImageItemBean addImgItemBean = getItem(position).getUpAddData();
        addImgItemBean.setAdd(true);
        addImgItemBean.setSuccessImgUrl("");
        notifyItemChanged(position);
    }

    /**
     * One watcher per input holder, living as long as that holder.
     */
    class InputTextWatcher implements TextWatcher {

        private BBViewHolder holder;

        public InputTextWatcher(BBViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (holder != null) {
                try {
                    // The position is read at each change rather than fixed when the watcher is
                    // created, because a reused holder may show a different step. An invalid
                    // position throws and is caught here, so that edit is not stored.
                    int position = holder.getLayoutPosition();
                    getData().get(position).setUpStr(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
