/*
 * Connects a TaskDetailsActivity to the views of its layout. Each bound field of the activity is
 * looked up by id under a root view and cast to its declared type. Five clickable views also get
 * listeners that pass every click to target.onViewClicked. Those clickable views are kept in this
 * object's own fields, so that unbind, called once when the screen is torn down, can null the
 * activity's fields and detach the listeners.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.weight.RoundConstraintLayout;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private TaskDetailsActivity target;

  /**
   * Holds the back view only so unbind can remove its click listener. The other four view fields
   * do the same for regulation, share, orderReceiving and share_.
   */
  private View view7f0901d8;

  private View view7f0902e5;

  private View view7f0902ab;

  private View view7f09032b;

  private View view7f09032d;

  /**
   * Searches from the window's decor view, so setContentView must already have run. Otherwise the
   * first required lookup throws.
   */
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, quoting this
    // description string. A layout missing any of these ids therefore fails here instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'returnImage' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if the layout uses an
    // incompatible type.
    target.returnImage = Utils.castView(view, R.id.iv_back, "field 'returnImage'", ImageView.class);
    view7f0901d8 = view;
    // DebouncingOnClickListener drops clicks repeated in quick succession, so a double tap reaches
    // onViewClicked once. The activity tells the five views apart by the View it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regulation, "field 'regulation' and method 'onViewClicked'");
    target.regulation = Utils.castView(view, R.id.regulation, "field 'regulation'", AppCompatImageView.class);
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views the activity only reads or writes use findRequiredViewAsType, which does the lookup
    // and the cast in one step and attaches no listener.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.accomplish = Utils.findRequiredViewAsType(source, R.id.accomplish, "field 'accomplish'", AppCompatTextView.class);
    target.residue = Utils.findRequiredViewAsType(source, R.id.residue, "field 'residue'", AppCompatTextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", AppCompatTextView.class);
    target.audit = Utils.findRequiredViewAsType(source, R.id.audit, "field 'audit'", AppCompatTextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", AppCompatImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", AppCompatTextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", AppCompatTextView.class);
    view7f09032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.offerAReward = Utils.findRequiredViewAsType(source, R.id.offerAReward, "field 'offerAReward'", AppCompatTextView.class);
    target.describes = Utils.findRequiredViewAsType(source, R.id.describes, "field 'describes'", AppCompatTextView.class);
    // The field name and the id differ here: unitPriceTv is found under R.id.tv1.
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'unitPriceTv'", AppCompatTextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", RoundTextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", RoundTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.orderReceiving, "field 'orderReceiving' and method 'onViewClicked'");
    target.orderReceiving = Utils.castView(view, R.id.orderReceiving, "field 'orderReceiving'", RoundConstraintLayout.class);
    view7f0902ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_task_detail_list, "field 'recyclerView'", RecyclerView.class);
    target.submitContentTv = Utils.findRequiredViewAsType(source, R.id.submitContentTv, "field 'submitContentTv'", AppCompatTextView.class);
    target.submitTimeTv = Utils.findRequiredViewAsType(source, R.id.submitTimeTv, "field 'submitTimeTv'", AppCompatTextView.class);
    // share_ is bound for clicks only. No activity field receives it, and view7f09032d is the only
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.share_, "method 'onViewClicked'");
    view7f09032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskDetailsActivity target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields sees null, so the activity no
    // longer holds its views through them.
    target.returnImage = null;
    target.regulation = null;
    target.type = null;
    target.name = null;
    target.price = null;
    target.title = null;
    target.accomplish = null;
    target.residue = null;
    target.submit = null;
    target.audit = null;
    target.userImage = null;
    target.userName = null;
    target.userId = null;
    target.share = null;
    target.offerAReward = null;
    target.describes = null;
    target.unitPriceTv = null;
    target.tvTypeName = null;
    target.tvProjectName = null;
    target.img = null;
    target.orderReceiving = null;
    target.recyclerView = null;
    target.submitContentTv = null;
    target.submitTimeTv = null;

    // Each anonymous listener holds the activity through the captured target. Removing the
    // listeners stops a view that outlives the screen from keeping the activity reachable.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
    view7f09032d.setOnClickListener(null);
    view7f09032d = null;
  }
}
