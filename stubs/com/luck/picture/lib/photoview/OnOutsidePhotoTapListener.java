// Stand-in for PictureSelector's PhotoView (com.luck.picture.lib.photoview, see PictureConfig): a tap beside the photo.
package com.luck.picture.lib.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
