// Stand-in for UMeng share's ShareCallbackActivity (com.umeng.socialize.media), which no registry here serves: the
// screen that a share target opens to hand its result back. Sharing here goes through Android's share sheet
// (com.zhangbang.umeng.ShareUtils), which sends no result, so the screen closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class ShareCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
