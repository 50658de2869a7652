/*
 * Builds the dialog from dialog_private and at once asks the server for the article named by the
 * constructor's id, filling in the title and content when the reply arrives. Confirm is wired
 * before the request, so it works whether or not the article has loaded. The id and listener are
 * kept only in fields, not in fragment arguments.
 */
package com.zb.xiakebangbang.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.WebBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.WebUtils;

import io.reactivex.disposables.Disposable;

/**
 * Shows one agreement article (by its classifyId) over the current screen; its button closes it
 * and tells the listener.
 */
public class PrivateDialogFragment extends DialogFragment {

    private final String id;
    private OnClickSureListener onClickSureListener;

    public PrivateDialogFragment(String id) {
        this.id = id;
    }

    public void setOnClickSureListener(OnClickSureListener onClickSureListener) {
        this.onClickSureListener = onClickSureListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_private, container, false);
        final TextView title = view.findViewById(R.id.tv_title);
        final TextView content = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickSureListener != null) {
                    onClickSureListener.onSure();
                }
            }
        });
        // The Disposable passed to onSubscribe is not kept, so the request cannot be cancelled
        // from here and runs to its end even after the dialog closes.
        HttpUtils.getUtils().getWeb(id, new BaseObserver<BaseResult<WebBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<WebBean> value) {
                // getData() is read without a null check, so the reply is expected to carry an
                // article; WebUtils turns its HTML content into styled text.
                title.setText(value.getData().getTitle());
                content.setText(WebUtils.getHtmlToSpanned(value.getData().getContent()));
            }

            @Override
            public void error(String msg) {
                // On failure the message replaces the content, and the title stays as the layout
                // set it.
                content.setText(msg);
            }
        });
        return view;
    }

    public interface OnClickSureListener {
        void onSure();
    }
}
