/*
 * Builds the home screen: a top image carousel, one center banner image, a two-column recommend
 * grid, a newest-task list and a one-line notice. loadHomeData sends the requests through the
 * presenter and HttpUtils, and the view callbacks below fill each section. MainActivity.isChannel
 * picks the variant: "0" requests banner 10187 and shows the extra sections, and "1" hides them
 * and shows one fixed carousel image. bannerUrls is shared by both paths and by the carousel
 * adapter. initData runs again on each resume and each time the fragment is unhidden, so listeners
 * are installed again and all sections are fetched again.
 */
package com.zb.xiakebangbang.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.leju.pojo.enums.MenuResultCodeEnum;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.SearchActivity;
import com.zb.xiakebangbang.app.activity.SystemNoticeActivity;
import com.zb.xiakebangbang.app.activity.WebUrlActivity;
import com.zb.xiakebangbang.app.adapter.HomeAdapter;
import com.zb.xiakebangbang.app.adapter.RecommendListAdapter;
import com.zb.xiakebangbang.app.base.BaseFragment;
import com.zb.xiakebangbang.app.bean.BannerBean;
import com.zb.xiakebangbang.app.bean.RecommendListBean;
import com.zb.xiakebangbang.app.bean.SystemCenterBean;
import com.zb.xiakebangbang.app.bean.TaskListBean;
import com.zb.xiakebangbang.app.contract.HomeContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.presenter.HomePresenter;
import com.zb.xiakebangbang.app.utils.WebUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.IndexView {

    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.recyclerView_id)
    RecyclerView recyclerViewId;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.newest_recycler)
    RecyclerView newestRecycler;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.tv_home_notice)
    TextView tvHomeNotice;
    @BindView(R.id.ll_home_notice)
    LinearLayout llHomeNotice;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_110)
    LinearLayout ll110;

    /**
     * Set only by onTopBannerSuccess when it gets a non-empty list. The carousel click listener
     * reads it to find the link for a position.
     */
    List<BannerBean> topBannerList = null;
    /**
     * Only the first entry is displayed and used for clicks.
     */
    List<BannerBean> cententBannerList = null;
    /**
     * Carousel image URLs. loadBanner reads them by position.
     */
    private List<String> bannerUrls = new ArrayList<>();

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        // The search field works as a tap target, and its cursor stays hidden until it is touched.
        search.setCursorVisible(false);

        search.setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN opens SearchActivity. Returning false leaves the event to the
                // view's own handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    search.setCursorVisible(true);
                    HomeFragment.this.startActivity(new Intent(getContext(), SearchActivity.class).putExtra("tag", "1000"));
                }
                return false;
            }


        });

        llHomeNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeFragment.this.startActivity(new Intent(getContext(), SystemNoticeActivity.class));
            }
        });

        // This runs on every initData call, so each resume or unhide fetches every section again.
        loadHomeData();

        // This only installs the pull-to-refresh header and listener. The data itself is loaded by
        // loadHomeData above.
        initRefresh();

    }

    /**
     * Requests notices with arguments 1 and 1 and shows the first title, converted from HTML, in
     * the notice bar. An error leaves the previous text in place.
     */
    public void initNotice() {
        HttpUtils.getUtils().getSystemNotice(1, 1, new BaseObserver<BaseResult<BaseListResult<SystemCenterBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<BaseListResult<SystemCenterBean>> result) {
                tvHomeNotice.setText(WebUtils.getHtmlToSpanned(result.getData().getDataList().get(0).getTitle()));
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    @Override
    public void onCentBannerSuccess(List<BannerBean> cententBannerList) {
        // A null or empty result returns early, so the image and its click listener stay as they
        // were.
        if (cententBannerList == null || cententBannerList.size() <= 0) {
            return;
        }
        Glide.with(getContext()).load(cententBannerList.get(0).getFileUrl()).into(image);

        // The listener below reads this field, so it always uses the latest list.
        this.cententBannerList = cententBannerList;

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HomeFragment.this.cententBannerList != null) {
                    // Only click type 10 carries a web link. Any other type gives an empty URL,
                    // and the click does nothing.
                    String cenUrl = HomeFragment.this.cententBannerList.get(0).getClickType() == 10 ? HomeFragment.this.cententBannerList.get(0).getClickLink() : "";
                    if ((!TextUtils.isEmpty(cenUrl))) {
                        Intent intent = new Intent(getContext(), WebUrlActivity.class);
                        intent.putExtra("webUrl", cenUrl);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onNewTaskSuccess(BaseResult<BaseListResult<TaskListBean>> result) {
        List<TaskListBean> taskListBeans = result.getData().getDataList();
        // Each callback sets a new layout manager and adapter, which replaces the earlier rows.
        newestRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        newestRecycler.setAdapter(new HomeAdapter(getContext(), taskListBeans));
    }

    @Override
    public void onTopBannerSuccess(List<BannerBean> topBannerList) {

        // A null or empty result keeps the current bannerUrls and carousel unchanged.
        if (topBannerList == null || topBannerList.size() == 0) {
            return;
        }

        this.topBannerList = topBannerList;

        // The list is also filled by the channel "1" branch of loadHomeData, and loadBanner indexes
        // it by position. It is cleared before refilling so it matches the new banners one to one.
        bannerUrls.clear();
        for (int i = 0; i < topBannerList.size(); i++) {
            BannerBean bean = topBannerList.get(i);
            bannerUrls.add(bean.getFileUrl());
        }

        topBannerShow();
    }

    /**
     * This is called from both onTopBannerSuccess and loadHomeData. Each call installs the outline,
     * data, adapter and click listener again.
     */
    private void topBannerShow() {
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A radius of 0 makes the clip a plain rectangle matching the view bounds.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0);
            }
        });
        banner.setClipToOutline(true);
        // No titles are passed. The models are the URL strings, but loadBanner reads bannerUrls by
        // position instead of using the model.
        banner.setData(bannerUrls, null);
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(getContext()).load(bannerUrls.get(position)).into((ImageView) view);
            }
        });

        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                String url = "";
                // In channel "1" every carousel item opens the same fixed promotion page.
                // Otherwise the link comes from topBannerList at the same position, and only for
                // click type 10.
                if(MainActivity.isChannel.equals("1")){
                    url = "http://wap.company.example/promotion";
                }else{
                    // topBannerList stays null until onTopBannerSuccess has run with data. Until
                    // then the URL is empty and nothing opens.
                    url = topBannerList != null ? (topBannerList.get(position).getClickType() == 10 ? topBannerList.get(position).getClickLink() : "") : "";
                }
                    if ((!TextUtils.isEmpty(url))) {
                        Intent intent = new Intent(getContext(), WebUrlActivity.class);
                        intent.putExtra("webUrl", url);
                        startActivity(intent);
                    }
            }
        });
    }

    @Override
    public void onRecommendListSuccess(BaseResult<List<RecommendListBean>> result) {
        List<RecommendListBean> recommendListBeans = result.getData();
        // Two-column grid of the recommend items in result.getData().
        recyclerViewId.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewId.setAdapter(new RecommendListAdapter(getContext(), recommendListBeans));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto play starts on each resume and stops in onStop, so the carousel does not cycle
        // while the screen is stopped.
        banner.startAutoPlay();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * Bound to both ids, but only R.id.all has a case, so a click on the refresh layout leaves the
     * switch with no action.
     */
    @OnClick({R.id.all, R.id.swipe_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                // Opens MainActivity with the RECOMMEND menu code in the
                // MyConstant.MENU_RESULT_CODE extra.
                startActivity(new Intent(getContext(), MainActivity.class)
                        .putExtra(MyConstant.MENU_RESULT_CODE, MenuResultCodeEnum.RECOMMEND.getCode()));
                break;

        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads everything. Being hidden does nothing.
        if (!hidden) {
            initData();
        }
    }

    /**
     * Adds horizontal gaps between items: half of space on each inner side and a fixed 15 pixels
     * on the outer edges of the first and last items. For example, dp 10 at density 2 gives space
     * 20, so a middle item gets 10 px on the left and 10 px on the right.
     */
    public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public HorizontalItemDecoration(int dp, Context context) {
            space = dip2px(dp, context);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.getChildAdapterPosition(view);
            // count is the last index. With a single item, pos 0 takes the first branch, so its
            // right side gets space / 2 rather than 15.
            int count = parent.getAdapter().getItemCount() - 1;
            if (pos == 0) {
                // 15 is in raw pixels and is not converted from dp.
                outRect.left = 15;
                outRect.right = space / 2;
            } else if (pos == count) {
                outRect.left = space / 2;
                outRect.right = 15;
            } else {
                outRect.left = space / 2;
                outRect.right = space / 2;
            }
        }

        public int dip2px(float dpValue, Context context) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at
            // density 2.75 is 27.5, plus 0.5 gives 28.
            return (int) (dpValue * scale + 0.5f);
        }
    }


    /**
     * Installs a Material header with a Bezier wave. A pull-down ends the refresh animation after
     * 1000 ms and reloads all sections.
     */
    public void initRefresh() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(true));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The finish is scheduled before loading, so the spinner closes after a fixed
                // delay no matter when the requests return.
                refreshLayout.finishRefresh(1000);
                loadHomeData();

            }
        });

    }

    /**
     * Channel "0" shows the extra block and the recommend grid and requests banner 10187. Channel
     * "1" hides them and fills the carousel with one fixed image at once. Any other value skips
     * both branches. Banner 10188, the recommend list, the task list and the notice are requested
     * in every case.
     */
    private void loadHomeData() {
        if (MainActivity.isChannel.equals("0")) {
            ll110.setVisibility(View.VISIBLE);
            recyclerViewId.setVisibility(View.VISIBLE);
            mPresenter.getBanner("10187");
        } else  if (MainActivity.isChannel.equals("1")) {
            ll110.setVisibility(View.GONE);
            recyclerViewId.setVisibility(View.GONE);
            // Cleared first so the fixed image is the only carousel entry, even if banners were
            // loaded before.
            bannerUrls.clear();
            bannerUrls.add("https://assets.example/www/banner.png");
            topBannerShow();
        }
        mPresenter.getBanner("10188");
        mPresenter.getRecommend(10);
        mPresenter.getTaskList();
        initNotice();
    }


}
