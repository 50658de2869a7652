/*
 * Connects SmsActivity's annotated fields and click handler to its layout. The constructor finds
 * each required view by id and casts it into the target's field. The get-code label, the login
 * button and the back view each get a ButterKnife debouncing listener that forwards to
 * onViewClicked. unbind clears the fields and listeners and can run only once.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class SmsActivity_ViewBinding implements Unbinder {
  private SmsActivity target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View view7f090407;

  private View view7f0900b1;

  private View view7f09020d;

  @UiThread
  public SmsActivity_ViewBinding(SmsActivity target) {
    // With no source view given, lookups start from the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsActivity_ViewBinding(final SmsActivity target, View source) {
    this.target = target;

    View view;
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'inputPhone'", EditText.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'inputCode'", EditText.class);
    // The get-code view is looked up once and used both as the tvVode field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvVode' and method 'onViewClicked'");
    target.tvVode = Utils.castView(view, R.id.tv_get_code, "field 'tvVode'", TextView.class);
    view7f090407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field. It is bound only for its click.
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
    SmsActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhone = null;
    target.inputCode = null;
    target.tvVode = null;
    target.btnLogin = null;

    view7f090407.setOnClickListener(null);
    view7f090407 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
  }
}
