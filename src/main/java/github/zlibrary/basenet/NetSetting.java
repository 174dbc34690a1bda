/*
 * Supplies the configuration HttpClientProvider reads when building the shared client. It gives
 * two application interceptors, logging controlled by AppConfig.LOG, a ten-second connect timeout
 * and no retry on connection failure. It returns no network interceptors, common headers or custom
 * SSL parameters.
 */
package github.zlibrary.basenet;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import xuqk.github.zlibrary.basekit.config.AppConfig;
import xuqk.github.zlibrary.basenet.ssl.SslParams;

class NetSetting {

    /**
     * Each call returns new instances; this order makes DataUnwrapInterceptor wrap
     * CommonParamsInterceptor.
     */
    Interceptor[] getInterceptors() {
        return new Interceptor[]{
                new DataUnwrapInterceptor(),
                new CommonParamsInterceptor()
        };
    }

    Interceptor[] getNetworkInterceptors() {
        return null;
    }

    Headers getCommonParams() {
        return null;
    }

    SslParams getCertPinConfig() {
        return null;
    }

    HttpLoggingInterceptor.Level getLogLevel() {
        // BODY logs headers and full bodies of every call; NONE makes the logging interceptor log
        // nothing.
        if (AppConfig.LOG) {
            return HttpLoggingInterceptor.Level.BODY;
        } else {
            return HttpLoggingInterceptor.Level.NONE;
        }
    }

    boolean isRetryOnConnectionFailure() {
        return false;
    }

    long getReadTimeout() {
        return 2000 * 1000;
    }

    long getConnectTimeout() {
        return 10 * 1000;
    }

    boolean shouldIgnoreLog(String log) {
        return false;
    }
}
