/*
 * Search screen: the user types a query and presses Enter, and the text reaches MainActivity
 * through its static searStr field rather than an intent extra. When the launching intent carries
 * tag 1000, Enter and the cancel button both start MainActivity with the RECOMMEND menu code. With
 * any other tag, Enter just closes this screen. The cancel button finishes this activity in every
 * case.
 */
package com.zb.xiakebangbang.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leju.pojo.enums.MenuResultCodeEnum;
import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.adapter.SearchItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索类
 */
public class SearchActivity extends AppCompatActivity {

    @BindView(R.id.et_search)
    EditText edittextSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    InputMethodManager manager;
    private SearchItemAdapter searchItemAdapter;
    /**
     * Read once in onCreate; it stays null when the extra is missing, and the TextUtils.isEmpty
     * checks treat null as not 1000.
     */
    private String tag = null;
    private List<String> serachList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must follow setContentView so that the bound views exist before search() attaches its
        // key listener to edittextSearch.
        ButterKnife.bind(this);
        tag = getIntent().getStringExtra("tag");
        manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        search();
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tag) && tag.equals("1000")) {
                    startActivity(new Intent(SearchActivity.this, MainActivity.class).putExtra(MyConstant.MENU_RESULT_CODE, MenuResultCodeEnum.RECOMMEND.getCode()));
                }
                SearchActivity.this.finish();
            }
        });
    }


    private void search() {
        edittextSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter acts, so one press runs the search once instead
                // of twice, once for down and once for up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 隐藏键盘
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(edittextSearch.getApplicationWindowToken(), 0);
                    }
                    // Stored in a static field shared with MainActivity; an empty box stores the
                    // empty string, not null.
                    MainActivity.searStr = edittextSearch.getText().toString();
                    if (!TextUtils.isEmpty(tag) && tag.equals("1000")) {
                        startActivity(new Intent(SearchActivity.this, MainActivity.class).putExtra(MyConstant.MENU_RESULT_CODE, MenuResultCodeEnum.RECOMMEND.getCode()));
                    } else {
                        SearchActivity.this.finish();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still does its
                // own Enter handling.
                return false;
            }
        });
    }
}
