/*
 * Turns a base URL into a Retrofit instance that converts bodies with Gson, returns RxJava 2 types
 * and uses the shared client from HttpClientProvider. It also offers transformers that move a
 * stream's work to the IO scheduler and its results to the Android main thread. The factory itself
 * is a lazily created singleton.
 */
package github.zlibrary.basenet;

import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    /**
     * Being volatile makes a fully constructed instance visible to threads that skip the lock once
     * it is set.
     */
    private static volatile RetrofitFactory instance;

    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Every call builds a new Retrofit, but all of them share one OkHttpClient, and so one
     * connection pool and interceptor chain.
     */
    public Retrofit createRetrofit(String baseUrl) {
        return buildRetrofit(baseUrl, HttpClientProvider.getClient());
    }

    private Retrofit buildRetrofit(String baseUrl, OkHttpClient client) {
        // A blank URL such as "   " fails here with IllegalStateException; any other malformed URL
        // is left to Retrofit.Builder.baseUrl to reject.
        if (baseUrl == null || baseUrl.trim().isEmpty()) {
            throw new IllegalStateException("baseUrl can not be null");
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

    }

    /**
     * Lets an Observable chain take the same scheduler pair in one call: subscribeOn with
     * Schedulers.io(), then observeOn with AndroidSchedulers.mainThread().
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Same scheduler pair as applySchedulers, for Flowable streams, applied through subscribeOn and
     * observeOn.
     */
    public static <T> FlowableTransformer<T, T> applyFlowableSchedulers() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
