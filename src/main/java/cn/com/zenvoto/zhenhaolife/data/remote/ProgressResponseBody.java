/*
 * ResponseBody wrapper that reports download progress. Content type and length come from the
 * wrapped response's body, and source() wraps that body's source in a ForwardingSource that counts
 * bytes read. Each read turns the count into a percentage of contentLength and calls the listener
 * once the percentage has risen by at least 2 points since the last report.
 */
package cn.com.zenvoto.zhenhaolife.data.remote;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {

    /**
     * The whole Response is kept, and its body() is read again on every call.
     */
    private final Response response;
    private final ProgressListener progressListener;
    /**
     * Shared by every source this body creates; starts at 0.
     */
    private int lastReportedPercent = 0;

    public ProgressResponseBody(Response response, ProgressListener progressListener) {
        this.response = response;
        this.progressListener = progressListener;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return response.body().contentType();
    }

    @Override
    public long contentLength() {
        return response.body().contentLength();
    }

    @Override
    public BufferedSource source() {
        return Okio.buffer(new ForwardingSource(response.body().source()) {
            // Per-source running total of bytes read.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Multiplying before dividing keeps precision: with length 1000 and 250 bytes read
                // this gives 25; a length of zero yields 0 instead of dividing by zero.
                int percent = contentLength() != 0 ? (int) (totalBytesRead * 100 / contentLength()) : 0;
                // With 24 last reported, 25 is skipped and 26 is reported, which limits how often
                // the listener runs; a null listener gets no calls.
                if (percent - lastReportedPercent >= 2 && progressListener != null) {
                    progressListener.update(percent);
                    lastReportedPercent = percent;
                }
                // The byte count is passed through unchanged, so the reader sees the original
                // stream.
                return bytesRead;
            }
        });
    }

    public interface ProgressListener {
        /**
         * Receives the whole-number percentage computed in read.
         */
        void update(int whole);
    }
}
