/*
 * Passes the request through untouched while the device reports a network. When it reports none,
 * the call still goes down the chain, but the real response is closed and replaced by a synthetic
 * 200 response with a JSON body carrying status -1. HttpClientProvider adds it as the first
 * application interceptor, so it wraps all the others.
 */
package github.zlibrary.basenet;

import java.io.IOException;

import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import xuqk.github.zlibrary.basekit.utils.NetworkUtils;
import xuqk.github.zlibrary.ZLibrary;

/**
 * 检查网络
 */
public class ConnectivityInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (NetworkUtils.isNetworkConnected(ZLibrary.getApplicationContext())) {
            Response resp = chain.proceed(chain.request());
            return resp;
        } else {
            Response offlineResp = chain.proceed(chain.request());
            offlineResp.close();
            // The replacement depends on the real code: any code other than 200 yields the
            // "something went wrong, try again later" message, and a 200 yields the network-error
            // message. Both report HTTP 200, so Retrofit parses the body instead of raising an
            // HTTP error.
            if (offlineResp.code() != 200) {
                return new Response.Builder()
                        .code(200)
                        .header("Content-Type", "application/json")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"status\":-1,\"message\":\"出小差了，请稍后再试\"}"))
                        .message("{\"status\":-1,\"message\":\"出小差了，请稍后再试\"}")
                        .request(chain.request())
                        .protocol(Protocol.HTTP_2)
                        .build();
            }
            // Reached only when offline and the real code was 200.
            return new Response.Builder()
                    .code(200)
                    .header("Content-Type", "application/json")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"status\":-1,\"message\":\"网络异常\"}"))
                    .message("{\"status\":-1,\"message\":\"网络异常\"}")
                    .request(chain.request())
                    .protocol(Protocol.HTTP_2)
                    .build();
        }

    }
}
