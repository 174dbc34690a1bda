/*
 * Adds a fixed set of device, app and location query parameters to requests bound for one known
 * API host, or for hosts whose name starts with a fixed local address prefix. Requests to any
 * other host go on unchanged. NetSetting supplies it as an application interceptor, so it runs
 * after the connectivity check and the unwrap interceptor on the way out.
 */
package github.zlibrary.basenet;

import android.os.Build;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import xuqk.github.zlibrary.basekit.device.DeviceInfo;

/**
 * 处理公共请求参数
 */
public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        // The host test is an exact match for the API host but only a prefix match for the local
        // addresses, so any host beginning with those digits qualifies.
        if (!"api.service.example".equals(url.host())
                && !url.host().startsWith("192.168.31")) return chain.proceed(chain.request());

        // addQueryParameter appends rather than replaces, so a parameter the URL already carries
        // ends up in it twice.
        HttpUrl url2 = url.newBuilder()
                .addQueryParameter("brand", Build.BRAND)
                .addQueryParameter("model", Build.MODEL)
                .addQueryParameter("resolution", DeviceInfo.getResolution())
                .addQueryParameter("dpi", DeviceInfo.getDpi())
                .addQueryParameter("os", "Android")
                .addQueryParameter("appVersion", String.valueOf(DeviceInfo.getVersionCode()))
                .addQueryParameter("osVersion", Build.VERSION.RELEASE)
                .addQueryParameter("city", DeviceInfo.getCity())
                .addQueryParameter("longitude", DeviceInfo.getLongitude())
                .addQueryParameter("latitude", DeviceInfo.getLatitude())
                .addQueryParameter("serial", DeviceInfo.getSerial())
                .addQueryParameter("imei", DeviceInfo.getImei())
                .addQueryParameter("uuid", DeviceInfo.getUuid())
                .build();

        // Only the URL is swapped; newBuilder keeps the method, headers and body of the original
        // request.
        Response response = chain.proceed(chain.request().newBuilder().url(url2).build());
        return response;
    }
}
