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
        // Only the listed host, or a host starting with "192.168.31", gets the device values.
        // Every other request is sent unchanged.
        if (!"api.service.example".equals(url.host())
                && !url.host().startsWith("192.168.31")) return chain.proceed(chain.request());

        // Values are read from Build and DeviceInfo on each request, so changes show up on the
        // next call. appVersion is the version code as a decimal string.
        HttpUrl url2 = url.newBuilder()
                .ak("brand", Build.BRAND)
                .ak("model", Build.MODEL)
                .ak("resolution", DeviceInfo.getResolution())
                .ak("dpi", DeviceInfo.getDpi())
                .ak("os", "Android")
                .ak("appVersion", String.valueOf(DeviceInfo.getVersionCode()))
                .ak("osVersion", Build.VERSION.RELEASE)
                .ak("city", DeviceInfo.getCity())
                .ak("longitude", DeviceInfo.getLongitude())
                .ak("latitude", DeviceInfo.getLatitude())
                .ak("serial", DeviceInfo.getSerial())
                .ak("imei", DeviceInfo.getImei())
                .ak("uuid", DeviceInfo.getUuid())
                .build();

        Response response = chain.proceed(chain.request().newBuilder().url(url2).build());
        return response;
    }
}
