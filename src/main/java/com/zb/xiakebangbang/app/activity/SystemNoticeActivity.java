/*
 * Shows the system notices as a paged list in a pull-to-refresh layout. initData sets up the list
 * and requests page 1. Pull-to-refresh reloads from page 1. Load-more asks the presenter for the
 * next page while page is below totalPage. The presenter returns results through
 * onNoticeListSuccess, which replaces rows on page 1 and appends them on later pages. page,
 * totalPage and listData are shared between the listeners and that callback.
 */
package com.zb.xiakebangbang.app.activity;

import android.widget.ImageView;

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
import com.zb.xiakebangbang.app.adapter.SystemNoticeAdapter;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.SystemCenterBean;
import com.zb.xiakebangbang.app.contract.SystemNoticeContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.presenter.SystemNoticePresenter;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemNoticeActivity extends BaseActivity<SystemNoticePresenter> implements SystemNoticeContract.SystemNoticeView{
    @BindView(R.id.srlNotice)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rvNotice)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivback;
    private SystemNoticeAdapter listAdapter;
    private String taskStatus = "";
    /**
     * Each request asks for two notices. totalPage stays 0 until the first reply, so a load-more
     * before then shows the no-more-data toast.
     */
    private int pageSize = 2, page = 1, totalPage = 0;
    private Integer tabSelectIndex = 0;
    private List<SystemCenterBean> listData = new ArrayList<>();
    private int level = 1;

    @Override
    protected SystemNoticePresenter initPresenter() {
        return new SystemNoticePresenter();
    }

    @Override
    protected void initData() {
        ivback.setOnClickListener(v->finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new SystemNoticeAdapter(this, listData);
        recyclerView.setAdapter(listAdapter);
        // initRefreshLayout only installs the header, footer and listeners. reloadList is what
        // requests page 1.
        initRefreshLayout();
        reloadList();
    }


    public void initRefreshLayout() {
        // 刷新
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 1000 ms however long the reload takes.
                smartRefreshLayout.finishRefresh(1000);
                reloadList();
            }
        });
        // 加载
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page goes up before the request. Example: with totalPage 3 and page 1, page 2 is
                // requested; once page is 3, only the toast shows.
                if (totalPage > page) {
                    page++;
                    mPresenter.getSystemNotice(page,pageSize);
                } else {
                    ToastUtils.showLongToast(SystemNoticeActivity.this, "没有更多数据了");
                }
                // The footer closes after 1000 ms on both branches, including when nothing was
                // requested.
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_help;
    }

    @Override
    public void onNoticeListSuccess(BaseResult<BaseListResult<SystemCenterBean>>daList) {
        // totalPage is refreshed on every reply, so the load-more bound follows the server's
        // latest count.
        totalPage = daList.getData().getTotalPage();
        // Clearing on a page-1 reply as well as in reloadList keeps a page-1 result from being
        // appended after rows from an earlier load.
        if (page == 1) {
            listData = new ArrayList<>();
            listAdapter.removeData();
        }
        for (SystemCenterBean order : daList.getData().getDataList()) {
            // The insert position is taken before the add, so each row goes to the end. With two
            // rows held, the next goes to index 2.
            listAdapter.addData(order, listData.size());
            listData.add(order);
        }
    }
    /**
     * Resets to page 1 and empties both the list and the adapter before requesting, so the reply
     * rebuilds the list from scratch.
     */
    private void reloadList() {
        page = 1;
        listData = new ArrayList<>();
        listAdapter.removeData();
        mPresenter.getSystemNotice(page,pageSize);
    }
}
