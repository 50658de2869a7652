/*
 * Shows a paged list of received orders for the task id passed in the intent extra "id", filtered
 * by the status of the selected tab, with pull-to-refresh and load-more. initData builds the
 * adapter, then reloadList requests page 1 through the presenter. The presenter answers in
 * onReceiveOrderSuccess, which stores totalPage and appends the rows. The fields page, totalPage,
 * taskStatus and listData are shared by the tab listener, the refresh listeners and the result
 * callback. Activity results are also forwarded to the fragments tagged "sfdf" and "ssrd" when
 * they are present.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.adapter.ReceiveOrderListAdapter;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.ReceiveOrderBean;
import com.zb.xiakebangbang.app.contract.ReceiveOrderContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.presenter.ReceiveOrderPresenter;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiveOrderActivity extends BaseActivity<ReceiveOrderPresenter> implements ReceiveOrderContract.ReceiveOrderView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerViewReceiveOrder)
    RecyclerView recyclerViewReceiveOrder;

    private ReceiveOrderListAdapter receiveAdapter;

    /**
     * Indexed by tab position, so tab 0 sends an empty status and tab 5 sends "11". A seventh tab
     * would index past the end of this array.
     */
    private final String[] taskStatusListValue = {"", "10", "20", "30", "40", "11"};
    /**
     * Mirrors the rows held by the adapter; its size is used as the insert position for each new
     * row.
     */
    private List<ReceiveOrderBean> listData = new ArrayList<>();
    private String taskStatus = "";
    private int pageSize = 10;
    private int page = 1;
    /**
     * Stays 0 until the first reply arrives, so a load-more before then takes the no-more-data
     * branch.
     */
    private int totalPage = 0;
    private String taskId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_receive_order;
    }

    @Override
    protected ReceiveOrderPresenter initPresenter() {
        return new ReceiveOrderPresenter();
    }

    @Override
    protected void initData() {
        taskId = getIntent().getStringExtra("id");
        findViewById(R.id.ll_back).setOnClickListener(view -> {
            this.finish();
        });
        recyclerViewReceiveOrder.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before reloadList, which calls removeData on it.
        receiveAdapter = new ReceiveOrderListAdapter(this, listData);
        recyclerViewReceiveOrder.setAdapter(receiveAdapter);
        reloadList();
        initEvent();
        // This only installs the refresh and load-more listeners. The first
        // request was already sent by reloadList above.
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh header after 1000 ms whether or not the reload has answered.
                refreshLayout.finishRefresh(1000);
                reloadList();
            }
        });
        refreshLayout.setRefreshFooter(new ClassicsFooter(ReceiveOrderActivity.this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page only while pages remain. For example, with totalPage 3,
                // page 2 advances to 3 and requests it, while page 3 marks no more data and shows
                // a toast.
                if (totalPage > page) {
                    page++;
                    mPresenter.getReceiveOrderList(taskId,taskStatus, page, pageSize);
                } else {
                    refreshlayout.setNoMoreData(true);
                    ToastUtils.showLongToast(ReceiveOrderActivity.this, "没有更多数据了");

                }
                // Both branches close the footer after 500 ms; the reply itself does not end the
                // load-more animation.
                refreshlayout.finishLoadMore(500);
            }
        });
    }

    public void initEvent(){
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The status must be set before reloadList, which resets page to 1 and
                // requests with it.
                taskStatus = taskStatusListValue[tab.getPosition()];
                mPresenter.getReceiveOrderList(getIntent().getStringExtra("id"),taskStatus, 1, pageSize);
                reloadList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Resets paging and clears both the list and the adapter before requesting page 1.
     * setNoMoreData(false) re-enables load-more after the load-more else branch has turned it off.
     */
    private void reloadList(){
        page = 1;
        listData = new ArrayList<>();
        receiveAdapter.removeData();
        refreshLayout.setNoMoreData(false);
        mPresenter.getReceiveOrderList(taskId,taskStatus, page, pageSize);
    }

    @Override
    public void onReceiveOrderSuccess(BaseResult<BaseListResult<ReceiveOrderBean>> bean) {
        // Refreshed on every reply, so the page limit follows the latest server count.
        totalPage = bean.getData().getTotalPage();
        // A page-1 reply replaces the rows instead of appending, because refresh and tab changes
        // both reset page to 1.
        if (page==1){
            listData = new ArrayList<>();
            receiveAdapter.removeData();
        }
        for (ReceiveOrderBean data : bean.getData().getDataList()) {
            // The row is inserted at listData.size() before it is added to listData, so each row
            // lands at the end. With 10 rows already shown, the next goes to index 10.
            receiveAdapter.addData(data,listData.size());
            listData.add(data);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment sfdfOneFragment =
                getSupportFragmentManager().findFragmentByTag("sfdf");
        if (sfdfOneFragment != null) {
            sfdfOneFragment.onActivityResult(requestCode,resultCode,data);
        }
        Fragment sfdfTwoFragment =
                getSupportFragmentManager().findFragmentByTag("ssrd");
        if (sfdfTwoFragment != null){
            sfdfTwoFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
}
