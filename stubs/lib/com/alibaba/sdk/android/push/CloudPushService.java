// Stand-in for Aliyun push's CloudPushService (com.alibaba.sdk.android.push), which no registry here serves. There is
// no push server here: register gives the device an id of its own (a random UUID, made once and kept in the app's
// preferences file "push_stand_in") and reports success later on the main thread, as the real service answers
// asynchronously.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class CloudPushService {
    private static final String PREFS = "push_stand_in";
    private static final String KEY_DEVICE_ID = "deviceId";
    private String deviceId;

    public void register(Context context, final CommonCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).commit();
        }
        deviceId = id;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess("success");
            }
        });
    }

    /** The id given by register, or null before it. */
    public String getDeviceId() {
        return deviceId;
    }
}
