/*
 * Uploads images to an Alibaba Cloud OSS bucket and reports progress and the resulting URL through
 * OssUpCallback. Each upImage call first runs initOss, which builds a fresh client that fetches
 * temporary credentials from the STS endpoint. The call then stores the object under a key of the
 * form yyyyMMdd/name and sends it asynchronously. Success returns a URL built for that same key,
 * and failure reports null through the same successImg method. uploadImg only composes a URL
 * string and transfers nothing.
 */
package com.zb.xiakebangbang.app.oss;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class MyOSSUtils {
    /**
     * Returns the stored instance if one is set; otherwise it creates a new object without storing
     * it, and the shown code never assigns instance.
     */
    public static MyOSSUtils getInstance() {

        if (instance == null) {
            return new MyOSSUtils();
        } else {
            return instance;
        }
    }


    private OSS oss;
    private static MyOSSUtils instance;
    private SimpleDateFormat simpleDateFormat;
    private final String P_ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    private final String P_STSSERVER = "https://sample-bucket.oss.example/get_aliyun_oss_sts";
    private final String P_BUCKETNAME = "sample-bucket";

    /**
     * Runs at the start of each upload, so oss and simpleDateFormat are set before use. A new
     * client replaces the previous one on every call, while the date format is created only once
     * per object.
     */
    private void initOss(Context context) {
        // The provider obtains temporary STS credentials from the given server URL.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(P_STSSERVER);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后重试2次
        oss = new OSSClient(context, P_ENDPOINT, credentialProvider, conf);
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        }
    }


    public void upImage(Context context, OssUpCallback ossUpCallback, String img_name, String filePath) {
        initOss(context);
        // The timestamp is taken once and reused when building the success URL, so the returned
        // URL names the same key even if the upload finishes on a later day.
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        // The key is the upload day followed by the given name, e.g. yyyyMMdd/photo.jpg; the same
        // name on the same day targets the same key.
        PutObjectRequest put = new PutObjectRequest(P_BUCKETNAME, simpleDateFormat.format(date) + "/" + img_name, filePath);
        // Forwards the SDK's byte counts unchanged, e.g. 51200 of 204800 bytes sent.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                ossUpCallback.inProgress(currentSize, totalSize);
            }
        });
        // Returns at once; the outcome arrives later through one of the two callbacks below.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("MyOSSUtils", "------getRequestId:" + result.getRequestId());
                System.out.println("FFFF1111" + result.getServerCallbackReturnBody());
                // 通过 presignPublicObjectURL 返回访问 URL
                ossUpCallback.successImg(oss.presignPublicObjectURL(P_BUCKETNAME, simpleDateFormat.format(date) + "/" + img_name));
            }


            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                // Failure is reported through successImg with null, so callers must treat a null
                // URL as failure; the exception details are dropped.
                ossUpCallback.successImg(null);
            }
        });


    }


    /**
     * successImg receives the URL after a successful upload or null after a failed one; inProgress
     * receives the bytes sent so far and the total.
     */
    public interface OssUpCallback {
        void successImg(String url);

        void inProgress(long progress, long total);
    }


    /**
     * Builds the URL an upload would have under upload/yyyyMMdd/ plus a random UUID and the
     * extension. For "cat.png", the path ends in the UUID followed by .png. Nothing is sent to the
     * bucket.
     */
    public String uploadImg(String fileName) {

        // 生成uuid
        String uuid = UUID.randomUUID().toString();
        // 截取文件后缀名
        String fileExt = getFileExt(fileName);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        //获取当前时间

        String currentTime = sdf.format((new Date()).getTime());
        String objectName = "upload/" + currentTime + "/" + uuid + fileExt;
        return "http://" + P_BUCKETNAME + ".oss.example/" + objectName;
    }

    /**
     * Returns the text from the last dot onward, dot included, so "a.b.jpg" gives ".jpg". For a
     * name with no dot, lastIndexOf returns -1 and substring throws.
     */
    private static String getFileExt(String fileName) {
        return fileName.substring(fileName.lastIndexOf("."));
    }


    /**
     * Same flow as the file-path upImage, but sends the given byte array from memory; the key and
     * callbacks behave identically.
     */
    public void upImage(Context context, OssUpCallback ossUpCallback, String img_name, byte[] bytes) {
        initOss(context);
        Date date = new Date();
        date.setTime(System.currentTimeMillis());


        PutObjectRequest put = new PutObjectRequest(P_BUCKETNAME, simpleDateFormat.format(date) + "/" + img_name, bytes);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                ossUpCallback.inProgress(currentSize, totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("MyOSSUtils", "------getRequestId:" + result.getRequestId());
                // 通过 presignPublicObjectURL 返回访问 URL
                ossUpCallback.successImg(oss.presignPublicObjectURL(P_BUCKETNAME, simpleDateFormat.format(date) + "/" + img_name));
            }


            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                ossUpCallback.successImg(null);
            }
        });


    }


}
