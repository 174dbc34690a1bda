/*
 * Signs a URL so it stops working after ttlSeconds. Only the path enters the hash, not the host or
 * the query string.
 */
package cn.com.zenvoto.zhenhaolife.kit;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 播放地址防盗链签名：在地址后追加过期时间 t(十六进制秒) 与 sign = md5(key + path + t)。
 */
public class UrlSigner {

    public static String sign(String url, String key, int ttlSeconds)
            throws MalformedURLException, UnsupportedEncodingException, NoSuchAlgorithmException {
        String path = new URL(url).getPath();
        // For example, a clock of 1000 seconds and a ttlSeconds of 600 give 1600, written in hex
        // as "640".
        String t = Long.toHexString(System.currentTimeMillis() / 1000 + ttlSeconds);
        byte[] digest = MessageDigest.getInstance("MD5").digest((key + path + t).getBytes("UTF-8"));
        StringBuilder sign = new StringBuilder();
        for (byte b : digest) {
            sign.append(String.format("%02x", b & 0xff));
        }
        // Appends with & when the URL already has a query, and with ? otherwise.
        return url + (url.contains("?") ? "&" : "?") + "sign=" + sign + "&t=" + t;
    }
}
