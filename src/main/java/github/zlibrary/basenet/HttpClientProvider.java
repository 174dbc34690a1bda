package github.zlibrary.basenet;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.u;

public class HttpClientProvider {
    private static OkHttpClient client;

    /**
     * One shared client, built lazily from a default NetSetting. The inner null check keeps two
     * threads that both pass the outer check from each building one.
     */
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

        LogInterceptor logInterceptor = new LogInterceptor(log -> {
            // Lines go to Logcat under tag "ZApi" unless shouldIgnoreLog returns true.
            if (!setting.shouldIgnoreLog(log)) Log.d("ZApi", log);
        });
        logInterceptor.setLevel(setting.getLogLevel());

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .ai(setting.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .aj(setting.getReadTimeout(), TimeUnit.MILLISECONDS)
                .cD(setting.isRetryOnConnectionFailure())
                .a(new ConnectivityInterceptor())
                .b(logInterceptor);
        // getCertPinConfig is called three times, so it must return one with socketFactory and
        // trustManager both set each time.
        if (setting.getCertPinConfig() != null) {
            builder.a(setting.getCertPinConfig().socketFactory,
                    setting.getCertPinConfig().trustManager);
        }
        // Null arrays and null entries are skipped, so a setting can return null to add nothing.
        if (setting.getInterceptors() != null) {
            for (Interceptor interceptor : setting.getInterceptors())
                if (interceptor != null) builder.a(interceptor);
        }
        if (setting.getNetworkInterceptors() != null) {
            for (Interceptor interceptor : setting.getNetworkInterceptors())
                if (interceptor != null) builder.b(interceptor);
        }

        if (setting.getCommonParams() != null) {
            builder.a((Interceptor) chain -> {
                // Read again on every request, so the current value is used. The interceptor
                // exists only if the value was non-null when the client was built.
                u params = setting.getCommonParams();
                Response response = chain.proceed(chain.request().newBuilder().b(params).build());
                return response;
            });
        }

        return builder.build();
    }
}
