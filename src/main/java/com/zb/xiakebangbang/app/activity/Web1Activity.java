/*
 * Shows one notice or help item in the shared web layout. onCreate binds the title and content
 * views, reads the id extra and calls initData. initData fetches the item by that id only when the
 * title extra matches one of two fixed strings. On a reply it fills the title and renders the HTML
 * content as spanned text, and on an error it shows a long toast. The request's Disposable is kept
 * so that onDestroy can cancel it.
 */
package com.zb.xiakebangbang.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.NoticeAndHelpCenterBean;
import com.zb.xiakebangbang.app.net.BaseObserver;
import com.zb.xiakebangbang.app.net.BaseResult;
import com.zb.xiakebangbang.app.net.HttpUtils;
import com.zb.xiakebangbang.app.utils.ToastUtils;
import com.zb.xiakebangbang.app.utils.WebUtils;

import io.reactivex.disposables.Disposable;

public class Web1Activity extends AppCompatActivity {

    /**
     * Item id taken from the launching intent and passed unchanged to getNotice; it is null when
     * the extra is absent.
     */
    private String id;
    /**
     * Set in onSubscribe; it stays null when no request was made, which is why onDestroy checks
     * it.
     */
    private Disposable noticeDisposable;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.id_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binding has to happen before initData, because the reply callbacks write to tvTitle and
        // tvContent.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initData();

    }

    public void initData(){
        // For any other title no request is made, and both views keep what the layout defines.
        if (getIntent().getStringExtra("title").equals("帮助中心") || getIntent().getStringExtra("title").equals("系统公告")){
            HttpUtils.getUtils().getNotice(id,new BaseObserver<BaseResult<NoticeAndHelpCenterBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    noticeDisposable = d;
                }

                @Override
                public void onNext(BaseResult<NoticeAndHelpCenterBean> value) {
                    tvTitle.setText(value.getData().getTitle());
                    tvContent.setText(WebUtils.getHtmlToSpanned(value.getData().getContent()));
                }

                @Override
                public void error(String msg) {
                    ToastUtils.showLongToast(Web1Activity.this, msg);
                }
            });
        }

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A reply that arrives after the screen is gone updates nothing.
        if (noticeDisposable != null) {
            noticeDisposable.dispose();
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
}
