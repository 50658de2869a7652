/*
 * Wires PhoneBDActivity's views and clicks. The constructor looks up both text fields, the code
 * label and the button by id, casts them and stores them in the Activity's fields. It also gives
 * the label, the button and the back row one click listener each that forwards to onViewClicked.
 * The views that got listeners are kept here so unbind can detach them; unbind nulls the target
 * first, so a second call throws IllegalStateException.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class PhoneBDActivity_ViewBinding implements Unbinder {
  private PhoneBDActivity target;

  private View viewTvGetCode;
  private View viewBtnLogin;
  private View viewLlBack;

  /**
   * Uses the window's decor view as the search root, so any view in the Activity's layout can be
   * found.
   */
  public PhoneBDActivity_ViewBinding(PhoneBDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneBDActivity_ViewBinding(final PhoneBDActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type, instead of leaving the field null.
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.et_bd_phone, "field 'inputPhone'", EditText.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_bd_code, "field 'inputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvVode' and method 'onViewClicked'");
    target.tvVode = Utils.castView(view, R.id.tv_get_code, "field 'tvVode'", TextView.class);
    viewTvGetCode = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row has no field, so it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneBDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhone = null;
    target.inputCode = null;
    target.tvVode = null;
    target.btnLogin = null;

    // The listeners are removed so these views no longer reach the Activity through them.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
