/*
 * Shows a paged order list filtered by a status tab, with pull-to-refresh and load-more. Selecting
 * a tab maps its position to a status code, and reloadList resets paging, empties the adapter and
 * asks the presenter for page 1. The presenter answers through onXSLIstSuccess, which records
 * totalPage and appends each returned item to both listData and the adapter. Load-more asks for
 * the next page only while totalPage is greater than page. The adapter has to exist before
 * initEvent runs, because the first tab selection reloads the list at once.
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
import com.zb.xiakebangbang.app.adapter.ShangReceiveListAdapter;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.XsListBean;
import com.zb.xiakebangbang.app.contract.XSListContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.presenter.XSListPresenter;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待送达页面
 */
public class ToBeDeliveredActivity extends BaseActivity<XSListPresenter> implements XSListContract.XSListView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerViewXsOrder)
    RecyclerView recyclerViewXsOrder;

    //按 tab 顺序对应的状态码
    private final String[] taskStatusListValue = {"", "10", "20", "30", "40", "11"};
    /**
     * Created in initData, before initEvent, since the first reload calls removeData on it.
     */
    private ShangReceiveListAdapter listAdapter;
    private List<XsListBean> listData = new ArrayList<>();
    /**
     * Starts as the empty code, which matches tab 0, so the first request for tab 0 sends an empty
     * status.
     */
    private String taskStatus = "";
    private int pageSize = 10;
    /**
     * One-based page counter, reset to 1 by reloadList and raised only by load-more.
     */
    private int page = 1;
    /**
     * Stays 0 until the first response arrives, so a load-more before that goes to the
     * no-more-data branch.
     */
    private int totalPage = 0;
    /**
     * Read from the "tabSelectIndex" extra and used once, to pick the starting tab.
     */
    private Integer tabSelectIndex = 0;


    @Override
    protected XSListPresenter initPresenter() {
        return new XSListPresenter();
    }

    /**
     * 页面布局
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_to_be_delivered;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        //获取tab选择的订单状态
        tabSelectIndex = getIntent().getIntExtra("tabSelectIndex", 0);
        //返回点击事件
        findViewById(R.id.ll_back).setOnClickListener(v -> {
            finish();
        });
        //初始化订单列表
        recyclerViewXsOrder.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ShangReceiveListAdapter(this, listData);
        recyclerViewXsOrder.setAdapter(listAdapter);
        //初始化tab事件
        initEvent();
        //下拉刷新
        initRefreshLayout();
    }

    /**
     * 初始化下拉刷新
     */
    public void initRefreshLayout() {
        //设置 Header 为 Material风格
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after a fixed 1000 ms, whatever the request returns.
                ToBeDeliveredActivity.this.refreshLayout.finishRefresh(1000);
                reloadList();
            }
        });
        //设置 Footer 为 经典样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(ToBeDeliveredActivity.this));
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3 and page 2, page 3 is requested. Once page reaches 3, the
                // footer is marked as having no more data.
                if (totalPage > page) {
                    page++;
                    mPresenter.getXSList(taskStatus, page, pageSize);
                } else {
                    // Stays set until reloadList clears it on the next refresh or tab
                    // change.
                    refreshLayout.setNoMoreData(true);
                    ToastUtils.showLongToast(ToBeDeliveredActivity.this, "没有更多数据了");
                }
                // Runs in both branches, so the footer always stops its loading state.
                refreshLayout.finishLoadMore(500);
            }
        });
    }

    /**
     * 获取订单列表成功
     */
    @Override
    public void onXSLIstSuccess(BaseResult<BaseListResult<XsListBean>> data) {
        // Overwritten on every response, so the latest page decides how far load-more may go.
        totalPage = data.getData().getTotalPage();
        // A page-1 answer stands for a fresh list, so earlier rows are cleared before the new ones
        // are added.
        if (page == 1) {
            listData = new ArrayList<>();
            //先清掉所有的再新增
            listAdapter.removeData();
        }
        for (XsListBean dto : data.getData().getDataList()) {
            // The position is taken before the add, so each item goes to the end. With 10 items
            // already shown, the next one lands at index 10.
            listAdapter.addData(dto, listData.size());
            listData.add(dto);
        }
    }

    /**
     * 初始化tab事件
     */
    public void initEvent() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions index the status array: position 0 sends "", position 3 sends
                // "30", position 5 sends "11".
                taskStatus = taskStatusListValue[tab.getPosition()];
                reloadList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // For a non-zero index this selection fires onTabSelected, which reloads. Tab 0 is already
        // selected, so selecting it again raises only onTabReselected, which does nothing; that is
        // why tab 0 is loaded explicitly below.
        tabLayout.selectTab(tabLayout.getTabAt(tabSelectIndex));
        if (tabSelectIndex == 0) {
            //先加载数据
            reloadList();
        }
    }

    /**
     * 初始化订单列表数据
     */
    private void reloadList() {
        page = 1;
        listData = new ArrayList<>();
        //先清掉所有的再新增
        listAdapter.removeData();
        // Clears the no-more-data flag set by load-more, so the footer works again for the new
        // list.
        refreshLayout.setNoMoreData(false);
        mPresenter.getXSList(taskStatus, page, pageSize);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the fragment tagged "ssrd", if one is attached.
        Fragment f = getSupportFragmentManager().findFragmentByTag("ssrd");
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }
}
