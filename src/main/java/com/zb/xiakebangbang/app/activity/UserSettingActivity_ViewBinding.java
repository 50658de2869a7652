/*
 * Connects a UserSettingActivity to the views of its layout through ButterKnife's Unbinder
 * contract. The constructor looks up seven views and stores them in the activity's fields. It also
 * gives six views a debounced click listener, and each listener forwards to the activity's single
 * onViewClicked. The views that carry listeners are kept in this object's fields so that unbind
 * can detach them later. unbind is meant to run once after construction: it nulls the activity's
 * view fields and every kept view, and a second call throws.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null by unbind, and that null is how a repeated unbind is
     * detected.
     */
    private UserSettingActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners and drop
     * the references.
     */
    private View view7f090141;
    private View view7f0901a6;
    private View view7f0900bf;
    private View view7f09020d;
    private View view7f09007a;
    private View view7f090195;

    /**
     * Binds against the window's decor view, so every id is searched across the whole window
     * hierarchy.
     */
    @UiThread
    public UserSettingActivity_ViewBinding(UserSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing, and the typed lookups also throw if the view has
     * another class; the quoted text only names the field or method in that error message.
     * DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
     */
    @UiThread
    public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
        this.target = target;

        View view;
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.et_setting_name, "field 'userName'", EditText.class);
        // The age view is both a field and a click source, so it is found once without a type and
        // then cast, letting one lookup serve both bindings.
        view = Utils.findRequiredView(source, R.id.et_setting_age, "field 'birthday' and method 'onViewClicked'");
        target.birthday = Utils.castView(view, R.id.et_setting_age, "field 'birthday'", TextView.class);
        view7f090141 = view;
        // All six click sources call the same onViewClicked, which has to tell them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rBMale = Utils.findRequiredViewAsType(source, R.id.male, "field 'rBMale'", RadioButton.class);
        target.rBfemle = Utils.findRequiredViewAsType(source, R.id.femle, "field 'rBfemle'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.img_next, "method 'onViewClicked'");
        view7f0901a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_setting_submit, "method 'onViewClicked'");
        view7f0900bf = view;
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
        view = Utils.findRequiredView(source, R.id.area_panal, "method 'onViewClicked'");
        view7f09007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_age, "method 'onViewClicked'");
        view7f090195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserSettingActivity target = this.target;
        // The target doubles as the bound flag: a second unbind finds null here and throws instead
        // of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHead = null;
        target.userName = null;
        target.birthday = null;
        target.mTvAddress = null;
        target.rg = null;
        target.rBMale = null;
        target.rBfemle = null;

        // Removing each listener breaks the chain from view to listener to activity, so the views
        // no longer keep the activity reachable.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f0901a6.setOnClickListener(null);
        view7f0901a6 = null;
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
        view7f09007a.setOnClickListener(null);
        view7f09007a = null;
        view7f090195.setOnClickListener(null);
        view7f090195 = null;
    }
}
