// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode, not served): the scan view. There is no camera here; while spotting,
// it decodes the image the run names in the system property "stub.qrcode.image" (if any) and reports the code.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    private Delegate mDelegate;
    private boolean mCameraStarted;
    private boolean mSpotting;
    private boolean mScanRectShown;
    private AsyncTask<String, Void, String> mTask;
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setColor(Color.WHITE);
        mRectPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Only sets a flag and opens no camera, unlike the library, whose startCamera opens the device
     * camera.
     */
    public void startCamera() {
        mCameraStarted = true;
    }

    public void stopCamera() {
        stopSpot();
        mCameraStarted = false;
    }

    public void showScanRect() {
        mScanRectShown = true;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mScanRectShown) {
            float size = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - size) / 2;
            float top = (getHeight() - size) / 2;
            canvas.drawRect(left, top, left + size, top + size, mRectPaint);
        }
    }

    public void startSpot() {
        mSpotting = true;
        final String image = System.getProperty("stub.qrcode.image");
        // Decodes at most one image per spot, and only after startCamera. This stub never calls
        // onScanQRCodeOpenCameraError.
        if (!mCameraStarted || image == null || mTask != null) {
            return;
        }
        mTask = new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... paths) {
                // read through a stream: decodeFile's descriptor close fails under Robolectric on Java 17
                Bitmap bitmap;
                try (java.io.InputStream in = new java.io.FileInputStream(paths[0])) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (java.io.IOException e) {
                    bitmap = null;
                }
                return bitmap == null ? null : processBitmap(bitmap);
            }

            @Override
            protected void onPostExecute(String result) {
                mTask = null;
                if (mSpotting && result != null && mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
        }.execute(image);
    }

    public void stopSpot() {
        mSpotting = false;
        if (mTask != null) {
            mTask.cancel(true);
            mTask = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes one frame; null when it holds no code. */
    protected abstract String processBitmap(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
