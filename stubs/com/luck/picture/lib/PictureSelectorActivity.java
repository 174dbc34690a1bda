// Stand-in for PictureSelector (com.luck.picture.lib, see PictureConfig): no gallery or camera here; it hands back the
// pictures the run supplies as paths in the system property "stub.pictures" (separated by ','), or cancels when there
// are none.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        int max = request.getIntExtra(PictureSelectionModel.EXTRA_MAX_SELECT_NUM, 1);
        boolean compress = request.getBooleanExtra(PictureSelectionModel.EXTRA_COMPRESS, false);
        ArrayList<LocalMedia> result = new ArrayList<>();
        String supplied = System.getProperty("stub.pictures", "");
        for (String path : supplied.split(",")) {
            if (!path.trim().isEmpty() && result.size() < max) {
                result.add(new LocalMedia(path.trim(), compress ? path.trim() : null, compress));
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }
}
