/*
 * Connects MyFragment's layout to the fragment. The constructor looks up each view by id and
 * stores it in the matching field of the fragment. Clickable views also get a debounced listener
 * that calls the fragment's onViewClicked with the clicked view. Some views are fields only, some
 * are both fields and click targets, and callPhone and the two numeric ids are click targets only.
 * Each click target is also kept in a private View field here so that unbind can later remove its
 * listener. unbind is meant to run once, after the constructor; it nulls every fragment field and
 * listener and throws on a second call.
 */
package com.zb.xiakebangbang.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zb.xiakebangbang.app.R;

/**
 * Binds MyFragment's views to its fields and routes its clickable views to onViewClicked. The two
 * numeric ids are R.id.tv_all_orders and R.id.ll_order_panel, fixed by res/values/public.xml.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is what marks the binding as
     * cleared.
     */
    private MyFragment target;

    /**
     * Each of these View fields keeps one click target found in the constructor, only so that
     * unbind can detach its listener; nothing else reads them.
     */
    private View view7f09015f;
    private View view7f090068;
    private View view7f09017e;
    private View view7f0900b0;
    private View view7f0900b1;
    private View view7f090185;
    private View view7f090201;
    private View view7f090064;
    private View view7f090138;
    private View view7f09013e;
    private View view7f090060;
    private View view7f09013b;
    private View view7f0900b2;
    private View view7f0900dc;
    private View view7f090061;
    private View view7f09005d;
    private View view7f0900b6;
    private View view7f090139;
    private View view7f09012e;
    private View view7f09008e;
    private View view7f0904a7;
    private View view7f090327;

    /**
     * Must run on the main thread because it touches views; source is the root that holds every id
     * looked up below.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        // Stored before any lookup so that unbind can later reach the fragment.
        this.target = target;

        // Reused for each click target: it holds the raw view between the lookup and the cast.
        View view;
        // findRequiredViewAsType throws an IllegalStateException, worded with the quoted field
        // text, when the id is missing from source or the view is not of the given class.
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
        target.userNicker = Utils.findRequiredViewAsType(source, R.id.user_nicker, "field 'userNicker'", TextView.class);
        target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
        // Found as a plain View first because it is both a field and a click target: castView then
        // gives the typed field, and the raw view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.setTingUp, "field 'setTingUp' and method 'onViewClicked'");
        target.setTingUp = Utils.castView(view, R.id.setTingUp, "field 'setTingUp'", ImageView.class);
        view7f09015f = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // debounced listener is still being handled, and re-enables clicks on the next main-thread
        // pass; a fast double tap therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click target goes to this one method, so onViewClicked must tell them
                // apart from the view it is given.
                target.onViewClicked(p0);
            }
        });
        // Views without a listener are found and typed in one step.
        target.tvProfitAmount = Utils.findRequiredViewAsType(source, R.id.tv_profit_amount, "field 'tvProfitAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.balance, "field 'balance' and method 'onViewClicked'");
        target.balance = Utils.castView(view, R.id.balance, "field 'balance'", LinearLayout.class);
        view7f090068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These count and status texts are bound for display only; none gets a listener.
        target.balanceText = Utils.findRequiredViewAsType(source, R.id.balance_text, "field 'balanceText'", TextView.class);
        target.tvDaiJiaoFu = Utils.findRequiredViewAsType(source, R.id.tv_daijiaofu, "field 'tvDaiJiaoFu'", TextView.class);
        target.tvShenHeZhong = Utils.findRequiredViewAsType(source, R.id.tv_shenhezhong, "field 'tvShenHeZhong'", TextView.class);
        target.tvYITongGuo = Utils.findRequiredViewAsType(source, R.id.tv_yitongguo, "field 'tvYITongGuo'", TextView.class);
        target.tvWeiTongGuo = Utils.findRequiredViewAsType(source, R.id.tv_weitongguo, "field 'tvWeiTongGuo'", TextView.class);
        target.tvDaiFuKuan = Utils.findRequiredViewAsType(source, R.id.tv_daifukuan, "field 'tvDaiFuKuan'", TextView.class);
        target.tvPaiDanZhong = Utils.findRequiredViewAsType(source, R.id.tv_paidanzhong, "field 'tvPaiDanZhong'", TextView.class);
        target.tvPublishShenHeZhong = Utils.findRequiredViewAsType(source, R.id.tv_publish_shenhezhong, "field 'tvPublishShenHeZhong'", TextView.class);
        target.YiJuShen = Utils.findRequiredViewAsType(source, R.id.yijushen, "field 'YiJuShen'", TextView.class);
        // The listener sits on the LinearLayout row itself, as with the other row targets below.
        view = Utils.findRequiredView(source, R.id.team, "field 'team' and method 'onViewClicked'");
        target.team = Utils.castView(view, R.id.team, "field 'team'", LinearLayout.class);
        view7f09017e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupSize, "field 'groupSize' and method 'onViewClicked'");
        target.groupSize = Utils.castView(view, R.id.groupSize, "field 'groupSize'", LinearLayout.class);
        view7f0900b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // groupSizeText is a TextView that is clickable in its own right, so a tap on it and a tap
        // on groupSize both reach onViewClicked, each with its own view.
        view = Utils.findRequiredView(source, R.id.groupSize_text, "field 'groupSizeText' and method 'onViewClicked'");
        target.groupSizeText = Utils.castView(view, R.id.groupSize_text, "field 'groupSizeText'", TextView.class);
        view7f0900b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Team and person counts, bound for display only.
        target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
        target.tvCZNum = Utils.findRequiredViewAsType(source, R.id.tv_cz_person_num, "field 'tvCZNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toBeDelivered, "field 'toBeDelivered' and method 'onViewClicked'");
        target.toBeDelivered = Utils.castView(view, R.id.toBeDelivered, "field 'toBeDelivered'", LinearLayout.class);
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.underReview, "field 'underReview' and method 'onViewClicked'");
        target.underReview = Utils.castView(view, R.id.underReview, "field 'underReview'", LinearLayout.class);
        view7f090201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.audit, "field 'audit' and method 'onViewClicked'");
        target.audit = Utils.castView(view, R.id.audit, "field 'audit'", LinearLayout.class);
        view7f090064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.notPass, "field 'notPass' and method 'onViewClicked'");
        target.notPass = Utils.castView(view, R.id.notPass, "field 'notPass'", LinearLayout.class);
        view7f090138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.passed, "field 'passed' and method 'onViewClicked'");
        target.passed = Utils.castView(view, R.id.passed, "field 'passed'", LinearLayout.class);
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // all is a TextView, unlike the LinearLayout rows around it, so castView checks it against
        // TextView.class.
        view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
        target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
        view7f090060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.obligation, "field 'obligation' and method 'onViewClicked'");
        target.obligation = Utils.castView(view, R.id.obligation, "field 'obligation'", LinearLayout.class);
        view7f09013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hasShown, "field 'hasShown' and method 'onViewClicked'");
        target.hasShown = Utils.castView(view, R.id.hasShown, "field 'hasShown'", LinearLayout.class);
        view7f0900b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.inTheSingle, "field 'inTheSingle' and method 'onViewClicked'");
        target.inTheSingle = Utils.castView(view, R.id.inTheSingle, "field 'inTheSingle'", LinearLayout.class);
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // service is bound as a field only; no listener is set on it here.
        target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.apprentice, "field 'apprentice' and method 'onViewClicked'");
        target.apprentice = Utils.castView(view, R.id.apprentice, "field 'apprentice'", LinearLayout.class);
        view7f090061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.apprenticeText = Utils.findRequiredViewAsType(source, R.id.apprentice_text, "field 'apprenticeText'", TextView.class);
        // The field is named about while the id is aboutUs; the quoted text names the field, not
        // the id.
        view = Utils.findRequiredView(source, R.id.aboutUs, "field 'about' and method 'onViewClicked'");
        target.about = Utils.castView(view, R.id.aboutUs, "field 'about'", LinearLayout.class);
        view7f09005d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onViewClicked'");
        target.help = Utils.castView(view, R.id.help, "field 'help'", LinearLayout.class);
        view7f0900b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.notice, "field 'notice' and method 'onViewClicked'");
        target.notice = Utils.castView(view, R.id.notice, "field 'notice'", LinearLayout.class);
        view7f090139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
        view7f09012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // callPhone has a listener but no field in the fragment, so its view is kept only here.
        view = Utils.findRequiredView(source, R.id.callPhone, "method 'onViewClicked'");
        view7f09008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound by its numeric id as a click target only; if that id is absent from source,
        // binding fails like any other required view.
        view = Utils.findRequiredView(source, 2131297447, "method 'onViewClicked'");
        view7f0904a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The second numeric-id click target, bound the same way as the one above.
        view = Utils.findRequiredView(source, 2131297063, "method 'onViewClicked'");
        view7f090327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Undoes the constructor, so the fragment and the views no longer hold each other once the
     * fragment's view is gone.
     */
    @Override
    public void unbind() {
        MyFragment target = this.target;
        // A second call, or any call after target was cleared, throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that a repeated unbind is caught by the check above.
        this.target = null;

        // Nulls every field the constructor set on the fragment, so the fragment no longer holds
        // views of a destroyed layout.
        target.userImage = null;
        target.userNicker = null;
        target.userId = null;
        target.setTingUp = null;
        target.tvProfitAmount = null;
        target.balance = null;
        target.balanceText = null;
        target.tvDaiJiaoFu = null;
        target.tvShenHeZhong = null;
        target.tvYITongGuo = null;
        target.tvWeiTongGuo = null;
        target.tvDaiFuKuan = null;
        target.tvPaiDanZhong = null;
        target.tvPublishShenHeZhong = null;
        target.YiJuShen = null;
        target.team = null;
        target.groupSize = null;
        target.groupSizeText = null;
        target.tvTeamNum = null;
        target.tvCZNum = null;
        target.toBeDelivered = null;
        target.underReview = null;
        target.audit = null;
        target.notPass = null;
        target.passed = null;
        target.all = null;
        target.obligation = null;
        target.hasShown = null;
        target.inTheSingle = null;
        target.service = null;
        target.apprentice = null;
        target.apprenticeText = null;
        target.about = null;
        target.help = null;
        target.notice = null;
        target.login = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // target; the kept view is then released.
        view7f09015f.setOnClickListener(null);
        view7f09015f = null;
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
        view7f09017e.setOnClickListener(null);
        view7f09017e = null;
        view7f0900b0.setOnClickListener(null);
        view7f0900b0 = null;
        view7f0900b1.setOnClickListener(null);
        view7f0900b1 = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f090201.setOnClickListener(null);
        view7f090201 = null;
        view7f090064.setOnClickListener(null);
        view7f090064 = null;
        view7f090138.setOnClickListener(null);
        view7f090138 = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f090060.setOnClickListener(null);
        view7f090060 = null;
        view7f09013b.setOnClickListener(null);
        view7f09013b = null;
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
        view7f090061.setOnClickListener(null);
        view7f090061 = null;
        view7f09005d.setOnClickListener(null);
        view7f09005d = null;
        view7f0900b6.setOnClickListener(null);
        view7f0900b6 = null;
        view7f090139.setOnClickListener(null);
        view7f090139 = null;
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
        view7f09008e.setOnClickListener(null);
        view7f09008e = null;
        view7f0904a7.setOnClickListener(null);
        view7f0904a7 = null;
        view7f090327.setOnClickListener(null);
        view7f090327 = null;
    }
}
