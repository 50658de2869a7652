/*
 * Shows a list of task types from the presenter, plus a header menu button. initData requests the
 * list and installs the menu listener again, and it runs on every resume, so the list is fetched
 * each time. Choosing menu item 0, 1 or 2 opens WebActivity with a matching classifyId extra.
 * showPopupWindow builds a touchable drop-down popup with a single button.
 */
package com.zb.xiakebangbang.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.WebActivity;
import com.zb.xiakebangbang.app.adapter.IssueAdapter;
import com.zb.xiakebangbang.app.base.BaseFragment;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;
import com.zb.xiakebangbang.app.contract.IssueContract;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.presenter.IssuePresenter;
import com.zb.xiakebangbang.app.utils.OnTopMenuListener;
import com.zb.xiakebangbang.app.utils.PopupUtils;

import java.util.List;

public class IssueFragment extends BaseFragment<IssuePresenter> implements IssueContract.IssueView {

    @BindView(R.id.issue_recycler)
    RecyclerView issueRecycler;
    @BindView(R.id.headerRightTv)
    TextView headerRightTv;

    private int type = 1;

    @Override
    protected IssuePresenter initPresenter() {
        return new IssuePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_issue;
    }

    @Override
    protected void initData() {
        mPresenter.getIssue();
        // Puts the more icon at the end side of the header text. The relative variant follows the
        // layout direction.
        headerRightTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.xs_more,0);
        headerRightTv.setOnClickListener(view -> {
            // Menu labels come from the share_detail_menu_more string array, and the chosen index
            // maps to a classifyId below.
            PopupUtils.showHeaderMenu(getContext(), headerRightTv, getResources().getStringArray(R.array.share_detail_menu_more), new OnTopMenuListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(IssueFragment.this.getContext(), WebActivity.class);
                    // A position outside 0 to 2 still starts WebActivity, but with no classifyId
                    // extra.
                    if (position == 0) {
                        intent.putExtra("classifyId", "1000002");
                    } else if (position == 1) {
                        intent.putExtra("classifyId", "1000004");
                    } else if (position == 2) {
                        intent.putExtra("classifyId", "1000005");
                    }
                    startActivity(intent);
                }
            });
        });
    }


    @Override
    public void onTaskTypeListSuccess(BaseResult<List<TaskTypeBean>> result) {
        // A new layout manager and adapter replace the previous list on each callback.
        issueRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        IssueAdapter issueAdapter = new IssueAdapter(getContext(), result.getData());
        issueRecycler.setAdapter(issueAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the type list again each time the fragment resumes.
        initData();
    }

    /**
     * Inflates the popup layout, wires its tv_haha button to show a toast, and shows the popup
     * below the given view.
     */
    private void showPopupWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_issue_pop_item, null);
        TextView btn = contentView.findViewById(R.id.tv_haha);
        //设置按钮点击事件
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "button is pressed", Toast.LENGTH_SHORT).show();
            }
        });
        // The last argument, true, makes the popup focusable, so it takes key and touch focus
        // while it is shown.
        PopupWindow popupWindow = new PopupWindow(
                contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        //   如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_rect_gray_999999_round));
        // 设置好参数之后再show
        popupWindow.showAsDropDown(view);
    }

}
