/*
 * Binds ForgetPwdActivity's six view fields from the source view, and routes clicks on get-code,
 * submit and back to onViewClicked through debouncing listeners. unbind nulls the six fields and
 * detaches the three listeners; it may run once only, and a second call throws.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    /**
     * Only the three clickable views are kept, so that unbind can remove their listeners.
     */
    private View view7f090408;

    private View view7f0900b2;

    private View view7f09020d;

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // Uses the window's decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view is not an EditText.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_f, "field 'etPhone'", EditText.class);
        target.etPin = Utils.findRequiredViewAsType(source, R.id.et_code_f, "field 'etPin'", EditText.class);
        // The get-code view is both stored in tvGetCode and wired to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_get_code_f, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code_f, "field 'tvGetCode'", TextView.class);
        view7f090408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_reset_password, "field 'etNewPwd'", EditText.class);
        target.etSurePwd = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login_f, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.btn_login_f, "field 'tvSubmit'", TextView.class);
        view7f0900b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f09020d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // Clearing target first makes any repeated unbind fail before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPin = null;
        target.tvGetCode = null;
        target.etNewPwd = null;
        target.etSurePwd = null;
        target.tvSubmit = null;

        view7f090408.setOnClickListener(null);
        view7f090408 = null;
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
    }
}
