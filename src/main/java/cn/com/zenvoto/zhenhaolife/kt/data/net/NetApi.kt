/*
 * Builds the Retrofit DataService once, on first access, over a copy of the shared OkHttpClient
 * with one extra interceptor. The interceptor reads the token on every request, so login and
 * logout take effect without rebuilding the service.
 */
package cn.com.zenvoto.zhenhaolife.kt.data.net

import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession
import github.zlibrary.basenet.HttpClientProvider
import okhttp3.HttpUrl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 新版接口入口：与 ApiService 同一服务器、同一 OkHttpClient，登录后自动附加 token 参数
 */
class NetApi {
    companion object {
        val dataService: DataService by lazy {
            val baseUrl = ApiConfig.getBaseUrl()
            val baseHost = HttpUrl.get(baseUrl).host()
            val client = HttpClientProvider.getClient().newBuilder()
                    .addInterceptor { chain ->
                        val request = chain.request()
                        val token = UserSession.getToken()
                        // 与 Java 接口一样以 token 参数传递，七牛等外部地址不带
                        if (token.isNullOrEmpty() || request.url().host() != baseHost
                                || request.url().queryParameter("token") != null) {
                            chain.proceed(request)
                        } else {
                            val url = request.url().newBuilder().addQueryParameter("token", token).build()
                            chain.proceed(request.newBuilder().url(url).build())
                        }
                    }
                    .build()
            Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
                    .create(DataService::class.java)
        }
    }
}
