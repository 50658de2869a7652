/*
 * Connects PhoneBDNextActivity to its layout. The constructor finds the two inputs, the code label
 * and the button by id and assigns them to the Activity. It also attaches debounced click
 * listeners to the label, the button and the back row, all of which call onViewClicked. The three
 * clickable views are remembered so that unbind can remove their listeners and clear every
 * reference. Once the target is nulled, a repeat unbind throws IllegalStateException.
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

public class PhoneBDNextActivity_ViewBinding implements Unbinder {
  private PhoneBDNextActivity target;

  private View viewTvGetCode;
  private View viewBtnLogin;
  private View viewLlBack;

  /**
   * Searches from the window's decor view, which contains the whole content layout.
   */
  public PhoneBDNextActivity_ViewBinding(PhoneBDNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneBDNextActivity_ViewBinding(final PhoneBDNextActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this lookup fail, naming the field, instead
    // of returning null.
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.et_bd_phone, "field 'inputPhone'", EditText.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_bd_code, "field 'inputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvVode' and method 'onViewClicked'");
    target.tvVode = Utils.castView(view, R.id.tv_get_code, "field 'tvVode'", TextView.class);
    viewTvGetCode = view;
    // Debouncing ignores a second click delivered right after the first, so one double tap cannot
    // send two bind or SMS requests.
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
    // Only a listener is needed for the back row; no Activity field holds it.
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
    PhoneBDNextActivity target = this.target;
    // Nulling the target first makes any later unbind call hit the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhone = null;
    target.inputCode = null;
    target.tvVode = null;
    target.btnLogin = null;

    // Detaching the listeners drops their hold on the Activity along with the stored views.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
