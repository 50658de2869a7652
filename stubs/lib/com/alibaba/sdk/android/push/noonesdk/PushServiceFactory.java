// Stand-in for Aliyun push's PushServiceFactory (com.alibaba.sdk.android.push.noonesdk), which no registry here
// serves: hands out the one CloudPushService once init has been called.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static CloudPushService service;

    public static void init(Context context) {
        if (service == null) {
            service = new CloudPushService();
        }
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }
}
