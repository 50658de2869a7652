/*
 * Lists the user's income and expense records page by page, filtered through three tabs (source,
 * business type, flow direction) that share one drop-down popup. onCreate binds views, requests
 * page 1 and the business-type list, then builds the popup and the refresh layout. A tab tap fills
 * filterList for that tab and rebinds the popup list. Picking a row stores that tab's index and
 * request value, then reloadList fetches page 1 with fromUsersLevel, businessTypesId and
 * businessTypesAttr. resetTebImgColor recolours tab labels and arrows from popup visibility,
 * selectTabIndex and the three index fields.
 */
package com.zb.xiakebangbang.app.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.adapter.FilterItemsAdapter;
import com.zb.xiakebangbang.app.adapter.IncomeAndOutListAdapter;
import com.zb.xiakebangbang.app.bean.AccountBusinessTypeListBean;
import com.zb.xiakebangbang.app.bean.FilterBean;
import com.zb.xiakebangbang.app.bean.IncomeAndOutBean;
import com.zb.xiakebangbang.app.net.BaseListResult;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IncomeRecordsActivity  extends AppCompatActivity {

    private ImageView imgAll;
    private ImageView imgGrandSon;
    private ImageView imgSelf;
    private ImageView imgSon;

    private TextView tvinComeAll;
    private TextView tvinComeGrandSon;
    private TextView tvinComeSelf;
    private TextView tvinComeSon;

    @BindView(R.id.ll_back)
    LinearLayout ivBack; //返回按钮

    @BindView(R.id.ll_origin)
    LinearLayout llOrigin; //来源

    @BindView(R.id.tv_origin)
    TextView tvOrigin; //来源

    @BindView(R.id.img_origin)
    ImageView imgOrigin; //来源

    @BindView(R.id.ll_type)
    LinearLayout llType; //类型

    @BindView(R.id.tv_type)
    TextView tvType; //类型

    @BindView(R.id.img_type)
    ImageView imgType;

    @BindView(R.id.ll_problem)
    LinearLayout llProblem; //收益问题

    @BindView(R.id.img_problem)
    ImageView imgProblem; //收益问题

    @BindView(R.id.tv_problem)
    TextView tvProblem; //收益问题

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新控件
    @BindView(R.id.recyclerView_income)
    RecyclerView rv_view;//收益列表

    /**
     * Filled asynchronously by getMoneyBusinesstype and null until that response arrives; the type
     * tab checks for this.
     */
    private List<AccountBusinessTypeListBean> typeList = null;


    PopupWindow filterPopup = null;//弹出框
    /**
     * 筛选弹框布局
     */
    View filterPopupView;
    private int  type = 0;


    private List<IncomeAndOutBean> listData = new ArrayList<>();


    /**
     * Parallel to fromUsersLevelVal: picking popup row i sends fromUsersLevelVal[i], e.g. row 2
     * sends "1".
     */
    private final String[] fromUsersLevelStr= new String[]{ "全部来源","来自本人","来自徒弟", "来自徒儿", "来自徒孙"};
    private final String[] fromUsersLevelVal= new String[]{ "","0","1","2", "3"};

    /**
     * Parallel to businessTypesAttrVal: row 1 sends "20", row 2 sends "10".
     */
    private final String[] businessTypesAttrStr= new String[]{ "全部情况","入账流水","出账流水"};
    private final String[] businessTypesAttrVal= new String[]{ "","20","10"};

    /**
     * Tab the popup currently serves (0 source, 1 type, 2 flow); the row-click handler and
     * resetTebImgColor branch on it.
     */
    private  int selectTabIndex = 0;

    /**
     * Selected row per tab, where 0 is the leading "all" row; any value above 0 makes
     * resetTebImgColor highlight that tab while the popup is closed.
     */
    private  int fromUsersLevelIndex = 0;
    /**
     * Counts the "all types" row, so it is one higher than the matching typeList index.
     */
    private  int businessTypesIdIndex = 0;
    private  int businessTypesAttrIndex = 0;



    /**
     * Choosing a source clears type and attribute. Choosing a type or attribute clears the
     * source. So source never combines with the other two, while type and attribute can be set
     * together.
     */
    private String fromUsersLevel = null;
    /**
     * Null until a row other than "all" is picked, and reset to null when a source is chosen.
     */
    private String businessTypesId = null;
    private String businessTypesAttr = null;

    /**
     * Twenty records per request; page and totalPage drive load-more just as in the help-center
     * list.
     */
    private int pageSize = 20;
    private int page = 1;
    private int totalPage = 0;
    private IncomeAndOutListAdapter listAdapter = null;


    /**
     * Lives inside filterPopupView and is looked up once in initFilterPopup.
     */
    RecyclerView rvFilter = null;

    /**
     * Rebuilt on each tab tap with one FilterBean per option, flagged by the tab's stored index.
     */
    List<FilterBean> filterList = null;

    /**
     * Recreated on every initFilterList call, so the popup always shows the latest filterList.
     */
    FilterItemsAdapter filterAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_records);
        ButterKnife.bind(this);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter must exist before reloadList, which clears it.
        rv_view.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new IncomeAndOutListAdapter(this, listData);
        rv_view.setAdapter(listAdapter);

        //触发-刷新
        reloadList();
        //获取业务类型
        getMoneyBusinesstype();
        // This must run before any tab click, because onViewClicked calls filterPopup.isShowing().
        initFilterPopup();
        initRefreshLayout();
    }


    /**
     * 初始化rv
     */
    private void reloadList() {
        page = 1;
        listData = new ArrayList<>();
        listAdapter.removeData();
        //重置“没有更多数据”
        refreshLayout.setNoMoreData(false);
        getIncomeAndOut();

    }



    /**
     * 刷新 + 加载更多
     */
    public void initRefreshLayout() {
        //刷新
        refreshLayout
                .setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                IncomeRecordsActivity.this.refreshLayout.finishRefresh(1000);
                reloadList();
            }
        });
        //加载更多
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 4, the request for page 4 is the last one. page only
                // grows here and goes back to 1 in reloadList.
                if (totalPage > page) {
                    page += 1;
                    getIncomeAndOut();
                } else {
                    refreshLayout.setNoMoreData(true);
                    ToastUtils.showLongToast(IncomeRecordsActivity.this, "没有更多数据了");
                }
                refreshLayout.finishLoadMore(500);
            }
        });
    }


    @OnClick({R.id.ll_origin, R.id.ll_problem,R.id.ll_type})
    public void onViewClicked(View view) {
        // Source and type taps toggle the popup, so a second tap while it shows closes it; the
        // flow tab always rebuilds and shows it.
        switch (view.getId()) {
            case R.id.ll_origin: //来源筛选  //来自
                selectTabIndex = 0;
                //筛选
                if(!filterPopup.isShowing()){
                    filterList = new ArrayList<>();
                    for (int i = 0; i < fromUsersLevelStr.length; i++){
                        String fromStr = fromUsersLevelStr[i];
                        if(fromUsersLevelIndex == i){
                            filterList.add(new FilterBean("",fromStr,true));
                        }else{
                            filterList.add(new FilterBean("",fromStr,false));
                        }
                    }
                    initFilterList();
                    showFilterPopup();
                }else{
                    filterPopup.dismiss();
                }

                // Runs after show or dismiss so the tab colours match the new popup state.
                resetTebImgColor();
                break;
            case R.id.ll_type: //类型
                selectTabIndex = 1;

                if(filterPopup.isShowing()){
                    filterPopup.dismiss();
                }else{
                    filterList = new ArrayList<>();
                    // Row 0 is always "all types", checked only when no type is chosen.
                    if(businessTypesIdIndex == 0){
                        filterList.add(new FilterBean("","全部类型",true));
                    }else{
                        filterList.add(new FilterBean("","全部类型",false));
                    }

                    // 类型列表可能尚未加载
                    if (typeList != null) {
                        for (int i = 0; i < typeList.size(); i++){
                            AccountBusinessTypeListBean entity = typeList.get(i);
                            // The offset skips the "all" row, e.g. businessTypesIdIndex 3 checks
                            // typeList.get(2); with typeList still null only the "all" row is
                            // offered.
                            if(businessTypesIdIndex -1 == i){
                                filterList.add(new FilterBean(entity.getId(),entity.getBusinessTypeName(),true));
                            }else{
                                filterList.add(new FilterBean(entity.getId(),entity.getBusinessTypeName(),false));
                            }
                        }
                    }
                    initFilterList();
                    showFilterPopup();
                }

                resetTebImgColor();
                break;
            case R.id.ll_problem: //收益问题  //入账流水 //出账流水
                selectTabIndex = 2;

                // No isShowing check here, so this tab rebuilds and reopens the popup on every
                // tap.
                filterList = new ArrayList<>();
                for (int i = 0; i < businessTypesAttrStr.length; i++){
                    String fromStr = businessTypesAttrStr[i];
                    if(businessTypesAttrIndex == i){
                        filterList.add(new FilterBean("",fromStr,true));
                    }else{
                        filterList.add(new FilterBean("",fromStr,false));
                    }
                }

                initFilterList();
                showFilterPopup();
                resetTebImgColor();
                break;
            default:
                break;
        }
    }

    /**
     * 显示筛选PopupWindow
     */
    private void showFilterPopup() {
        // All three tabs drop the popup below the source tab with no offset.
        showAsDropDown(filterPopup, llOrigin, 0, 0);
    }

    /**
     * 初始化，筛选PopupWindow
     */
    private void initFilterPopup() {
        // Inflated with no parent; the popup is full width, wraps its height and takes focus.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        filterPopupView = inflater
                .inflate(R.layout.pop_income_top_item, null);
        filterPopup = new PopupWindow(filterPopupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);

        // Touches outside the popup reach it; the background drawable is set alongside.
        filterPopup.setOutsideTouchable(true);
        filterPopup.setBackgroundDrawable(new ColorDrawable(getColor(R.color.text_un_tab)));

        rvFilter = filterPopupView.findViewById(R.id.incomeRecordsItem);

        // First binding of rvFilter; each tab tap calls initFilterList again with its own list.
        initFilterList();
    }


    /*
    * 初始化筛选列表
     */
    private void initFilterList() {
        //空白处点击监听
        filterPopupView.findViewById(R.id.popEmptyView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
                resetTebImgColor();

            }
        });
        //筛选列表
        filterAdapter = new FilterItemsAdapter(filterList);
        rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //来源 fromUsersLevel
                if(selectTabIndex == 0){
                    fromUsersLevelIndex = position;
                    businessTypesIdIndex = 0;
                    businessTypesAttrIndex = 0;
                    fromUsersLevel = fromUsersLevelVal[position];
                    //全部类型
                    businessTypesId = null;
                    businessTypesAttr = null;
                }
                else if(selectTabIndex == 1){
                    fromUsersLevelIndex = 0;
                    //来源
                    fromUsersLevel = null;
                    businessTypesIdIndex = position;
                    if(businessTypesIdIndex == 0){
                        businessTypesId = null;
                    }else {
                        // Row 0 is "all types", so row 2 maps to typeList.get(1); rows above 0
                        // exist only once typeList has loaded.
                        businessTypesId = typeList.get(position -1).getId();
                    }

                }
                else if(selectTabIndex == 2){
                    fromUsersLevelIndex = 0;
                    //来源
                    fromUsersLevel = null;
                    businessTypesAttrIndex = position;
                    // E.g. row 1 sends "20" and row 0 sends the first entry of
                    // businessTypesAttrVal.
                    businessTypesAttr = businessTypesAttrVal[position];
                }

                // Leaves only the tapped row checked before the popup closes.
                initList(position,filterList,filterAdapter);
                imgOrigin.setImageDrawable(getDrawable(R.mipmap.down));
                // Dismissing before resetTebImgColor makes it take the closed branch, which
                // highlights every tab with a non-zero index; reloadList then asks for page 1 with
                // the new filters.
                filterPopup.dismiss();
                //重置颜色
                resetTebImgColor();
                //重新加载状态
                reloadList();
            }
        });
    }

    /**
     * 在锚点下方显示弹窗
     */
    public void showAsDropDown(PopupWindow popWindow, View anchorView, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            popWindow.showAsDropDown(anchorView, xoff, yoff);
        } else {
            popWindow.showAsDropDown(anchorView, xoff, yoff);
        }
    }

    /*
    * 状态赋值
    * */
    private void initList(int position,List<FilterBean> listData,FilterItemsAdapter adapter){
        // Clears every row's flag, then sets only the tapped row, so exactly one row is checked;
        // notifyDataSetChanged redraws them all.
        for (int i = 0; i < listData.size(); i++){
            listData.get(i).select = false;
        }
        listData.get(position).select = true;
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * 获取业务类型
     */
    private void getMoneyBusinesstype() {
        // Fills typeList on success; until then the type tab lists only "all types".
        HttpUtils.getUtils().getMoneyBusinesstype(new BaseObserver<BaseResult<List<AccountBusinessTypeListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult<List<AccountBusinessTypeListBean>> value)  {
                typeList = value.getData();
            }

            @Override
            public void error(String e) {
                // Shows a toast only, so typeList stays null and the type tab keeps only its "all"
                // row.
                ToastUtils.showLongToast(IncomeRecordsActivity.this, e);
            }
        });

    }


    /***
     * 接口：查询 我的收益明细
     */
    public void getIncomeAndOut() {
        // Sends the current three filter values together with page and pageSize.
        HttpUtils.getUtils().getIncomeAndOut(fromUsersLevel,businessTypesId,businessTypesAttr,
                page, pageSize, new BaseObserver<BaseResult<BaseListResult<IncomeAndOutBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult<BaseListResult<IncomeAndOutBean>> result) {
                        // Replaced by each response, which sets where load-more stops.
                        totalPage = result.getData().getTotalPage();
                        // 第一页时清空列表
                        if (page == 1) {
                            // Emptied in place on a page-1 answer, so a refresh replaces rather
                            // than appends.
                            listData.clear();
                            listAdapter.removeData();
                        }
                        // 填充rv
                        for (IncomeAndOutBean rtb : result.getData().getDataList()) {
                            // The current size is the insertion index, so each record goes to the
                            // end in server order.
                            listAdapter.addData(rtb,listData.size());
                            listData.add(rtb);
                        }



                    }

                    // The page that failed is asked for again by the next load-more.
                    @Override
                    public void error(String e) {
                        // Page 1 is never lowered, so a failed first load leaves page at 1.
                        if (page > 1) {
                            page -= 1;
                        }
                        ToastUtils.showLongToast(IncomeRecordsActivity.this, e);
                    }
                });
    }

    /**
     * Has two modes. While the popup shows, only the tab in selectTabIndex turns yellow with an up
     * arrow. Once it is closed, each tab whose index is above 0 turns yellow with a yellow down
     * arrow. Example: popup closed and fromUsersLevelIndex 2 highlights only the source tab.
     */
    private void resetTebImgColor(){
        // Every tab is reset to the default colour and arrow first, so no highlight from an
        // earlier state is left over.
        tvOrigin.setTextColor(getResources().getColor(R.color.text_un_tab));
        tvType.setTextColor(getResources().getColor(R.color.text_un_tab));
        tvProblem.setTextColor(getResources().getColor(R.color.text_un_tab));

        imgOrigin.setImageDrawable(getDrawable(R.mipmap.down));
        imgType.setImageDrawable(getDrawable(R.mipmap.down));
        imgProblem.setImageDrawable(getDrawable(R.mipmap.down));


        // Needs filterPopup to exist, which initFilterPopup in onCreate guarantees.
        if(filterPopup.isShowing() ){
            //筛选options 和 选中的索引对比
            if(selectTabIndex == 0){
                tvOrigin.setTextColor(getResources().getColor(R.color.text_yellow));
                imgOrigin.setImageDrawable(getDrawable(R.mipmap.up));
            }
            else if(selectTabIndex == 1){
                tvType.setTextColor(getResources().getColor(R.color.text_yellow));
                imgType.setImageDrawable(getDrawable(R.mipmap.up));
            }
            else if(selectTabIndex == 2){
                tvProblem.setTextColor(getResources().getColor(R.color.text_yellow));
                imgProblem.setImageDrawable(getDrawable(R.mipmap.up));
            }

        }else{
            if(fromUsersLevelIndex > 0 ){
                tvOrigin.setTextColor(getResources().getColor(R.color.text_yellow));
                imgOrigin.setImageDrawable(getDrawable(R.mipmap.down_yellow));
            }
            if(businessTypesIdIndex > 0 ){
                tvType.setTextColor(getResources().getColor(R.color.text_yellow));
                imgType.setImageDrawable(getDrawable(R.mipmap.down_yellow));
            }
            if(businessTypesAttrIndex > 0 ){
                tvProblem.setTextColor(getResources().getColor(R.color.text_yellow));
                imgProblem.setImageDrawable(getDrawable(R.mipmap.down_yellow));
            }
        }

    }
}
