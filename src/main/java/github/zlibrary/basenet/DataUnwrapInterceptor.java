/*
 * Reads each response body in full. When the body parses as an entity whose status is 405 or 406,
 * it swaps the body for a re-serialised copy of that entity. Every other response is returned as
 * it came. The text is read from a clone of the source buffer, so later readers of an untouched
 * response still see every byte.
 */
package github.zlibrary.basenet;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import okio.Buffer;
import okio.BufferedSource;

public class DataUnwrapInterceptor implements Interceptor{
    private static final Charset UTF8=Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response=chain.proceed(chain.request());
        ResponseBody responseBody=response.body();
        BufferedSource source=responseBody.source();
        // Requesting Long.MAX_VALUE makes okio load the whole body into the source's buffer. For
        // an empty body, fromJson below returns null and the response passes through.
        source.request(Long.MAX_VALUE);
        Buffer buffer=source.buffer();
        Charset charset=UTF8;
        MediaType contentType=responseBody.contentType();
        if (contentType!=null){
            // A charset in Content-Type overrides UTF-8; with none, or with no content type at
            // all, UTF-8 is used.
            charset=contentType.charset(UTF8);
        }
        // Cloning leaves the buffered bytes in place; reading the buffer directly would consume
        // them and hand an empty body downstream.
        String bachString=buffer.clone().readString(charset);
        // createGson skips every field named "data", so it is never filled here. A body that is
        // not JSON (an error page, a file) passes through unchanged.
        BaseEntity baseEntity=null;
        try {
            baseEntity=createGson().fromJson(bachString,BaseEntity.class);
        } catch (JsonParseException e) {
            // not an entity
        }
        // for status 405/406 the body is replaced by the entity without its "data" field
        if (baseEntity!=null&&(baseEntity.getStatus()==405||baseEntity.getStatus()==406)){
            // The new body keeps the original content type. Default Gson omits null fields, and
            // data is null because it was skipped on reading.
            ResponseBody newResponseBody=ResponseBody.create(contentType,new Gson().toJson(baseEntity,BaseEntity.class));
            response=response.newBuilder().body(newResponseBody).build();
        }
        return response;
    }

    /**
     * Builds a fresh Gson on each call whose exclusion strategy skips every field named data in
     * any class and excludes no class.
     */
    private Gson createGson(){
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return "data".equals(f.getName());
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
    }
}
