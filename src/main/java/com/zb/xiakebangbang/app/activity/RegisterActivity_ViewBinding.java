/*
 * Connects RegisterActivity's view fields to the views in its layout and routes clicks on six of
 * them to the activity's single onViewClicked method, then undoes all of it in unbind. The
 * constructor looks up each view by id in the source view, casts it to the field's type and stores
 * it on the target. The six clickable views are also kept here so their listeners can be removed
 * later. unbind may run only once, after binding, and clears the activity's fields before it
 * detaches the listeners.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

@UiThread
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private RegisterActivity target;

  /**
   * The clickable views are held here as well as on the activity, so unbind can still detach their
   * listeners after it has nulled the activity's fields.
   */
  private View ivBackView;

  private View tvGetCodeRegView;

  private View btnRegisterView;

  private View tvProtocolView;

  private View tvPrivateView;

  private View regCheckBoxView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity content; setContentView must already have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is absent from source; the description string only
    // goes into that exception's message, so one missing view stops the whole binding here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap reaches onViewClicked once; the clicked view is passed on
    // so the activity can tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept here, because
    // unbind has no listener to remove from them.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_reg, "field 'etPhone'", EditText.class);
    target.etSetpwd = Utils.findRequiredViewAsType(source, R.id.et_setting_password_reg, "field 'etSetpwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code_reg, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_reg, "field 'tvVode' and method 'onViewClicked'");
    target.tvVode = Utils.castView(view, R.id.tv_get_code_reg, "field 'tvVode'", TextView.class);
    tvGetCodeRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etInvitecode = Utils.findRequiredViewAsType(source, R.id.et_invite_code_reg, "field 'etInvitecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocal_reg, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_user_protocal_reg, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_rule_reg, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private_rule_reg, "field 'tvPrivate'", TextView.class);
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The check box also sends its click to onViewClicked; CheckBox toggles its checked state
    // before it calls the click listener.
    view = Utils.findRequiredView(source, R.id.cb_box_reg, "field 'regCheckBox' and method 'onViewClicked'");
    target.regCheckBox = Utils.castView(view, R.id.cb_box_reg, "field 'regCheckBox'", CheckBox.class);
    regCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call fails here, before any of the views below are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields first leaves it with no references to views that belong to the
    // torn-down layout.
    target.ivBack = null;
    target.etPhone = null;
    target.etSetpwd = null;
    target.etCode = null;
    target.tvVode = null;
    target.etInvitecode = null;
    target.btnRegister = null;
    target.tvProtocol = null;
    target.tvPrivate = null;
    target.regCheckBox = null;

    // Each anonymous listener captures target, so detaching it removes the view's path back to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGetCodeRegView.setOnClickListener(null);
    tvGetCodeRegView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    regCheckBoxView.setOnClickListener(null);
    regCheckBoxView = null;
  }
}
