/*
 * Shows the activity_private layout and closes itself when the back row is tapped. Binding runs
 * before the listener is set, because binding is what fills llBack.
 */
package com.zb.xiakebangbang.app.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zb.xiakebangbang.app.R;

public class PrivateActivity extends AppCompatActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private);
        ButterKnife.bind(this);
        llBack.setOnClickListener(v -> finish());
    }
}
