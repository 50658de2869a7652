/*
 * Lists team members in pages, one tab per level, with pull-to-refresh and load-more. Selecting a
 * tab sets level from the tab's position and calls reloadList. reloadList resets to page 1,
 * empties the adapter and asks the presenter for that page. onTeamListSuccess then records
 * totalPage and appends the results. Load-more asks for the next page only while page is below
 * totalPage.
 */
package com.zb.xiakebangbang.app.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.zb.xiakebangbang.app.adapter.TuDiAdapter;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.TeamBean;
import com.zb.xiakebangbang.app.contract.TeamContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.presenter.TeamPresenter;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends BaseActivity<TeamPresenter> implements TeamContract.TeamView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.recyclerView_team)
    RecyclerView recyclerView;
    private TuDiAdapter listAdapter;

    //返回
    @BindView(R.id.ll_back)
    LinearLayout ivback;
    @BindView(R.id.img_empty)
    ImageView empty;

    private String taskStatus = "";
    private int pageSize = 10;
    /**
     * Pages start at 1. A response arriving while page is 1 replaces the list instead of extending
     * it.
     */
    private int page = 1;
    /**
     * Set from each response. It is 0 before the first response arrives, so load-more shows the
     * no-more toast until then.
     */
    private int totalPage = 0;
    private Integer tabSelectIndex = 0;
    private List<TeamBean> listData = new ArrayList<>();
    private int level=1;

    @Override
    protected TeamPresenter initPresenter() {
        return new TeamPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_team;
    }

    @Override
    protected void initData() {
        ivback.setOnClickListener(view -> {
            finish();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new TuDiAdapter(this, listData);
        recyclerView.setAdapter(listAdapter);


        initRefreshLayout();
        initEvent();
    }

    public void initRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //结束刷新
                smartRefreshLayout.finishRefresh(1000);
                // finishRefresh(1000) ends the animation after a fixed one-second delay, not when
                // the reload's response arrives.
                reloadList();
            }
        });

        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3, a page of 1 or 2 requests page 2 or 3. At page 3 the toast is
                // shown and nothing is requested.
                if (totalPage > page) {
                    page++;
                    mPresenter.getTeam(level, page, pageSize);
                } else {
                    ToastUtils.showLongToast(TeamActivity.this, "没有更多数据了");
                }
                // The footer is closed after one second in both branches.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * 我的列表数据
     * @param result
     */
    @Override
    public void onTeamListSuccess(BaseResult<BaseListResult<TeamBean>> result) {
        // totalPage is updated from every response, so the next load-more uses the latest page
        // count.
        totalPage = result.getData().getTotalPage();
        if (page == 1) {
            listData = new ArrayList<>();
            listAdapter.removeData();
        }
        for (TeamBean bean : result.getData().getDataList()) {
            //一个一个的添加，不要直接 notifyDataSetChanged();
            listAdapter.addData(bean, listData.size());
            listData.add(bean);
        }
    }

    private void reloadList() {
        // Resetting page before the request makes onTeamListSuccess treat the response as page 1.
        page = 1;
        listData = new ArrayList<>();
        listAdapter.removeData();
        mPresenter.getTeam(level, page, pageSize);
    }


    public void initEvent() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions start at 0 and levels at 1, so the first tab is level 1 and the
                // second is level 2.
                level = tab.getPosition() + 1;
                reloadList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }

        });
        // tabSelectIndex stays 0, so this selects the first tab and always takes the manual reload
        // below.
        tabLayout.selectTab(tabLayout.getTabAt(tabSelectIndex));
        //默认选中的第一个标签不会触发 onTabSelected，需手动加载
        if (tabSelectIndex == 0) {
            reloadList();
        }
    }

}
