/*
 * Hosts the five main pages in a ViewPager2 that cannot be swiped, so page changes come only from
 * a TabLayout built from the title and image arrays. Selecting tab 2 or 3 first checks login:
 * without login info it opens LoginActivity and reselects the tab of the page last shown, which
 * the page-change callback tracks in currentPagerPosition. The static tabSelectEd records the
 * chosen page, and onResume moves the pager to it after letting an intent extra pick page 1, 2 or
 * 4. checkVersion runs once when the menu is built and may show an update popup from a static
 * version result.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.leju.pojo.enums.MenuResultCodeEnum;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.fragment.HomeFragment;
import com.zb.xiakebangbang.app.fragment.IssueFragment;
import com.zb.xiakebangbang.app.fragment.MyFragment;
import com.zb.xiakebangbang.app.fragment.PromotionFragment;
import com.zb.xiakebangbang.app.fragment.RecommendFragment;
import com.zb.xiakebangbang.app.utils.PopupUtils;
import com.zb.xiakebangbang.app.utils.WebUtils;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.view_parent_id)
    ViewPager2 viewParentId;
    @BindView(R.id.tabLayout_id)
    TabLayout tabLayoutId;

    private HomeFragment homeFragment = null;
    private RecommendFragment recommendFragment = null;
    private IssueFragment issueFragment = null;
    private PromotionFragment promotionFragment = null;
    private MyFragment myFragment = null;
    /**
     * Static, so the chosen page outlives this activity instance; onResume moves the pager back to
     * it each time the screen returns.
     */
    public static int tabSelectEd = 0;

    private int currentPagerPosition;

    public static String searStr = "";
    /**
     * When this equals "1", tab 2 opens EditaRewardActivity instead of showing its page.
     */
    public static String isChannel = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initMenuData();
    }

    /**
     * image and title must keep the same length and order: title.length sets both the page count
     * and the tab loop bound, and image is read with the same index.
     */
    private final int[] image = {R.drawable.tab_selector_home, R.drawable.tab_selector_recomment,
            R.drawable.tab_selector_send, R.drawable.tab_selector_push, R.drawable.tab_selector_mine};

    private final String[] title = {"首页", "推荐", "发布", "推广", "我的"};

    public void initMenuData() {
        checkVersion();
        // With swiping off, every page change goes through onTabSelected and its login checks.
        viewParentId.setUserInputEnabled(false);
        // A limit of 4 with 5 pages keeps every page that has been created alive instead of
        // rebuilding it.
        viewParentId.setOffscreenPageLimit(4);
        viewParentId.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // currentPagerPosition follows the page actually shown, not the tab tapped, which
                // lets a refused tab be rolled back to it.
                currentPagerPosition = position;
            }
        });
        viewParentId.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Each fragment is created once and cached in a field, so a repeat request for a
                // position returns the same instance; getItemCount keeps positions within 0 to 4,
                // so the null return is not reached.
                if (position == 0) {
                    if (homeFragment == null) {
                        homeFragment = new HomeFragment();
                    }
                    return homeFragment;
                } else if (position == 1) {
                    if (recommendFragment == null) {
                        recommendFragment = new RecommendFragment();
                    }
                    return recommendFragment;
                } else if (position == 2) {
                    if (issueFragment == null) {
                        issueFragment = new IssueFragment();
                    }
                    return issueFragment;
                } else if (position == 3) {
                    if (promotionFragment == null) {
                        promotionFragment = new PromotionFragment();
                    }
                    return promotionFragment;
                } else if (position == 4) {
                    if (myFragment == null) {
                        myFragment = new MyFragment();
                    }
                    return myFragment;
                }
                return null;
            }

            @Override
            public int getItemCount() {
                return title.length;
            }

        });
        // Dropping the indicator and the icon tint leaves the tab look to the selector drawables.
        tabLayoutId.setSelectedTabIndicator(null);
        tabLayoutId.setTabIconTint(null);
        // Tabs are added before the listener is registered, so the automatic selection of the
        // first added tab does not run the login checks.
        for (int i = 0; i < title.length; i++) {
            TabLayout.Tab tab = tabLayoutId.newTab();
            tab.setIcon(image[i]);
            tab.setText(title[i]);
            tabLayoutId.addTab(tab);
        }
        tabLayoutId.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The extra is replaced with -1 so a later onResume compares against -1 instead of
                // reapplying the code that started the activity.
                getIntent().putExtra(MyConstant.MENU_RESULT_CODE, -1);
                if (position == 2) {
                    // Without login info the login screen opens and the previous tab is
                    // reselected, leaving the pager on its current page.
                    if(MainApplication.getLoginInfo() == null) {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        tabLayoutId.selectTab(tabLayoutId.getTabAt(currentPagerPosition));
                    }else{
                        // The channel branch only starts EditaRewardActivity; the pager and
                        // tabSelectEd stay unchanged.
                        if (isChannel.equals("1")){
                            startActivity(new Intent(MainActivity.this, EditaRewardActivity.class));

                        }else{
                            viewParentId.setCurrentItem(position, false);
                            tabSelectEd = position;
                        }
                    }
                } else if (position == 3) {
                    if (MainApplication.getLoginInfo() == null) {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        tabLayoutId.selectTab(tabLayoutId.getTabAt(currentPagerPosition));
                    } else {
                        viewParentId.setCurrentItem(position, false);
                        tabSelectEd = position;
                    }
                } else {
                    // Tabs other than 2 and 3 need no login and switch straight away.
                    tabSelectEd = position;
                    viewParentId.setCurrentItem(position, false);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extra defaults to 0 when absent; e.g. a code matching RECOMMEND sets tabSelectEd to
        // 1 before the pager moves, while an unmatched code keeps the earlier tabSelectEd.
        int code = getIntent().getIntExtra(MyConstant.MENU_RESULT_CODE, 0);
        if (code == MenuResultCodeEnum.RECOMMEND.getCode()) {
            tabSelectEd = 1;
        } else if(code == MenuResultCodeEnum.SUB.getCode()){
            tabSelectEd = 2;
        } else if (code == MenuResultCodeEnum.MY.getCode()) {
            tabSelectEd = 4;
        }
        viewParentId.setCurrentItem(tabSelectEd, false);
        // The tab is reselected from currentPagerPosition, the page the callback last reported,
        // rather than from tabSelectEd directly.
        tabLayoutId.selectTab(tabLayoutId.getTabAt(currentPagerPosition));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Only codes 402 and 403 show a popup, and both confirm actions open the download URL from the
     * same static result; a null result or any other code shows nothing.
     */
    public void checkVersion() {
        if (MyConstant.versionBeanResult != null) {
            if (MyConstant.versionBeanResult.getCode() == 402) {
                // 提示用户更新
                PopupUtils.showCommonConfirm(MainActivity.this, "侠客帮帮客户端升级，请前往应用市场下载更新", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        WebUtils.jumpToBrow(MainActivity.this, MyConstant.versionBeanResult.getData().getDownloadUrl());
                    }
                });

            } else if (MyConstant.versionBeanResult.getCode() == 403) {
                // This longer call adds a title and a button label to the same message, with the
                // same confirm action as the 402 case.
                PopupUtils.showCommonConfirm(MainActivity.this, "温馨提示", "侠客帮帮客户端升级，请前往应用市场下载更新", null ,null,
                        "前往升级",true, false,new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                WebUtils.jumpToBrow(MainActivity.this, MyConstant.versionBeanResult.getData().getDownloadUrl());
                            }
                        },null);
            }
        }
    }
}
