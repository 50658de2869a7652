/*
 * Uploads local image files to an OSS bucket and reports each result through UIDisplayer.
 * getInstance returns the single shared instance and records the request code. init must run once
 * before setResultCallBack or asyncPutImage, because it builds the OSS client, which gets its
 * credentials from an STS endpoint, and creates the UIDisplayer. asyncPutImage stores the file
 * under a dated, random key, and a map holding the request code and image URL is passed to the
 * PicResultCallback on the main thread.
 */
package com.zb.xiakebangbang.app.oss.service;

import android.graphics.Bitmap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.oss.view.UIDisplayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.UUID;

public class OssServiceUtil {
	private static ClientConfiguration conf;
	private static OSS oss;
	public static final String BUCKET_NAME = "example-bucket";
	/**
	 * Both endpoints pass through MyConstant.host; MY_IMG_ENDPOINT is the prefix of the image URL
	 * returned after an upload.
	 */
	public static final String OSS_ENDPOINT = MyConstant.host("https://oss-cn-hangzhou.aliyuncs.com");
	public static final String MY_IMG_ENDPOINT = MyConstant.host("http://example-bucket.oss.example");
	/**
	 * volatile so that the double-checked locking in getInstance publishes a fully built instance
	 * to other threads.
	 */
	private static volatile OssServiceUtil ossUtils;
	private HashMap<String, String> resultMap;
	private String path = "";//图片路径
	private String requestCode;//调用类型

	private UIDisplayer uiDisplayer;

	private OssServiceUtil() {
	}

	/**
	 * Returns the one shared instance. Every call overwrites requestCode, so an upload reports
	 * whichever code was passed last before it started.
	 */
	public static OssServiceUtil getInstance(String requestCode) {
		if (null == ossUtils) {
			synchronized (OssServiceUtil.class) {
				if (null == ossUtils) {
					ossUtils = new OssServiceUtil();
				}
			}
		}
		ossUtils.requestCode = requestCode;
		return ossUtils;
	}

	/**
	 * Each call replaces the static client and also uiDisplayer, so a callback set earlier through
	 * setResultCallBack is lost and must be set again.
	 */
	public void init() {
		// 获取STS服务器提供的sts
		OSSAuthCredentialsProvider provider = new OSSAuthCredentialsProvider(MyConstant.host("https://api.sts-service.example/system/oss/sts"));
		conf = new ClientConfiguration();
		// Connections and socket reads time out after 15 seconds, at most five requests run at
		// once, and a failed request is retried up to two times.
		conf.setConnectionTimeout(15 * 1000); // 连接超时
		conf.setSocketTimeout(15 * 1000); // socket超时
		conf.setMaxConcurrentRequest(5); // 最大并发请求数
		conf.setMaxErrorRetry(2); // 失败后最大重试次数
		oss = new OSSClient(MainApplication.getInstance(), OSS_ENDPOINT, provider, conf);
		uiDisplayer = new UIDisplayer();
		resultMap=new HashMap<>();
	}
	public void setResultCallBack(PicResultCallback resultCallback){
		uiDisplayer.setCallback(resultCallback);
	}
	//上传回调接口
	public interface PicResultCallback {
		void onSuccess(HashMap<String, String> set);

		void onFail();
	}
	//获取文件后缀
	private static String getFileExt(String path) {
		int dotPos = path.lastIndexOf(".");
		if (dotPos < 0) {
			return "";
		}
		return path.substring(dotPos);
	}

	public void asyncPutImage(String localFile) {
		String uuid = UUID.randomUUID().toString();
		String fileExt = getFileExt(localFile);
		// The key is upload/, today's yyyyMMdd folder, then the UUID and the extension, so
		// repeated uploads of one file do not overwrite each other.
		final String objectKey = "upload/"+new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis())+"/"+uuid+fileExt;

		// Each upload has its own map, so its callback gets its own requestCode and imgUrl.
		final HashMap<String, String> resultMap = new HashMap<>();
		resultMap.put("requestCode", requestCode);
		File file = new File(localFile);
		// A missing file starts no upload and is reported as a failed one.
		if (file.exists()) {
			PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, localFile);
			oss.asyncPutObject(put,
					new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
						@Override
						public void onSuccess(PutObjectRequest request, PutObjectResult result) {
							// The returned URL is MY_IMG_ENDPOINT, a slash and the object key.
							resultMap.put("imgUrl", MY_IMG_ENDPOINT + "/" + objectKey);
							uiDisplayer.uploadComplete(resultMap);
						}

						@Override
						public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
							String info = "";
							if (clientException != null) {
								clientException.printStackTrace();
								info = clientException.toString();
							}
							// When both exceptions are present, the service exception's text wins
							// because it is assigned last. The handler behind uploadFail calls
							// onFail without that text.
							if (serviceException != null) {
								info = serviceException.toString();
							}
							uiDisplayer.uploadFail(info);
						}
					});
		} else {
			uiDisplayer.uploadFail("no such file: " + localFile);
		}


	}
	//将bitmap转化为byte数组类型
	public byte[] getBitmapByte(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Encodes at JPEG quality 100. Closing a ByteArrayOutputStream keeps its buffer, so
		// toByteArray still returns the encoded bytes.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		try {
			out.flush();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return out.toByteArray();
	}


}
