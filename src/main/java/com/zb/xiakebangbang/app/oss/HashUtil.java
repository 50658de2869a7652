/*
 * Computes MD5 digests of a string or of a file's contents and renders them as 32 lowercase hex
 * characters. Both public methods return null when MD5 is unavailable. The file version also
 * returns null on any read failure.
 */
package com.zb.xiakebangbang.app.oss;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Each byte yields two characters, high half first. Byte 0xAB, stored as -85, gives 0xA0 >>> 4
     * = 10, which is 'a', then 0xB = 11, which is 'b'. Masking before the shift keeps the sign
     * bits of negative bytes out of the index.
     */
    private static String convertToHexString(byte b[]) {
        StringBuilder sb = new StringBuilder(
                b.length * 2);
        for (byte bt : b) {
            sb.append(HEX_DIGITS[(bt & 0xf0) >>> 4]);// 取字节中高 4 位的数字转换
            sb.append(HEX_DIGITS[bt & 0xf]);// 取字节中低 4 位的数字转换
        }

        return sb.toString();
    }
    public static String getMD5String(String str) {
        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // getBytes uses the platform default charset, so non-ASCII text is hashed in that
        // encoding; a null str throws here.
        messageDigest.update(str.getBytes());

        return convertToHexString(messageDigest.digest());

    }

    /**
     * 计算文件的MD5值
     */
    public static String getMD5String(File file) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // The file is read in 1024-byte chunks, and only the len bytes actually read are fed in,
        // so a partly filled last chunk adds no stale bytes.
        byte buffer[] = new byte[1024];
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            int len = 0;
            while ((len = is.read(buffer)) > 0) {
                md5.update(buffer, 0, len);// 计算md5值
            }
            return convertToHexString(md5.digest());
        } catch (Exception e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
