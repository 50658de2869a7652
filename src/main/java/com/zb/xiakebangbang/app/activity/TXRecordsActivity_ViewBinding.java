/*
 * Looks up three views by resource id and assigns them to the activity's bound fields, failing if
 * one is missing or of the wrong type. unbind sets those fields back to null and drops the target.
 */
package com.zb.xiakebangbang.app.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.xiakebangbang.app.R;

public class TXRecordsActivity_ViewBinding implements Unbinder {
    private TXRecordsActivity target;

    public TXRecordsActivity_ViewBinding(TXRecordsActivity target) {
        // With no explicit root, views are searched in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TXRecordsActivity_ViewBinding(TXRecordsActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlTxRecord, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_view = Utils.findRequiredViewAsType(source, R.id.rvTxRecord, "field 'rv_view'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'ivBack'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TXRecordsActivity target = this.target;
        // Because the first call clears target, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rv_view = null;
        target.ivBack = null;
    }
}
