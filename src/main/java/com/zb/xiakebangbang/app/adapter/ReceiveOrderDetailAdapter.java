/*
 * Binds each sub-step of a received order into a row that shows either an image or a text field,
 * chosen by the step's type code. BaseQuickAdapter calls convert once per row with that row's
 * bean. The stored context serves both Glide image loading and the full-screen preview opened on
 * tap.
 */
package com.zb.xiakebangbang.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.ReceiveOrderDetailBean;
import com.zb.xiakebangbang.app.utils.PictureSelectorUtils;

import java.util.List;

public class ReceiveOrderDetailAdapter extends BaseQuickAdapter<ReceiveOrderDetailBean.SubListBean, BaseViewHolder> {

    /**
     * Used by Glide and by the preview call; the click handler casts it to AppCompatActivity, so
     * it has to be an activity.
     */
    private Context context;

    public ReceiveOrderDetailAdapter(Context context, List<ReceiveOrderDetailBean.SubListBean> data) {
        super(R.layout.holder_receive_order_detail_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceiveOrderDetailBean.SubListBean subListBean) {
        LinearLayout llPicture = holder.getView(R.id.ll_picture);
        LinearLayout llShoujiInfo = holder.getView(R.id.ll_shouji_info);
        // Type 200 shows the image container and hides the text one, and 201 does the reverse. Any
        // other type leaves both visibilities as the recycled row last had them.
        if (subListBean.getStepType() == 200) {
            llPicture.setVisibility(View.VISIBLE);
            llShoujiInfo.setVisibility(View.GONE);
            ImageView imgPic = holder.getView(R.id.img_pic);
            // For type 200 the step content is loaded by Glide as an image address. On tap the
            // same content is passed as the only preview item, at index 0.
            Glide.with(context).load(subListBean.getTaskStepContent()).into(imgPic);
            imgPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PictureSelectorUtils.openImgPreByString((AppCompatActivity) context, 0, subListBean.getTaskStepContent());
                }
            });
        } else if (subListBean.getStepType() == 201) {
            llPicture.setVisibility(View.GONE);
            llShoujiInfo.setVisibility(View.VISIBLE);
            holder.setText(R.id.et_bianji, subListBean.getTaskStepContent());
        }
    }
}
