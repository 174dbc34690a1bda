/*
 * Builds and holds one process-wide OkHttpClient, configured from NetSetting, for RetrofitFactory
 * to share. The client is created lazily on the first getClient call under a class lock.
 * Application interceptors run in the order added: the connectivity check first, then those from
 * NetSetting, then the optional common-header interceptor. The logging interceptor sits at network
 * level, so it logs each request after all of them have rewritten it.
 */
package github.zlibrary.basenet;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientProvider {
    private static OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientProvider.class) {
                if (client == null) {
                    client = createClient(new NetSetting());
                }
            }
        }
        return client;
    }

    private static OkHttpClient createClient(NetSetting setting) {
        if (setting == null) throw new IllegalStateException("NetSetting can not be null");

        // Each log line is first checked with shouldIgnoreLog and then goes to logcat under the
        // ZApi tag; the level set below decides how much is produced, from nothing to full bodies.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(log -> {
            if (!setting.shouldIgnoreLog(log)) Log.d("ZApi", log);
        });
        logInterceptor.setLevel(setting.getLogLevel());

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(setting.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(setting.getReadTimeout(), TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(setting.isRetryOnConnectionFailure())
                .addInterceptor(new ConnectivityInterceptor())
                .addNetworkInterceptor(logInterceptor);
        // A custom socket factory and trust manager are set only when the setting returns
        // SslParams; otherwise OkHttp's default TLS setup stays.
        if (setting.getCertPinConfig() != null) {
            builder.sslSocketFactory(setting.getCertPinConfig().socketFactory,
                    setting.getCertPinConfig().trustManager);
        }
        // Null arrays and null entries are skipped, so a setting can leave slots empty.
        if (setting.getInterceptors() != null) {
            for (Interceptor interceptor : setting.getInterceptors())
                if (interceptor != null) builder.addInterceptor(interceptor);
        }
        if (setting.getNetworkInterceptors() != null) {
            for (Interceptor interceptor : setting.getNetworkInterceptors())
                if (interceptor != null) builder.addNetworkInterceptor(interceptor);
        }

        // With NetSetting as shown, getCommonParams returns null and this interceptor is not
        // added. When present, its headers are appended to the request's own, so a name that is
        // already set gets a second value instead of being replaced.
        if (setting.getCommonParams() != null) {
            builder.addInterceptor((Interceptor) chain -> {
                Headers params = setting.getCommonParams();
                Response response = chain.proceed(chain.request().newBuilder()
                        .headers(chain.request().headers().newBuilder().addAll(params).build()).build());
                return response;
            });
        }

        return builder.build();
    }
}
