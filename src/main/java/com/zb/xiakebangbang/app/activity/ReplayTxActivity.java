/*
 * Screen that only shows the activity_replay_tx layout and adds no behaviour beyond the standard
 * activity lifecycle.
 */
package com.zb.xiakebangbang.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zb.xiakebangbang.app.R;

public class ReplayTxActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay_tx);
    }
}
