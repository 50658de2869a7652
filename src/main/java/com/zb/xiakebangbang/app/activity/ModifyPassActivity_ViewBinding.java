/*
 * Connects ModifyPassActivity to its layout. The three password EditTexts and the submit TextView
 * are looked up by id into the activity's fields, and the submit view and the back row each get a
 * debounced click listener that calls onViewClicked. unbind reverses this by nulling the fields
 * and detaching both listeners, and it may run only once.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class ModifyPassActivity_ViewBinding implements Unbinder {
  private ModifyPassActivity target;

  /**
   * Kept only so unbind can remove the submit view's click listener.
   */
  private View view7f090462;

  private View view7f09020d;

  @UiThread
  public ModifyPassActivity_ViewBinding(ModifyPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPassActivity_ViewBinding(final ModifyPassActivity target, View source) {
    this.target = target;

    View view;
    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'oldPwd'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'newPwd'", EditText.class);
    target.surePwd = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'surePwd'", EditText.class);
    // The submit view is found once and serves both as the submit field and as a click target, so
    // its error text names both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.tv_submit, "field 'submit'", TextView.class);
    view7f090462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f09020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPassActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwd = null;
    target.newPwd = null;
    target.surePwd = null;
    target.submit = null;

    view7f090462.setOnClickListener(null);
    view7f090462 = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
  }
}
