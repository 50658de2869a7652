/*
 * Shows a list in a RecyclerView once the XSListContract view callback delivers a result. initData
 * starts no request, so the list fills only when onXSLIstSuccess is called from elsewhere. Each
 * callback installs a new layout manager and a new adapter, which replaces whatever list was shown
 * before.
 */
package com.zb.xiakebangbang.app.fororders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.adapter.ShangReceiveListAdapter;
import com.zb.xiakebangbang.app.base.BaseFragment;
import com.zb.xiakebangbang.app.bean.ShangReceiveBean;
import com.zb.xiakebangbang.app.bean.XsListBean;
import com.zb.xiakebangbang.app.contract.XSListContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.presenter.XSListPresenter;

public class AllkFragment extends BaseFragment<XSListPresenter> implements XSListContract.XSListView {


    @BindView(R.id.fragment_order)
    RecyclerView orderRecycler;
    private ShangReceiveListAdapter shangReceiveListAdapter;
    private ShangReceiveBean bean=null;

    @Override
    protected int getLayout() {
        return R.layout.fragment_allk;
    }

    @Override
    protected void initData() {
    }
    @Override
    public void onXSLIstSuccess(BaseResult<BaseListResult<XsListBean>> result) {
        orderRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The adapter is built from the result's data list, so earlier rows are dropped rather
        // than added to.
        shangReceiveListAdapter = new ShangReceiveListAdapter(this.getContext(),result.getData().getDataList());
        orderRecycler.setAdapter(shangReceiveListAdapter);
    }

    @Override
    protected XSListPresenter initPresenter() {
        return new XSListPresenter();
    }
}
