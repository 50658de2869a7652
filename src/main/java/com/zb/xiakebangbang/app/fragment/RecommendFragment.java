/*
 * Shows a paged, sortable task list with pull-to-refresh, load-more, a keyword search bar and a
 * category filter popup. initData takes a one-shot keyword from MainActivity.searStr, uses
 * MainActivity.isChannel to choose the search bar's visibility and a fixed category, builds the
 * adapter, starts the first list query and requests the task types. Each filter change (keyword,
 * sort column, category) goes through initRecyclerView, which resets to page 1 and asks the
 * presenter; replies come back through onTaskListSuccess. The category popup is built only after
 * the task type reply arrives, so the "more" button does nothing before then.
 */
package com.zb.xiakebangbang.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.SearchActivity;
import com.zb.xiakebangbang.app.adapter.FilterAdapter;
import com.zb.xiakebangbang.app.adapter.TuiJianListAdapter;
import com.zb.xiakebangbang.app.base.BaseFragment;
import com.zb.xiakebangbang.app.bean.FilterBean;
import com.zb.xiakebangbang.app.bean.TaskListBean;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;
import com.zb.xiakebangbang.app.contract.TuiJianContract;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.presenter.TuiJianPresenter;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment<TuiJianPresenter> implements TuiJianContract.TuiJIanView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_tab_id)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView_id)
    RecyclerView recyclerViewId;
    @BindView(R.id.tv_xs_more)
    TextView tvXDMore;
    @BindView(R.id.imt_xs_more)
    ImageView imgXDMore;
    @BindView(R.id.tv_zonghe)
    TextView tvZongHe;
    @BindView(R.id.tv_zuixin)
    TextView tvZuiXin;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoLiang;
    @BindView(R.id.tv_jiage)
    TextView tvJIage;
    @BindView(R.id.tv_shenhekuai)
    TextView tvShenHeKuai;
    @BindView(R.id.img_zuixin)
    ImageView imgZuiXin;
    @BindView(R.id.img_xiaoliang)
    ImageView imgXiaoLiang;
    @BindView(R.id.img_jiage)
    ImageView imgJiaaGe;
    @BindView(R.id.img_shenhekuai)
    ImageView imgShenHeKuai;
    @BindView(R.id.search_title_bar)
    LinearLayout mSearchTitleBar;
    @BindView(R.id.et_search)
    TextView searchEditText;

    /**
     * Content view of the category popup; inflated in initTaskTypeWindow, then searched by
     * initSearWindowsValue for the filter list and the empty dismiss area.
     */
    View mMorebButView;
    InputMethodManager manager;
    private TuiJianListAdapter taskListAdapter;
    List<TaskTypeBean> taskTypeData = null;
    /**
     * Stays null until the task type reply has been handled, and onViewClicked checks for this
     * before showing it.
     */
    PopupWindow mMoreButPop = null;
    private final int ACTIVATY_SEAR_REQUEST_CODE = 1001;


    // 请求参数
    private String taskTypeId = null;
    /**
     * Keyword passed to every list query; the cancel button sets it to "" rather than null.
     */
    private String sear = null;  // 搜索
    /**
     * Paging state: page starts at 1 and totalPage comes from the last reply. For example, with
     * totalPage 3 and page 2, load-more fetches page 3; the next pull sees 3 > 3 is false and
     * stops.
     */
    private int pageSize = 20;
    private int page = 1;
    private int totalPage = 0;
    private boolean hide = false;
    private int type = 0;
    /**
     * Null or "" gives the default order; each sort column has a pair of codes, such as "10" and
     * "11", that alternate on repeated taps.
     */
    private String orderType = null;
    private String[] title = new String[]{"综合", "最新", "销量", "通过率", "审核快"};

    private int offsetHeight;
    /**
     * Kept in step with the adapter's rows; its size is the insertion index used in
     * onTaskListSuccess.
     */
    List<TaskListBean> dataList = new ArrayList<>();
    /**
     * Entry 0 is the "全部分类" item with an empty id, followed by one entry per loaded task type.
     */
    List<FilterBean> taskTypeList = null;
    FilterAdapter taskTypeAdapter = null;
    /** The task type request, disposed with the view so a late reply finds no detached fragment. */
    private Disposable taskTypeDisposable;


    @Override
    protected void initData() {
        // Copy the shared keyword and then clear it, so onResume does not apply it a second time.
        searchEditText.setText(MainActivity.searStr);
        sear = MainActivity.searStr;
        MainActivity.searStr = "";
        // 1. 如果是渠道(0), 显示搜索栏
        if (MainActivity.isChannel.equals("0")) {
            mSearchTitleBar.setVisibility(View.VISIBLE);
        } else if (MainActivity.isChannel.equals("1")) {
            // 2. 是个人(1), 分类ID固定, 隐藏搜索栏
            this.taskTypeId = MyConstant.appAuditTaskTypeId;
            mSearchTitleBar.setVisibility(View.GONE);
        }

        // The adapter has to exist before initRecyclerView runs, because that method calls
        // removeData on it.
        recyclerViewId.setLayoutManager(new LinearLayoutManager(getContext()));
        taskListAdapter = new TuiJianListAdapter(getContext(), dataList);
        recyclerViewId.setAdapter(taskListAdapter);
        // 初始化任务列表, 进入将默认查询任务列表
        initRecyclerView();
        // 初始化任务类型分类
        initTopData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty MainActivity.searStr, set while this fragment was not resumed, replaces the
        // keyword and restarts from page 1; an empty string means there is nothing new.
        if (!TextUtils.isEmpty(MainActivity.searStr)) {
            searchEditText.setText(MainActivity.searStr);
            sear = MainActivity.searStr;
            MainActivity.searStr = "";
            initRecyclerView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is null if the task type request has not subscribed yet.
        if (taskTypeDisposable != null) {
            taskTypeDisposable.dispose();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected TuiJianPresenter initPresenter() {
        return new TuiJianPresenter();
    }

    public void initTopData() {
        // error is left empty, so after a failed request the popup is never built and the "more"
        // button stays inert.
        HttpUtils.getUtils().getTaskType(new BaseObserver<BaseResult<List<TaskTypeBean>>>() {
            @Override
            public void error(String msg) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                taskTypeDisposable = d;
            }

            @Override
            public void onNext(BaseResult<List<TaskTypeBean>> listBaseResult) {
                // The data must be non-null, because initSearWindowsValue iterates it.
                taskTypeData = listBaseResult.getData();
                initTaskTypeWindow();
            }
        });
        // This runs right away and does not wait for the task type reply.
        initRefresh();
    }

    public void initRefresh() {
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(true));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The header closes after a fixed 1000 ms whether or not the reply has arrived;
                // the reload itself restarts at page 1.
                smartRefreshLayout.finishRefresh(1000);
                initRecyclerView();
            }
        });
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (totalPage > page) {
                    page++;
                    mPresenter.getTuiJianList(taskTypeId, orderType, sear, page, pageSize);
                } else {
                    // Once set, load-more stays off until initRecyclerView clears the flag.
                    smartRefreshLayout.setNoMoreData(true);
                    ToastUtils.showLongToast(getContext(), "没有更多数据了");
                }
                // The footer is closed in both branches, also when the next page is still loading.
                refreshLayout.finishLoadMore(500);
            }
        });
    }

    @Override
    public void onTaskListSuccess(BaseResult<BaseListResult<TaskListBean>> result) {
        // totalPage is refreshed from every reply, so later load-more checks use the newest count.
        totalPage = result.getData().getTotalPage();
        // A page-1 reply is a fresh query, so old rows are removed from both the list and the
        // adapter before appending.
        if (page == 1) {
            dataList.clear();
            taskListAdapter.removeData();
        }
        for (TaskListBean data : result.getData().getDataList()) {
            // Inserting at dataList.size() before adding to dataList puts each row at the end of
            // the adapter.
            taskListAdapter.addData(data, dataList.size());
            dataList.add(data);
        }
    }

    private void initRecyclerView() {
        page = 1;
        // Rows are not cleared here in the list; onTaskListSuccess clears them when the page-1
        // reply arrives.
        dataList = new ArrayList<>();
        taskListAdapter.removeData();
        // Turns load-more back on after an earlier setNoMoreData(true).
        smartRefreshLayout.setNoMoreData(false);
        mPresenter.getTuiJianList(taskTypeId, orderType, sear, page, pageSize);
    }

    @OnClick({R.id.tv_xs_more, R.id.ll_zonghe, R.id.ll_zuixin, R.id.ll_xiaoliang, R.id.ll_jiage, R.id.ll_shenhekuai, R.id.et_search, R.id.ll_cancel})
    public void onViewClicked(View view) {
        // Resource ids handed to Glide for the arrow shown on the active sort column.
        Integer yellImg_up = R.mipmap.status_up;
        Integer yellImg_down = R.mipmap.status_down;
        switch (view.getId()) {
            case R.id.et_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.ll_cancel:
                searchEditText.setText("");
                sear = "";
                initRecyclerView();
                break;
            case R.id.ll_zonghe:
                // An empty order code selects the default sort, and passing null highlights the
                // "综合" label.
                orderType = "";
                resetShowAllSearOrderImg(null);
                initRecyclerView();
                break;
            case R.id.ll_zuixin:
                resetShowAllSearOrderImg(imgZuiXin);
                // The == check relies on orderType only ever holding these string literals, which
                // Java interns; a value built at run time would never match. First tap sets "10"
                // with the down arrow, second sets "11" with the up arrow, third goes back to
                // "10".
                if (orderType == "10") {
                    orderType = "11";
                    Glide.with(getContext()).load(yellImg_up).into(imgZuiXin);
                } else {
                    orderType = "10";
                    Glide.with(getContext()).load(yellImg_down).into(imgZuiXin);
                }
                initRecyclerView();
                break;
            case R.id.ll_xiaoliang:
                resetShowAllSearOrderImg(imgXiaoLiang);
                if (orderType == "20") {
                    orderType = "21";
                    Glide.with(getContext()).load(yellImg_up).into(imgXiaoLiang);
                } else {
                    orderType = "20";
                    Glide.with(getContext()).load(yellImg_down).into(imgXiaoLiang);
                }
                initRecyclerView();
                break;
            case R.id.ll_jiage:
                resetShowAllSearOrderImg(imgJiaaGe);
                if (orderType == "30") {
                    orderType = "31";
                    Glide.with(getContext()).load(yellImg_up).into(imgJiaaGe);
                } else {
                    orderType = "30";
                    Glide.with(getContext()).load(yellImg_down).into(imgJiaaGe);
                }
                initRecyclerView();
                break;
            case R.id.ll_shenhekuai:
                resetShowAllSearOrderImg(imgShenHeKuai);
                if (orderType == "40") {
                    orderType = "41";
                    Glide.with(getContext()).load(yellImg_up).into(imgShenHeKuai);
                } else {
                    orderType = "40";
                    Glide.with(getContext()).load(yellImg_down).into(imgShenHeKuai);
                }
                initRecyclerView();
                break;
            case R.id.tv_xs_more:
                // 分类弹窗在任务类型加载完成后才创建
                if (mMoreButPop == null) {
                    break;
                }
                if (mMoreButPop.isShowing()) {
                    mMoreButPop.dismiss();
                } else {
                    showMoreButAnim();
                }
                break;
        }
    }

    /**
     * 查询接口的排序方式, 初始化所有的排序图片
     */
    private void resetShowAllSearOrderImg(ImageView view) {
        // Callers always follow this with initRecyclerView, which replaces the null list before
        // any reply uses it. All four arrows are hidden and "综合" is greyed, then either "综合" is
        // highlighted (null) or the given arrow is shown.
        dataList = null;
        page = 1;
        tvZongHe.setTextColor(getResources().getColor(R.color.text_un_tab));
        imgZuiXin.setVisibility(View.GONE);
        imgXiaoLiang.setVisibility(View.GONE);
        imgJiaaGe.setVisibility(View.GONE);
        imgShenHeKuai.setVisibility(View.GONE);
        if (view == null) {
            tvZongHe.setTextColor(getResources().getColor(R.color.indict_tab));
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void initTaskTypeWindow() {
        // Needs the fragment attached, because both getActivity and requireContext are used.
        LayoutInflater factory = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMorebButView = factory.inflate(R.layout.pop_money_diary_more, null);// popwindow
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; true makes the popup
        // focusable.
        mMoreButPop = new PopupWindow(mMorebButView, -1, -2, true);
        mMoreButPop.setOutsideTouchable(true);
        mMoreButPop.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.alpBg)));
        initSearWindowsValue();
    }

    private void showMoreButAnim() {
        this.showAsDropDown(mMoreButPop, mSearchTitleBar, 0, 0);
    }

    private void initSearWindowsValue() {
        // Tapping the empty area below the list closes the popup without changing the filter.
        mMorebButView.findViewById(R.id.popEmptyView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMoreButPop.dismiss();
            }
        });
        RecyclerView recyclerView = mMorebButView.findViewById(R.id.view_xs_choose_items);
        // 初始化数据
        taskTypeList = new ArrayList<>();
        // Starts with "all" selected; its empty id clears the category filter when chosen, which
        // also replaces the fixed id set for channel "1".
        taskTypeList.add(new FilterBean("", "全部分类", true));
        for (TaskTypeBean taskTypeBean : taskTypeData) {
            taskTypeList.add(new FilterBean(taskTypeBean.getId(), taskTypeBean.getName(), false));
        }
        taskTypeAdapter = new FilterAdapter(taskTypeList);
        recyclerView.setAdapter(taskTypeAdapter);
        taskTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks only the tapped entry as selected, then updates the label and arrow,
                // reloads from page 1 and closes the popup.
                initList(position, taskTypeList, taskTypeAdapter);
                taskTypeId = taskTypeList.get(position).getId();
                String typeName = taskTypeList.get(position).getName();
                if (position == 0) {
                    tvXDMore.setText("全部分类");
                    tvXDMore.setTextColor(getResources().getColor(R.color.text_un_tab));
                    Glide.with(getContext()).load(R.mipmap.down).into(imgXDMore);
                } else {
                    tvXDMore.setText(typeName);
                    tvXDMore.setTextColor(getResources().getColor(R.color.indict_tab));
                    Glide.with(getContext()).load(R.mipmap.down_yellow).into(imgXDMore);
                }
                initRecyclerView();
                mMoreButPop.dismiss();
            }
        });
    }

    /**
     * 下拉蒙板
     */
    public void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        // Places pw below anchor, shifted by xoff and yoff.
        if (Build.VERSION.SDK_INT >= 24) {
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * 设置所有选中状态, 未选中的数据
     *
     * @param position
     * @param type
     * @param mAdapter
     */
    private void initList(int position, List<FilterBean> type, FilterAdapter mAdapter) {
        // Every entry is deselected first, so at most one stays selected.
        for (int i = 0; i < type.size(); i++) {
            type.get(i).select = false;
        }
        type.get(position).select = true;
        taskTypeAdapter.notifyDataSetChanged();
    }
}
