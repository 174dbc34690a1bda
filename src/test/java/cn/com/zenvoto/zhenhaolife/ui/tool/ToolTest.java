/*
 * Runs the scan, product and plain text screens under Robolectric. The scan test draws an EAN-13
 * barcode into a temporary PNG and names it in the stub.qrcode.image system property, which the
 * scan view reads while spotting. It then checks that QrCodeScanActivity finishes after starting
 * GoodDetailActivity with the decoded product. The other two tests build their activities from the
 * screens' own intent factories and check what those screens show.
 */
package cn.com.zenvoto.zhenhaolife.ui.tool;

import android.content.Intent;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.data.entity.GoodEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scan screen, the product it finds and the plain text page, against the replacement server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolTest extends AppTestBase {

    @Test
    public void scannedBarcodeOpensItsProduct() throws Exception {
        // 400 by 160 is only the requested size, and the matrix may come out larger, so the image
        // below is sized from the matrix rather than from these numbers.
        BitMatrix matrix = new MultiFormatWriter().encode("6901234567892", BarcodeFormat.EAN_13, 400, 160);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Set modules turn black and all others white, so the PNG holds just the two
                // levels the decoder has to separate.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The barcode goes into a file because the scan view takes a path from a system property,
        // not a bitmap.
        File png = File.createTempFile("barcode", ".png");
        ImageIO.write(image, "png", png);
        System.setProperty("stub.qrcode.image", png.getAbsolutePath());
        try {
            QrCodeScanActivity activity = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
            // The scan screen finishing signals that a code was handled and the product screen was
            // started.
            waitFor(activity::isFinishing);
            Intent product = shadowOf(activity).getNextStartedActivity();
            assertEquals(GoodDetailActivity.class.getName(), product.getComponent().getClassName());
            GoodEntity good = product.getParcelableExtra(GoodDetailActivity.GOOD_ENTITY_KEY);
            assertEquals("纯牛奶 250ml", good.getGoodsName());
        } finally {
            // Cleared in finally so that no later scan view in the same JVM decodes this image,
            // even when an assertion above fails.
            System.clearProperty("stub.qrcode.image");
        }
    }

    @Test
    public void productListsRelatedNews() throws Exception {
        GoodEntity good = new GoodEntity("纯牛奶 250ml", "示例乳业有限公司", "250ml×12", "牛奶", "", "中国");
        GoodDetailActivity activity = Robolectric.buildActivity(GoodDetailActivity.class,
                GoodDetailActivity.createIntent(good)).setup().get();
        // The related list fills asynchronously, so the test waits for it; it expects 1005 as the
        // first target id served.
        waitFor(() -> !activity.getViewModel().exposureList.isEmpty());
        assertEquals("1005", activity.getViewModel().exposureList.get(0).getTargetId());
        assertEquals("示例乳业有限公司", activity.getViewModel().producer.get());
        assertNotNull(activity.getBinding().viewPager.getAdapter());
    }

    @Test
    public void plainTextShowsItsText() {
        PlainTextActivity activity = Robolectric.buildActivity(PlainTextActivity.class,
                PlainTextActivity.newIntent("使用说明")).setup().get();
        assertEquals("使用说明", activity.getBinding().text.getText().toString());
    }
}
