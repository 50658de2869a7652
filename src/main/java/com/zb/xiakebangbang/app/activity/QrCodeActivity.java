/*
 * Shows a spinner of seven fixed labels and, on each selection, makes one of seven sections
 * visible and hides the other six. onCreate inflates the layout, then initView looks up the
 * spinner and the seven sections, then initData attaches the adapter and the selection listener.
 * initView must run before initData because the listener reads the section fields. The list array
 * is both the spinner's data and the key the listener matches on. A label renamed in list but not
 * in the matching branch selects no branch, so the visible sections stay as they were.
 */
package com.zb.xiakebangbang.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.zb.xiakebangbang.app.R;

/**
 * Shows one content section at a time, chosen by the spinner.
 */
public class QrCodeActivity extends AppCompatActivity {

    private Spinner spinner;
    private LinearLayout layoutImage;
    private LinearLayout layoutErWeiMa;
    private LinearLayout layoutBuZhou;
    private LinearLayout layoutLianJie;
    private LinearLayout layoutFuZhi;
    private LinearLayout layoutduoImage;
    private LinearLayout layoutName;

    /**
     * The array order fixes each label's spinner position, and position 0 is the spinner's default
     * selection. Each entry must also appear literally in one equals check in onItemSelected.
     */
    private static final String[] list = {"二维码", "收集图片", "步骤描述", "链接/网址", "复制内容", "多图说明", "收集昵称"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        initView();
        initData();
    }

    /**
     * Must run after setContentView, since every lookup searches the inflated activity_qr_code
     * layout.
     */
    public void initView() {
        spinner = findViewById(R.id.spinner);
        layoutImage = findViewById(R.id.layout_image);
        layoutErWeiMa = findViewById(R.id.layout_erWeiMa);
        layoutBuZhou = findViewById(R.id.layout_buZhou);
        layoutLianJie = findViewById(R.id.layout_lianJie);
        layoutFuZhi = findViewById(R.id.layout_fuZhi);
        layoutduoImage = findViewById(R.id.layout_duoImage);
        layoutName = findViewById(R.id.layout_name);
    }

    public void initData() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        // The closed spinner shows items with simple_spinner_item, while the opened drop-down uses
        // single-choice rows that mark the current item.
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes the same array the adapter was built from, so it maps
                // straight back to the label. For example, position 2 yields the third label,
                // which takes the branch making layoutBuZhou visible.
                String s = list[position];
                // Each branch sets all seven sections: the chosen one VISIBLE and the other six
                // GONE, so the previous selection's section never stays on screen.
                if (s.equals("收集图片")) {
                    layoutImage.setVisibility(View.VISIBLE);
                    layoutErWeiMa.setVisibility(View.GONE);
                    layoutBuZhou.setVisibility(View.GONE);
                    layoutLianJie.setVisibility(View.GONE);
                    layoutFuZhi.setVisibility(View.GONE);
                    layoutduoImage.setVisibility(View.GONE);
                    layoutName.setVisibility(View.GONE);
                } else if (s.equals("二维码")) {
                    layoutErWeiMa.setVisibility(View.VISIBLE);
                    layoutImage.setVisibility(View.GONE);
                    layoutBuZhou.setVisibility(View.GONE);
                    layoutLianJie.setVisibility(View.GONE);
                    layoutFuZhi.setVisibility(View.GONE);
                    layoutduoImage.setVisibility(View.GONE);
                    layoutName.setVisibility(View.GONE);
                } else if (s.equals("步骤描述")) {
                    layoutBuZhou.setVisibility(View.VISIBLE);
                    layoutErWeiMa.setVisibility(View.GONE);
                    layoutImage.setVisibility(View.GONE);
                    layoutLianJie.setVisibility(View.GONE);
                    layoutFuZhi.setVisibility(View.GONE);
                    layoutduoImage.setVisibility(View.GONE);
                    layoutName.setVisibility(View.GONE);
                } else if (s.equals("链接/网址")){
                    layoutLianJie.setVisibility(View.VISIBLE);
                    layoutBuZhou.setVisibility(View.GONE);
                    layoutErWeiMa.setVisibility(View.GONE);
                    layoutImage.setVisibility(View.GONE);
                    layoutFuZhi.setVisibility(View.GONE);
                    layoutduoImage.setVisibility(View.GONE);
                    layoutName.setVisibility(View.GONE);
                } else if (s.equals("复制内容")){
                    layoutFuZhi.setVisibility(View.VISIBLE);
                    layoutLianJie.setVisibility(View.GONE);
                    layoutBuZhou.setVisibility(View.GONE);
                    layoutErWeiMa.setVisibility(View.GONE);
                    layoutImage.setVisibility(View.GONE);
                    layoutduoImage.setVisibility(View.GONE);
                    layoutName.setVisibility(View.GONE);
                } else if (s.equals("多图说明")){
                    layoutduoImage.setVisibility(View.VISIBLE);
                    layoutFuZhi.setVisibility(View.GONE);
                    layoutLianJie.setVisibility(View.GONE);
                    layoutBuZhou.setVisibility(View.GONE);
                    layoutErWeiMa.setVisibility(View.GONE);
                    layoutImage.setVisibility(View.GONE);
                    layoutName.setVisibility(View.GONE);
                } else if (s.equals("收集昵称")){
                    layoutName.setVisibility(View.VISIBLE);
                    layoutduoImage.setVisibility(View.GONE);
                    layoutFuZhi.setVisibility(View.GONE);
                    layoutLianJie.setVisibility(View.GONE);
                    layoutBuZhou.setVisibility(View.GONE);
                    layoutErWeiMa.setVisibility(View.GONE);
                    layoutImage.setVisibility(View.GONE);
                }
                // Shows the spinner itself again after every selection, whichever branch ran.
                adapterView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

}
