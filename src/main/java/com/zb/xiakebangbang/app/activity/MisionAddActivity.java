/*
 * Inflates the activity_mision_add layout when created and adds no further behavior or state.
 */
package com.zb.xiakebangbang.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zb.xiakebangbang.app.R;

public class MisionAddActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mision_add);
    }
}
