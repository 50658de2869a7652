/*
 * Builds a two-button dialog from dialog_ke_fu: cancel only closes it, and confirm closes it and
 * then calls the registered listener. The listener is kept only in a field set by the caller, so
 * it must be set before the user taps. If the system recreates the fragment, the field is empty
 * again and confirm just closes the dialog.
 */
package com.zb.xiakebangbang.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zb.xiakebangbang.app.R;

/**
 * The customer service dialog: shows the service number; its call button closes the dialog and
 * tells the listener, which opens the dialer.
 */
public class KeFuDialogFragment extends DialogFragment {

    private OnClickSureListener onClickSureListener;

    public void setOnClickSureListener(OnClickSureListener onClickSureListener) {
        this.onClickSureListener = onClickSureListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ke_fu, container, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first, so the listener runs with the dialog already closing and
                // can open another screen.
                dismiss();
                if (onClickSureListener != null) {
                    onClickSureListener.onSure();
                }
            }
        });
        return view;
    }

    public interface OnClickSureListener {
        void onSure();
    }
}
