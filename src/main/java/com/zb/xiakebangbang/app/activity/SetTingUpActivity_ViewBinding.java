/*
 * Wires SetTingUpActivity's settings layout to the activity. The constructor looks each id up in
 * the source view, checks its type and stores it in the activity's field. For every clickable id
 * it also keeps the view in one of the private View fields and sets a debouncing listener that
 * hands the tapped view to target.onViewClicked. Binding must happen after the activity's content
 * view is set, and unbind may run only once; it clears the activity's fields and every listener it
 * set.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

/**
 * Binds SetTingUpActivity's layout views to its fields and routes its twelve clickable views to
 * onViewClicked. unbind() undoes both.
 */
public class SetTingUpActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind is detected.
     */
    private SetTingUpActivity target;

    /**
     * Each of these private View fields holds a clicked view only so unbind can remove its
     * listener; none of them is read anywhere else.
     */
    private View view7f0900d6;
    private View view7f0900ca;
    private View view7f0900bf;
    private View view7f0900d2;
    private View view7f090204;
    private View view7f090197;
    private View view7f090203;
    private View view7f090105;
    private View view7f0900c7;
    private View view7f0900d9;
    private View view7f090129;
    private View view7f09012d;

    @UiThread
    public SetTingUpActivity_ViewBinding(SetTingUpActivity target) {
        // With no source given, the activity window's decor view is searched, so every view of the
        // set content is in reach.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetTingUpActivity_ViewBinding(final SetTingUpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent, so a layout missing
        // any of these ids stops binding at that point. The description names both the field and
        // the click method so the failure says what was being bound.
        view = Utils.findRequiredView(source, R.id.img_wx_bd, "field 'llWxBind' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and throws, naming the field, if the
        // layout uses another type there.
        target.llWxBind = Utils.castView(view, R.id.img_wx_bd, "field 'llWxBind'", LinearLayout.class);
        view7f0900d6 = view;
        // The listener holds target, which is why unbind removes it again rather than only
        // dropping the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so onViewClicked can tell the
                // twelve sources apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_phone_bd, "field 'LLPhone' and method 'onViewClicked'");
        target.LLPhone = Utils.castView(view, R.id.img_phone_bd, "field 'LLPhone'", LinearLayout.class);
        view7f0900ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_apipay_bd, "field 'llAliBind' and method 'onViewClicked'");
        target.llAliBind = Utils.castView(view, R.id.img_apipay_bd, "field 'llAliBind'", LinearLayout.class);
        view7f0900bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_shimin_rz, "field 'imgSM' and method 'onViewClicked'");
        target.imgSM = Utils.castView(view, R.id.img_shimin_rz, "field 'imgSM'", ImageView.class);
        view7f0900d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.userAgreement_, "field 'llShiMin' and method 'onViewClicked'");
        target.llShiMin = Utils.castView(view, R.id.userAgreement_, "field 'llShiMin'", LinearLayout.class);
        view7f090204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two are bound and type-checked in one step, with no listener, so they are never
        // click sources.
        target.aliNext = Utils.findRequiredViewAsType(source, R.id.img_ali_next, "field 'aliNext'", ImageView.class);
        target.imgWXNext = Utils.findRequiredViewAsType(source, R.id.img_wx_next, "field 'imgWXNext'", ImageView.class);
        // auth is the only TextView here that also takes clicks.
        view = Utils.findRequiredView(source, R.id.tv_already_auth, "field 'auth' and method 'onViewClicked'");
        target.auth = Utils.castView(view, R.id.tv_already_auth, "field 'auth'", TextView.class);
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Three more TextViews bound without listeners.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_bd, "field 'tvPhone'", TextView.class);
        target.tvWX = Utils.findRequiredViewAsType(source, R.id.tv_wx_bd, "field 'tvWX'", TextView.class);
        target.tvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali_bd, "field 'tvAli'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userAgreement, "field 'userAgreement' and method 'onViewClicked'");
        target.userAgreement = Utils.castView(view, R.id.userAgreement, "field 'userAgreement'", RelativeLayout.class);
        view7f090203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here the views take clicks only and are not stored in the activity; the private
        // field is this binding's only reference to them.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_modify_mm, "method 'onViewClicked'");
        view7f0900c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_zhuxiao, "method 'onViewClicked'");
        view7f0900d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zhuxiao, "method 'onViewClicked'");
        view7f090129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logOut, "method 'onViewClicked'");
        view7f09012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetTingUpActivity target = this.target;
        // A second call throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared at once so that any later call hits the check above.
        this.target = null;

        // Nulling the activity's fields drops its references to this layout's views.
        target.llWxBind = null;
        target.LLPhone = null;
        target.llAliBind = null;
        target.imgSM = null;
        target.llShiMin = null;
        target.aliNext = null;
        target.imgWXNext = null;
        target.auth = null;
        target.tvPhone = null;
        target.tvWX = null;
        target.tvAli = null;
        target.userAgreement = null;

        // Each listener is removed before its view is dropped, so no path is left from the views
        // back to the activity through this binding.
        view7f0900d6.setOnClickListener(null);
        view7f0900d6 = null;
        view7f0900ca.setOnClickListener(null);
        view7f0900ca = null;
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
        view7f0900d2.setOnClickListener(null);
        view7f0900d2 = null;
        view7f090204.setOnClickListener(null);
        view7f090204 = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
        view7f090203.setOnClickListener(null);
        view7f090203 = null;
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f0900c7.setOnClickListener(null);
        view7f0900c7 = null;
        view7f0900d9.setOnClickListener(null);
        view7f0900d9 = null;
        view7f090129.setOnClickListener(null);
        view7f090129 = null;
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
    }
}
