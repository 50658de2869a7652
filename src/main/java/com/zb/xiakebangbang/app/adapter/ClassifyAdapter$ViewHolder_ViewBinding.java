/*
 * Binds a ClassifyAdapter row holder's classifyText field to the classify_text view inside the row
 * passed as source, and clears that field on unbind.
 */
package com.zb.xiakebangbang.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

public class ClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second call throws instead of clearing again.
     */
    private ClassifyAdapter.ViewHolder target;

    @UiThread
    public ClassifyAdapter$ViewHolder_ViewBinding(ClassifyAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row lacks classify_text or if that view is not a TextView.
        target.classifyText = Utils.findRequiredViewAsType(source, R.id.classify_text, "field 'classifyText'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassifyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classifyText = null;
    }
}
