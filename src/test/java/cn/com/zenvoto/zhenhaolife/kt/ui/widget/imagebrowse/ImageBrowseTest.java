/*
 * Starts the picture viewer on the second of two picture URLs and checks that both index labels
 * read 2. Once Fresco holds that picture in its disk cache, the test clicks the save button and
 * expects exactly one .png file in the public directory it names.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.widget.imagebrowse;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The article's picture viewer: it opens on the tapped picture and 保存 copies it into the pictures folder.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageBrowseTest extends AppTestBase {

    @Test
    public void savesTheShownPicture() throws Exception {
        // The save click writes to external storage, so the write permission is granted on the
        // shadow application before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(
                "http://api.newsapp.example/img/item_1001_1.png", "http://api.newsapp.example/img/item_1001_2.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageBrowseActivity.class)
                .putStringArrayListExtra("allImageUrl", urls)
                .putExtra("currentImageUrl", urls.get(1));
        ImageBrowseActivity activity = Robolectric.buildActivity(ImageBrowseActivity.class, intent).setup().get();
        // The current label reads 2 because currentImageUrl is the entry at index 1, shown
        // one-based; the total label reads 2 because the list holds two URLs.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_index_current)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.total_size_textview)).getText().toString());

        // the user taps 保存 once the picture has come
        waitFor(() -> Fresco.getImagePipeline().isInDiskCacheSync(Uri.parse(urls.get(1))));
        // The directory is resolved before the click so the condition below can watch it fill.
        File dir = Environment.getExternalStoragePublicDirectory("ZenvoToImage");
        activity.findViewById(R.id.btn_save).performClick();
        // dir.list() is null until the directory exists, so null is checked before the length. The
        // count must be exactly one, so the directory has to hold nothing else before the click.
        waitFor(() -> dir.list() != null && dir.list().length == 1 && dir.list()[0].endsWith(".png"));
    }
}
