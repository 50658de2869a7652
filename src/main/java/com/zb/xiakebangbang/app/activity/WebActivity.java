/*
 * Shows an article or notice in the shared web layout, using the presenter that initPresenter
 * supplies to BaseActivity. onCreate reads two optional extras, classifyId and infoId, and asks
 * the presenter about each one that is non-empty. When both extras are present, both requests run
 * and whichever reply arrives last decides what the screen shows. The presenter answers through
 * the two success callbacks, which set the title and render any HTML content into the text view
 * with RichText.
 */
package com.zb.xiakebangbang.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.base.BaseActivity;
import com.zb.xiakebangbang.app.bean.NoticeAndHelpCenterBean;
import com.zb.xiakebangbang.app.bean.WebBean;
import com.zb.xiakebangbang.app.contract.WebContract;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.presenter.WebPresenter;
import com.zzhoujay.richtext.RichText;

public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.WebxView {

    private int tagSelect;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.id_title)
    TextView tvTitle;




    @Override
    protected WebPresenter initPresenter() {
        return new WebPresenter();
    }

    @Override
    protected int getLayout() {
        // Same layout as Web1Activity, so both screens bind the same view ids.
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views before any request starts, so the success callbacks can write to them.
        ButterKnife.bind(this);


        String classifyId = getIntent().getStringExtra("classifyId");
        // TextUtils.isEmpty treats null and an empty string alike, so an absent extra skips that
        // request.
        if (!TextUtils.isEmpty(classifyId)){
            mPresenter.getClassifyIdInfo(classifyId);
        }

        String infoId = getIntent().getStringExtra("infoId");
        if (!TextUtils.isEmpty(infoId)){
            mPresenter.getInfo(infoId);
        }

    }





    @OnClick({R.id.ll_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.ll_back:
                finish();
                break;


        }
    }

    @Override
    public void onClassifyIdInfoSuccess(BaseResult<WebBean> data) {
        tvTitle.setText(data.getData().getTitle());
        // With null content only the title changes, and the body keeps whatever it showed before.
        if (data.getData().getContent() != null){
           RichText.fromHtml(data.getData().getContent()).into(tvContent);
        }
    }

    @Override
    public void onInfoSuccess(BaseResult<NoticeAndHelpCenterBean> data) {
        tvTitle.setText(data.getData().getTitle());
        // Same rendering as for the classify reply: the title is always set, and the body only
        // when content exists.
        if (data.getData().getContent() != null){
            RichText.fromHtml(data.getData().getContent()).into(tvContent);
        }

    }
}
