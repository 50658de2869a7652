/*
 * Collects an appeal reason and any number of uploaded picture URLs, then hands both to the
 * listener on confirm. Adding a picture starts the gallery from the host activity. When the result
 * comes back to onActivityResult, the picture is uploaded, the returned URL is appended to imgs,
 * and a thumbnail is added to llImgs. Confirm needs a non-blank reason; it closes the dialog and
 * then calls onSure with the URLs in the order their uploads finished.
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
import android.widget.LinearLayout;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Appeal against a received order: a reason and optional pictures. Pictures are picked through
 * the host activity (request IntentConstant.TAKE_PHOTO, which forwards the result here by the tag "ssrd") and uploaded
 * to OSS; onSure gets the reason and the picture URLs joined by commas.
 */
public class ShenSuReceiveOrderDialogFragment extends DialogFragment {

    /**
     * Optional; when it is unset, confirm only closes the dialog.
     */
    private OnClickSureListener onClickSureListener;
    /**
     * Filled only by successful uploads, in the order they finish; nothing in this class removes
     * entries.
     */
    private final List<String> imgs = new ArrayList<>();
    /**
     * Set in onCreateView and read later by the upload callback, so a thumbnail can only be added
     * after the view exists.
     */
    private LinearLayout llImgs;

    public void setOnClickSureListener(OnClickSureListener onClickSureListener) {
        this.onClickSureListener = onClickSureListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shensu_receive_order, container, false);
        final EditText etReason = view.findViewById(R.id.et_shensu_reason);
        llImgs = view.findViewById(R.id.ll_shensu_imgs);
        // The pick is started on the activity, so its result reaches the activity's
        // onActivityResult first, not this fragment's.
        view.findViewById(R.id.tv_shensu_add_img).setOnClickListener(v -> IntentUtils.startChoicePicture(getActivity()));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String reason = etReason.getText().toString().trim();
            // Because of trim(), a reason of only spaces counts as empty; it is refused with a
            // toast and the dialog stays open.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShortToast(getContext(), "请输入申诉理由");
                return;
            }
            dismiss();
            if (onClickSureListener != null) {
                // Joins the URLs with commas, e.g. [u1, u2] gives "u1,u2"; with no pictures the
                // second argument is an empty string.
                onClickSureListener.onSure(reason, TextUtils.join(",", imgs));
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result without data.
        if (requestCode != IntentConstant.TAKE_PHOTO || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        OssServiceUtil ossService = OssServiceUtil.getInstance("");
        // The callback is set before asyncPutImage below, so this upload reports to it.
        ossService.setResultCallBack(new OssServiceUtil.PicResultCallback() {
            @Override
            public void onSuccess(HashMap<String, String> set) {
                String url = set.get("imgUrl");
                imgs.add(url);
                // When the fragment is no longer attached, the URL is still kept in imgs but no
                // thumbnail is drawn.
                if (getContext() != null) {
                    ImageView img = new ImageView(getContext());
                    // Converts 64 dp to pixels, truncated to int: density 1.5 gives 96 px, 2.0
                    // gives 128 px, 3.0 gives 192 px.
                    int size = (int) (64 * getResources().getDisplayMetrics().density);
                    llImgs.addView(img, new LinearLayout.LayoutParams(size, size));
                    Glide.with(ShenSuReceiveOrderDialogFragment.this).load(url).into(img);
                }
            }

            @Override
            public void onFail() {
                if (getContext() != null) {
                    ToastUtils.showShortToast(getContext(), "图片上传失败");
                }
            }
        });
        // The picked Uri is turned into a file path before the upload; requireContext throws if
        // the fragment is detached at this point.
        ossService.asyncPutImage(Uri2PathUtil.getRealPathFromUri(requireContext().getApplicationContext(), data.getData()));
    }

    public interface OnClickSureListener {
        void onSure(String reason, String imgs);
    }
}
