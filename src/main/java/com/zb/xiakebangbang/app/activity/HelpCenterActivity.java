/*
 * Shows help-center entries as a paged list and fetches pages through the presenter, which hands
 * each page back to onListSuccess. initData wires the adapter first, then the refresh layout, then
 * reloadList asks for page 1. Pull-to-refresh starts again from page 1. Load-more asks for the
 * next page only while totalPage is greater than page. The listeners and the callback share page,
 * totalPage and listData, and the adapter is emptied only when the response arrives while page is
 * 1.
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
import com.zb.xiakebangbang.app.adapter.HelpCenterAdapter;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.HelpCenterBean;
import com.zb.xiakebangbang.app.contract.HelpCenterContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.presenter.HelpCenterPresenter;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity<HelpCenterPresenter> implements HelpCenterContract.HelpCenterView{
    @BindView(R.id.srlHelpCenter)
    SmartRefreshLayout smartRefreshLayout;//刷新控件
    @BindView(R.id.rvHelpCenter)
    RecyclerView rvHelpCenter;//全部列表
    @BindView(R.id.iv_back)
    ImageView ivBack; //返回按钮


    /**
     * Built in initData over listData; each item is inserted at index listData.size() before being
     * added to listData, so both keep the same length.
     */
    private HelpCenterAdapter listAdapter;
    private String taskStatus = "";
    /**
     * Sent as the page-size argument of every getHelpCenter call, so each request returns at most
     * two entries.
     */
    private int pageSize = 2;//每页显示条数
    private int page = 1;//当前页
    /**
     * Replaced by each response; load-more stops once page reaches it, e.g. totalPage 3 and page 3
     * shows the no-more-data footer.
     */
    private int totalPage = 0;//总页数


    private Integer tabSelectIndex = 0;//选中tab
    private List<HelpCenterBean> listData = new ArrayList<>();


    private int level = 1;

    @Override
    protected HelpCenterPresenter initPresenter() {
        return new HelpCenterPresenter();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_help_center;
    }



    @Override
    protected void initData() {
        //返回按钮
        ivBack.setOnClickListener(view -> finish());
        //初始化rv
        rvHelpCenter.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new HelpCenterAdapter(this, listData);
        rvHelpCenter.setAdapter(listAdapter);

        //触发-刷新
        initRefreshLayout();
        // Must follow the adapter setup, because reloadList clears listAdapter before requesting
        // page 1.
        reloadList();

    }



    /**
     * 刷新 + 加载更多
     */
    public void initRefreshLayout() {
        //刷新
        smartRefreshLayout
                .setRefreshHeader(new MaterialHeader(HelpCenterActivity.this).setShowBezierWave(true));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the header animation after 1000 ms whether or not the reload has answered
                // yet.
                smartRefreshLayout.finishRefresh(1000);
                reloadList();
            }
        });
        //加载更多
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with totalPage 2: the first load-more raises page from 1 to 2 and
                // requests it; the next one finds 2 > 2 false and shows the no-more-data footer
                // and toast.
                if (totalPage > page) {
                    page += 1;
                    mPresenter.getHelpCenter("", page, pageSize);
                } else {
                    smartRefreshLayout.setNoMoreData(true);
                    ToastUtils.showLongToast(HelpCenterActivity.this, "没有更多数据了");
                }
                // Runs in both branches so the footer always stops spinning after 1000 ms.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }
    @Override
    public void onListSuccess(BaseResult<BaseListResult<HelpCenterBean>> result) {
        // 总页数
        totalPage = result.getData().getTotalPage();
        // 第一页时清空列表
        if (page == 1) {
            listData = new ArrayList<>();
            listAdapter.removeData();
        }
        // 填充rv
        for (HelpCenterBean rtb : result.getData().getDataList()) {
            // The current size is the insertion index, so each item goes to the end; adding to
            // listData afterwards keeps the next index correct.
            listAdapter.addData(rtb,listData.size());
            listData.add(rtb);
        }
    }

    /**
     * 初始化rv
     */
    private void reloadList() {
        // Back to 1 so onListSuccess treats the answer as a fresh first page.
        page = 1;
        listData = new ArrayList<>();
        listAdapter.removeData();
        //重置“没有更多数据”
        smartRefreshLayout.setNoMoreData(false);
        mPresenter.getHelpCenter("", page, pageSize);

    }

}
