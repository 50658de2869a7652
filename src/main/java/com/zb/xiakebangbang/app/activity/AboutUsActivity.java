/*
 * Shows a fixed layout whose version line is filled once at creation from MainApplication's
 * version name, with a back control that only closes the screen.
 */
package com.zb.xiakebangbang.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.application.MainApplication;

/**
 * About us: the app's name and its installed version.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.tv_version)).setText("版本号：" + MainApplication.getInstance().getVersionName());
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
