/*
 * Confirm checks only the reason, so onSure gets a null remark when no upload has succeeded. Each
 * successful upload overwrites remark, so a second picture replaces the first.
 */
package com.zb.xiakebangbang.app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.oss.service.OssServiceUtil;
import com.zb.xiakebangbang.app.utils.IntentConstant;
import com.zb.xiakebangbang.app.utils.IntentUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;
import com.zb.xiakebangbang.app.utils.Uri2PathUtil;

import java.util.HashMap;

/**
 * Refusal of a delivery: a reason and a picture. The picture is picked through the host activity
 * (request IntentConstant.TAKE_PHOTO, which forwards the result here by the tag "pass") and uploaded to OSS; onSure
 * gets the reason and the picture's URL as the remark.
 */
public class ShenHeRefuseDialogFragment extends DialogFragment {

    private OnClickSureListener onClickSureListener;
    /**
     * URL of the last uploaded picture; it is null until an upload succeeds, and only the upload
     * callback writes it.
     */
    private String remark;
    private ImageView imgPic;

    public void setOnClickSureListener(OnClickSureListener onClickSureListener) {
        this.onClickSureListener = onClickSureListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shenhe_refuse, container, false);
        final EditText etReason = view.findViewById(R.id.et_refuse_reason);
        imgPic = view.findViewById(R.id.img_refuse_pic);
        // The picker is started on the activity, not on this fragment, so the result reaches the
        // activity first and comes here only if the activity forwards it.
        view.findViewById(R.id.tv_refuse_add_img).setOnClickListener(v -> IntentUtils.startChoicePicture(getActivity()));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The reason is trimmed, so one made only of spaces counts as empty: a toast is shown
            // and the dialog stays open.
            String reason = etReason.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShortToast(getContext(), "请输入拒绝理由");
                return;
            }
            // Confirm does not wait for an upload still running; onSure then gets the earlier
            // remark, which may be null.
            dismiss();
            if (onClickSureListener != null) {
                onClickSureListener.onSure(reason, remark);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and a missing intent; only a picked image
        // starts an upload.
        if (requestCode != IntentConstant.TAKE_PHOTO || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        OssServiceUtil ossService = OssServiceUtil.getInstance("");
        ossService.setResultCallBack(new OssServiceUtil.PicResultCallback() {
            @Override
            public void onSuccess(HashMap<String, String> set) {
                remark = set.get("imgUrl");
                // The upload can finish after the dialog is gone. getContext() is null once the
                // fragment is detached, so the view is left alone then, though remark is still
                // set.
                if (getContext() != null) {
                    imgPic.setVisibility(View.VISIBLE);
                    Glide.with(ShenHeRefuseDialogFragment.this).load(remark).into(imgPic);
                }
            }

            @Override
            public void onFail() {
                if (getContext() != null) {
                    ToastUtils.showShortToast(getContext(), "图片上传失败");
                }
            }
        });
        // The picked content Uri is turned into a file path first. The upload runs asynchronously
        // and reports through the callback set above.
        ossService.asyncPutImage(Uri2PathUtil.getRealPathFromUri(requireContext().getApplicationContext(), data.getData()));
    }

    public interface OnClickSureListener {
        void onSure(String reason, String remark);
    }
}
