/*
 * Adds nothing; all share-callback handling comes from the parent ShareCallbackActivity.
 */
package com.zb.xiakebangbang.app.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
