/*
 * Shows the user's published tasks in pages, filtered by a task status chosen from a tab bar. Tab
 * selection, pull-to-refresh and the initial load all go through reloadList, which resets to page
 * 1 and asks MyTaskPresenter for data. Load-more asks for the next page while totalPage exceeds
 * page. Results arrive in onTaskPubListSuccess, which clears the list first when the page is 1 and
 * appends otherwise, keeping listData and the adapter in step.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.leju.pojo.enums.MenuResultCodeEnum;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.adapter.PublisListAdapter;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.PublishXSBean;
import com.zb.xiakebangbang.app.contract.MyTaskContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.presenter.MyTaskPresenter;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyIssueActivity extends BaseActivity<MyTaskPresenter> implements MyTaskContract.MyTaskView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerViewXsPub)
    RecyclerView recyclerViewXsPub;
    @BindView(R.id.ll_back)
    LinearLayout ivback;
    private PublisListAdapter publisListAdapter;
    private String taskStatus = "";
    private int pageSize = 2;
    private int page = 1;
    /**
     * Set from each response and compared with page to decide whether load-more requests another
     * page.
     */
    private int totalPage = 0;
    private boolean hide = false;
    /**
     * Indexed by tab position, so the tab bar must not hold more than these nine entries or a
     * selection would go out of range.
     */
    private final String[] taskStatusListValue = new String[]{"", "10", "20", "21", "30", "31", "32", "33", "34"};
    private String tag = null;

    @Override
    protected MyTaskPresenter initPresenter() {
        return new MyTaskPresenter();
    }

    /**
     * tabLayout的索引位置
     */
    private Integer tabSelectIndex = 0;
    private List<PublishXSBean> listData = new ArrayList<>();

    @Override
    protected void initData() {
        // Callers may preselect a tab and pass a tag; without extras the first tab and a null tag
        // are used.
        tabSelectIndex = getIntent().getIntExtra("tabSelectIndex", 0);
        tag = getIntent().getStringExtra("tag");

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With tag "001", back opens MainActivity with the MY menu code instead of
                // finishing this screen.
                if (!TextUtils.isEmpty(tag) && "001".equals(tag)) {
                    startActivity(new Intent(MyIssueActivity.this, MainActivity.class)
                            .putExtra(MyConstant.MENU_RESULT_CODE, MenuResultCodeEnum.MY.getCode()));
                } else {
                    finish();
                }
            }
        });
        recyclerViewXsPub.setLayoutManager(new LinearLayoutManager(this));
        publisListAdapter = new PublisListAdapter(this, listData);
        recyclerViewXsPub.setAdapter(publisListAdapter);
        initEvent();
        initRefreshLayout();

    }

    //下拉刷新，上拉加载更多
    public void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(MyIssueActivity.this).setShowBezierWave(true));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a 1000 ms delay, while reloadList starts the request
                // right away.
                refreshLayout.finishRefresh(1000);
                reloadList();
            }
        });
        refreshLayout.setRefreshFooter(new ClassicsFooter(MyIssueActivity.this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after a response with totalPage 3 while page is 1, page becomes 2 and
                // that page is requested; once page reaches 3 the footer is marked as having no
                // more data.
                if (totalPage > page) {
                    page = page + 1;
                    mPresenter.getPublishXSList(taskStatus, page, pageSize);
                } else {
                    refreshLayout.setNoMoreData(true);
                    ToastUtils.showLongToast(MyIssueActivity.this, "没有更多数据了");
                }
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onTaskPubListSuccess(BaseResult<BaseListResult<PublishXSBean>> result) {
        totalPage = result.getData().getTotalPage();
        // A page-1 response replaces everything shown, which also covers tab changes and refreshes
        // that already cleared the list.
        if (page == 1) {
            listData = new ArrayList<>();
            publisListAdapter.removeData();
        }
        List<PublishXSBean> dataList = result.getData().getDataList();
        for (PublishXSBean bean : dataList) {
            // Inserting at the current list size appends, so adapter order matches listData order.
            publisListAdapter.addData(bean, listData.size());
            listData.add(bean);
        }
    }

    private void reloadList() {
        page = 1;
        listData = new ArrayList<>();
        publisListAdapter.removeData();

        // Needed because onLoadMore may have set no-more-data for the previous filter or list;
        // without this the footer would stay blocked for the new one.
        refreshLayout.setNoMoreData(false);//恢复上拉状态
        mPresenter.getPublishXSList(taskStatus, page, pageSize);
    }

    public void initEvent(){
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The filter is stored before reloading so every later load-more request uses the
                // same status.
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

        //选中传入的tab，第一个tab不会触发选中回调，需手动加载
        tabLayout.selectTab(tabLayout.getTabAt(tabSelectIndex));
        if(tabSelectIndex == 0)
        {
            reloadList();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_issue;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
