/*
 * Holds the names and host URLs of two OSS buckets, one public and one private. The two tags index
 * the rows of BUCKET_CONFIG.
 */
package com.zb.xiakebangbang.app.mlib;

public class StaticContent {

    public static final String SECURITY_BUCKET_NAME = "bplan-security-pic";       // 私有bucket
    public static final String SECURITY_URL_HOST = "https://security-bucket.oss.example/";
    public static final String PUBLIC_BUCKET_NAME = "bplan-pic";                 // 公有bucket
    public static final String PUBLIC_URL_HOST = "https://public-bucket.oss.example/";

    /**
     * Each row is a bucket name followed by its URL host, so
     * BUCKET_CONFIG[BUCKET_CONFIT_TAG_SECURITY][1] is SECURITY_URL_HOST.
     */
    public static final String[][] BUCKET_CONFIG = {
            {PUBLIC_BUCKET_NAME, PUBLIC_URL_HOST},
            {SECURITY_BUCKET_NAME, SECURITY_URL_HOST}
    };

    public static final int BUCKET_CONFIT_TAG_PUBLIC = 0;
    public static final int BUCKET_CONFIT_TAG_SECURITY = 1;


}
