/*
 * Displays a paged list of TxRecordListBean items in a RecyclerView with pull-to-refresh and
 * pull-up load-more. initData wires the back button, adapter and refresh listeners, then
 * reloadList asks the presenter for page 1. Load-more requests the next page only while page is
 * below totalPage. The presenter answers through onTxRecordListSuccess, which stores totalPage,
 * clears the rows when page is 1 and appends the returned items. The page, totalPage and listData
 * fields carry state between these callbacks.
 */
package com.zb.xiakebangbang.app.activity;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.adapter.TxRecordAdapter;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.TxRecordListBean;
import com.zb.xiakebangbang.app.contract.TxRecordContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.presenter.TxRecordPresenter;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TXRecordsActivity extends BaseActivity<TxRecordPresenter> implements TxRecordContract.TxRecordView {
    @BindView(R.id.srlTxRecord)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvTxRecord)
    RecyclerView rv_view;
    @BindView(R.id.ll_back)
    LinearLayout ivBack;

    private TxRecordAdapter listAdapter;

    private String taskStatus = "";
    private int pageSize = 2;
    private int page = 1;
    /**
     * Set from the last successful response and zero until one arrives, so load-more only shows
     * the no-more toast before then.
     */
    private int totalPage = 0;
    private Integer tabSelectIndex = 0;
    private List<TxRecordListBean> listData = new ArrayList<>();
    private int level = 1;

    @Override
    protected TxRecordPresenter initPresenter() {
        return new TxRecordPresenter();
    }

    @Override
    protected void initData() {
        ivBack.setOnClickListener(view -> {
            finish();
        });
        rv_view.setLayoutManager(new LinearLayoutManager(this));
        // Later code replaces listData with new lists, so rows reach the adapter through
        // removeData and addData calls made alongside listData.
        listAdapter = new TxRecordAdapter(this, listData);
        rv_view.setAdapter(listAdapter);
        initRefreshLayout();
        reloadList();
    }

    public void initRefreshLayout() {
        //这个是下拉刷新出来的小球
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after 1000 ms, whenever the reload's response arrives.
                TXRecordsActivity.this.refreshLayout.finishRefresh(1000);
                reloadList();
            }
        });
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //上拉加载更多监听器 重写Refresh的onLoadMore方法，用于接收上拉加载的请求。
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and page 1, page becomes 2 and page 2 is requested;
                // once page is 3 the toast shows instead. page advances before the response, so it
                // counts pages requested.
                if (totalPage > page) {
                    //有数据 可以加载
                    page = page + 1;
                    mPresenter.getTxRecordList("", page, pageSize);
                } else {
                    //无数据 提示 不让执行了
                    ToastUtils.showLongToast(TXRecordsActivity.this, "没有更多数据了");
                }
                refreshLayout.finishLoadMore(1000);//1s后 去将加载的视图关闭
            }
        });
    }

    @Override
    public void onTxRecordListSuccess(BaseResult<BaseListResult<TxRecordListBean>> baseListResultBaseResult) {
        totalPage = baseListResultBaseResult.getData().getTotalPage();
        // Page 1 means a first load or reload, so earlier rows are dropped before appending.
        if (this.page == 1) {
            listData = new ArrayList<>();
            listAdapter.removeData();
        }
        for (TxRecordListBean item : baseListResultBaseResult.getData().getDataList()) {
            // Inserting at listData.size() before adding to listData puts each item at the end and
            // keeps adapter position equal to list index.
            listAdapter.addData(item, listData.size());
            listData.add(item);
        }
    }

    private void reloadList() {
        // Page 1 makes onTxRecordListSuccess clear the list rather than append to it.
        page = 1;
        listData = new ArrayList<>();
        listAdapter.removeData();
        mPresenter.getTxRecordList("", page, pageSize);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ti_xian_records;
    }
}
