/*
 * Shows the user's profile page: avatar, nickname, ID, profit and recharge totals, team size, and
 * counts of received and published tasks by status, plus links to other screens. onCreateView
 * inflates the layout, binds the views with ButterKnife and sets how the page looks when nobody is
 * logged in. onResume then calls init, which applies the MainActivity.isChannel flag and, only
 * when MainApplication.getLoginInfo() is non-null, fetches user-center data through HttpUtils and
 * writes it into the bound views. The request's Disposable is kept in a field so that
 * onDestroyView can dispose it. onViewClicked routes taps by view ID: most targets first send
 * logged-out users to LoginActivity, and the task lists open MyIssueActivity or
 * ToBeDeliveredActivity on a tab chosen by the tabSelectIndex extra.
 */
package com.zb.xiakebangbang.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.activity.AboutUsActivity;
import com.zb.xiakebangbang.app.activity.AmountCenterActivity;
import com.zb.xiakebangbang.app.activity.HelpCenterActivity;
import com.zb.xiakebangbang.app.activity.LoginActivity;
import com.zb.xiakebangbang.app.activity.MainActivity;
import com.zb.xiakebangbang.app.activity.MyIssueActivity;
import com.zb.xiakebangbang.app.activity.SetTingUpActivity;
import com.zb.xiakebangbang.app.activity.SystemNoticeActivity;
import com.zb.xiakebangbang.app.activity.TeamActivity;
import com.zb.xiakebangbang.app.activity.ToBeDeliveredActivity;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.base.BaseFragment;
import com.zb.xiakebangbang.app.bean.UserCenterBean;
import com.zb.xiakebangbang.app.contract.MyContract;
import com.zb.xiakebangbang.app.dialog.KeFuDialogFragment;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.presenter.MyPresenter;

import io.reactivex.disposables.Disposable;

/**
 * The state shared across methods is userInfoBean and userCenterDisposable, and both are written
 * only from the network callbacks started in init.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.MyView {
    @BindView(R.id.user_image)
    ImageView userImage;
    /*
        并未登录时隐藏
        登录后显示用户昵称
     */
    @BindView(R.id.user_nicker)
    TextView userNicker;
    /*
            并未登录时显示不显示
            登录后显示用户ID
         */
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.setTingUp)
    ImageView setTingUp;
    //已赚积分
    @BindView(R.id.tv_profit_amount)
    TextView tvProfitAmount;
    @BindView(R.id.balance)
    LinearLayout balance;  //余额
    @BindView(R.id.balance_text)
    TextView balanceText;
    //待交付
    @BindView(R.id.tv_daijiaofu)
    TextView tvDaiJiaoFu;
    //审核中
    @BindView(R.id.tv_shenhezhong)
    TextView tvShenHeZhong;
    //已通过
    @BindView(R.id.tv_yitongguo)
    TextView tvYITongGuo;
    //未通过
    @BindView(R.id.tv_weitongguo)
    TextView tvWeiTongGuo;
    //待付款
    @BindView(R.id.tv_daifukuan)
    TextView tvDaiFuKuan;
    //派单中
    @BindView(R.id.tv_paidanzhong)
    TextView tvPaiDanZhong;
    //审核中
    @BindView(R.id.tv_publish_shenhezhong)
    TextView tvPublishShenHeZhong;
    //已拒绝
    @BindView(R.id.yijushen)
    TextView YiJuShen;
    @BindView(R.id.team)  //我的团队
    LinearLayout team;
    /**
     * The groupSize row, its groupSize_text label and the team row share a single case in
     * onViewClicked, so tapping any of them does the same thing.
     */
    @BindView(R.id.groupSize)  //我的团队
            LinearLayout groupSize;
    @BindView(R.id.groupSize_text)
    TextView groupSizeText;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.tv_cz_person_num)
    TextView tvCZNum;
    @BindView(R.id.toBeDelivered)
    LinearLayout toBeDelivered;  //待交付
    @BindView(R.id.underReview)
    LinearLayout underReview;  //审核中
    @BindView(R.id.audit)
    LinearLayout audit;  //已通过
    @BindView(R.id.notPass)
    LinearLayout notPass;  //未通过
    @BindView(R.id.passed)
    LinearLayout passed;
    @BindView(R.id.all)
    TextView all;  //全部
    @BindView(R.id.obligation)
    LinearLayout obligation;  //待付款
    @BindView(R.id.hasShown)
    LinearLayout hasShown;  //已发布
    @BindView(R.id.inTheSingle)  //派单中
            LinearLayout inTheSingle;
    @BindView(R.id.service)  //在线客服
            LinearLayout service;
    @BindView(R.id.apprentice)  //我的师门
            LinearLayout apprentice;
    @BindView(R.id.apprentice_text)
    TextView apprenticeText;
    @BindView(R.id.aboutUs)
    LinearLayout about;
    @BindView(R.id.help)
    LinearLayout help;
    @BindView(R.id.notice)
    LinearLayout notice;
    @BindView(R.id.login)
    TextView login;
    /**
     * Holds the last user-center payload. It is written only in onNext and read there to fill the
     * views, so it stays null until the first successful reply.
     */
    private UserCenterBean.DataBean userInfoBean;
    /**
     * Handle of the latest user-center request. Each init call replaces it, and onDestroyView
     * disposes whatever it holds at that moment.
     */
    private Disposable userCenterDisposable;

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected MyPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //实例化布局
        View fragmentView = inflater.inflate(R.layout.fragment_my, container, false);
        //绑定ButterKnife框架
        ButterKnife.bind(this, fragmentView);
        // Login state is checked when the view is created; once the user data loads, init() shows
        // the nickname and ID and hides the login prompt.
        if (MainApplication.getLoginInfo() != null) {
            // When logged in, only the prompt is hidden here. The nickname and ID keep their
            // layout visibility until onNext shows them.
            login.setVisibility(View.GONE);
        } else {
            // When logged out, the prompt takes the place of the nickname and ID. init skips the
            // request in this state, so they stay hidden until a later resume finds login info and
            // onNext shows them.
            login.setVisibility(View.VISIBLE);
            userNicker.setVisibility(View.GONE);
            userId.setVisibility(View.GONE);
            login.setText("登录后更精彩");
        }
        Log.i("生命周期", getClass().getSimpleName() + "-->fragment createView");
        return fragmentView;
    }

    @Override
    public void onSuccess(Object result) {

    }

    /**
     * Runs init on every resume, so coming back from login, settings or any other screen opened
     * here refetches the user data and reapplies the channel flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    /**
     * The channel visibility is applied before the login check, so it also holds for logged-out
     * users.
     */
    public void init() {
        // Only the string "1" hides the team and help rows; any other value shows them. The team
        // case in onViewClicked acts only on "0", so a value that is neither shows the team row
        // but ignores taps on it.
        if (MainActivity.isChannel.equals("1")) {
            team.setVisibility(View.GONE);
            help.setVisibility(View.GONE);
        } else {
            team.setVisibility(View.VISIBLE);
            help.setVisibility(View.VISIBLE);
        }
        // Without login info there is nothing to fetch, so the views keep whatever onCreateView or
        // an earlier reply put in them.
        if (MainApplication.getLoginInfo()==null){
            return;
        }
        // The callbacks update the views directly. error is left empty, so nothing on screen
        // changes when it is called and the previous values remain.
        HttpUtils.getUtils()
                .getUserCenter("", new BaseObserver<BaseResult<UserCenterBean.DataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        userCenterDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResult<UserCenterBean.DataBean> value) {
                        userInfoBean = value.getData();
                        // A null or empty URL skips the load and leaves the current image in
                        // place. A URL that fails to load shows img_unhead instead.
                        if (!TextUtils.isEmpty(userInfoBean.getHeadimgurl())) {
                            Glide.with(getContext())
                                    .load(userInfoBean.getHeadimgurl())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .error(R.mipmap.img_unhead)
                                    .into(userImage);
                        }

                        // A reply means the session is live, so the login prompt gives way to the
                        // nickname and ID even if onCreateView had hidden them.
                        login.setVisibility(View.GONE);
                        userNicker.setVisibility(View.VISIBLE);
                        userId.setVisibility(View.VISIBLE);
                        userNicker.setText(userInfoBean.getNickname());
                        // A null or empty nickname replaces the text set on the line above with
                        // "~", so the label is never left blank.
                        if (userInfoBean.getNickname() == null || "".equals(userInfoBean.getNickname())) {
                            userNicker.setText("~");
                        }
                        // Appending "" turns the value into a String, so setText(CharSequence) is
                        // called. TextView.setText(int) would instead look the number up as a
                        // string resource.
                        userId.setText(userInfoBean.getId() + "");
                        // intValue truncates toward zero, so a profit fee of 12.9 shows as 12 and
                        // 0.99 shows as 0. The recharge total on the next line follows the same
                        // rule.
                        tvProfitAmount.setText(Double.valueOf(userInfoBean.getProfitFee()).intValue() + "");
                        tvCZNum.setText(Double.valueOf(userInfoBean.getRechargeFee()).intValue() + "");
                        tvTeamNum.setText(userInfoBean.getTeamPeopleNumber() + "");

                        // Received-task counters come from the receive* fields: waiting to submit,
                        // under review, approved and rejected.
                        tvDaiJiaoFu.setText(userInfoBean.getReceiveWaitSub() + "");
                        tvShenHeZhong.setText(userInfoBean.getReceiveAuditIng() + "");
                        tvYITongGuo.setText(userInfoBean.getReceiveAuditPass() + "");
                        tvWeiTongGuo.setText(userInfoBean.getReceiveAuditFail() + "");

                        // Published-task counters come from the task* fields: waiting payment, the
                        // dispatching count taken from getTaskAuditPass, under review, and
                        // rejected.
                        tvDaiFuKuan.setText(userInfoBean.getTaskWaitPay() + "");
                        tvPaiDanZhong.setText(userInfoBean.getTaskAuditPass() + "");
                        tvPublishShenHeZhong.setText(userInfoBean.getTaskAuditIng() + "");
                        YiJuShen.setText(userInfoBean.getTaskAuditFail() + "");
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });
    }

    /**
     * Pairs with init, because the handle disposed here is the one stored by the most recent
     * request.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply that arrives after the view is gone updates nothing.
        if (userCenterDisposable != null) {
            userCenterDisposable.dispose();
        }
    }

    /**
     * One handler serves every listed ID, and an ID with no case in the switch does nothing. Most
     * cases check getLoginInfo() at tap time and open LoginActivity instead when it is null;
     * aboutUs, help, notice and callPhone skip that check.
     */
    @OnClick({R.id.aboutUs, R.id.all, R.id.apprentice, R.id.balance, R.id.audit, R.id.callPhone,
            R.id.groupSize, R.id.hasShown, R.id.help, R.id.inTheSingle, R.id.login, R.id.notPass,
            R.id.notice, R.id.obligation, R.id.passed, R.id.setTingUp, R.id.toBeDelivered,
            R.id.underReview, R.id.groupSize_text, R.id.team, 2131297447, 2131297063})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aboutUs:
                startActivity(new Intent(getContext(), AboutUsActivity.class));
                break;
            // MyIssueActivity tab indices used in this switch are all 0, obligation 1, underReview
            // 2, hasShown 3 and inTheSingle 4.
            case R.id.all://全部
                if (MainApplication.getLoginInfo() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MyIssueActivity.class)
                            .putExtra("tabSelectIndex", 0));
                }
                break;
            // Both rows open AmountCenterActivity. The Intent is built up front but used only when
            // the user is logged in.
            case R.id.apprentice: //我的师门
            case R.id.balance: //余额
                Intent intent = new Intent(getContext(), AmountCenterActivity.class);
                if (MainApplication.getLoginInfo() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(intent);
                }
                break;
            // ToBeDeliveredActivity tab indices used in this switch are toBeDelivered 1, audit 2,
            // passed 3 and notPass 4; no tap here asks for tab 0.
            case R.id.audit://已通过
                if (MainApplication.getLoginInfo() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    //已通过
                    startActivity(new Intent(getContext(), ToBeDeliveredActivity.class)
                            .putExtra("tabSelectIndex", 2));
                }
                break;
            // Shows a confirm dialog tagged "kf". On confirm, ACTION_DIAL opens the dialer with
            // the number filled in but does not place the call, so no call permission is needed.
            case R.id.callPhone://在线客服
                KeFuDialogFragment dialogFragment = new KeFuDialogFragment();
                dialogFragment.setOnClickSureListener(new KeFuDialogFragment.OnClickSureListener() {
                    @Override
                    public void onSure() {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + "400-000-0000");
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                dialogFragment.show(getFragmentManager(), "kf");
                break;
            // Team taps act only when isChannel is "0"; with any other value they do nothing,
            // which matches init hiding the row for "1".
            case R.id.groupSize_text://我的团队
            case R.id.groupSize:
            case R.id.team:
                if (MainActivity.isChannel.equals("0")) {
                    if (MainApplication.getLoginInfo() == null) {
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), TeamActivity.class));
                    }
                }
                break;
            case R.id.hasShown://已发布
                if (MainApplication.getLoginInfo() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MyIssueActivity.class)
                            .putExtra("tabSelectIndex", 3));
                }
                break;
            case R.id.help://帮助中心
                startActivity(new Intent(getContext(), HelpCenterActivity.class));
                break;
            case R.id.inTheSingle://派单中
                if (MainApplication.getLoginInfo() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MyIssueActivity.class)
                            .putExtra("tabSelectIndex", 4));
                }
                break;
            // The login prompt and the settings icon share a case: when logged out they open
            // login, and when logged in they open the settings screen.
            case R.id.login://设置
            case R.id.setTingUp:
                if (MainApplication.getLoginInfo() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), SetTingUpActivity.class));
                }
                break;
            case R.id.notPass://未通过
                if (MainApplication.getLoginInfo() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ToBeDeliveredActivity.class)
                            .putExtra("tabSelectIndex", 4));
                }
                break;
            case R.id.notice://系统通知
                startActivity(new Intent(getContext(), SystemNoticeActivity.class));
                break;
            case R.id.obligation://待付款
                if (MainApplication.getLoginInfo() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MyIssueActivity.class)
                            .putExtra("tabSelectIndex", 1));
                }
                break;
            // The passed row has no label comment; it opens tab 3 of ToBeDeliveredActivity for
            // logged-in users.
            case R.id.passed:
                if (MainApplication.getLoginInfo() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ToBeDeliveredActivity.class)
                            .putExtra("tabSelectIndex", 3));
                }
                break;
            case R.id.toBeDelivered://待交付
                if (MainApplication.getLoginInfo() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ToBeDeliveredActivity.class)
                            .putExtra("tabSelectIndex", 1));
                }
                break;
            case R.id.underReview://审核中
                if (MainApplication.getLoginInfo() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MyIssueActivity.class)
                            .putExtra("tabSelectIndex", 2));
                }
                break;

        }
    }
}
