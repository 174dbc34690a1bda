package github.zlibrary.basenet;

import b.n;

import io.reactivex.ab;
import io.reactivex.ag;
import io.reactivex.ah;
import io.reactivex.r;

import okhttp3.OkHttpClient;

public class RetrofitFactory {
    private static RetrofitFactory instance;

    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                instance = new RetrofitFactory();
            }
        }
        return instance;
    }

    /**
     * Every Retrofit made here shares the one client from HttpClientProvider, and so its
     * interceptors and timeouts.
     */
    public n createRetrofit(String baseUrl) {
        return buildRetrofit(baseUrl, HttpClientProvider.getClient());
    }

    private n buildRetrofit(String baseUrl, OkHttpClient client) {
        // Null, empty and whitespace-only base URLs are rejected before anything is built.
        if (baseUrl == null || baseUrl.trim().isEmpty()) {
            throw new IllegalStateException("baseUrl can not be null");
        }
        return new n.a_2()
                .kl(baseUrl)
                .a(b.a.a.h.ail())
                .a(b.b.a.a_2.ain())
                .b(client)
                .aih();

    }

    /**
     * Lets an ab chain take the same scheduler pair in one call: o with l.b_2.ZS(), then m with
     * android.b.a_2.Vm().
     */
    public static <T> ah<T, T> applySchedulers() {
        return new ah<T, T>() {
            @Override
            public ag<T> apply(ab<T> upstream) {
                return upstream.o(io.reactivex.l.b_2.ZS())
                        .m(io.reactivex.android.b.a_2.Vm());
            }
        };
    }

    /**
     * Same scheduler pair as applySchedulers, for r-typed streams, applied through f and d.
     */
    public static <T> r<T, T> applyFlowableSchedulers() {
        return upstream -> upstream
                .f(io.reactivex.l.b_2.ZS())
                .d(io.reactivex.android.b.a_2.Vm());
    }
}
