/*
 * Starts UpdateService by hand with a download URL on the API base URL and a version name. It then
 * polls until the service opens the installer, and checks both the MIME type of that intent and
 * the bytes of the APK saved in the external cache.
 */
package cn.com.zenvoto.zhenhaolife.kit.update;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.com.zenvoto.zhenhaolife.AppTestBase;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own update path: UpdateService downloads the APK the server serves, then opens the installer.
 */
public class UpdateTest extends AppTestBase {

    @Test
    public void updateServiceDownloadsApkAndOpensInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, UpdateService.class)
                .putExtra(UpdateDialog.EXTRA_DOWNLOAD_URL, ApiConfig.getBaseUrl() + "app-release.apk")
                .putExtra(UpdateDialog.EXTRA_VERSION_NAME, "v2.0.4");

        Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
        Intent installer = null;
        // Polls at most 200 rounds of 50 ms, about 10 s, idling the main looper each time so that
        // work the service posts can run. On timeout installer stays null and the assertion below
        // fails.
        for (int i = 0; i < 200 && installer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            installer = shadowOf(app).getNextStartedActivity();
        }

        assertNotNull(installer);
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The file is named after the version extra: v2.0.4 gives update/v2.0.4.apk under the
        // external cache directory.
        File apk = new File(app.getExternalCacheDir(), "update" + File.separator + "v2.0.4.apk");
        assertEquals("stub apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }
}
