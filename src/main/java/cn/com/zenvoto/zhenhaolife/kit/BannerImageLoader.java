/*
 * Adapts the banner library's loader callback to the app's Glide helper, crop-filling each image;
 * a null path becomes the string "null".
 */
package cn.com.zenvoto.zhenhaolife.kit;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图用 Glide 加载图片
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cn.com.zenvoto.zhenhaolife.kit.ImageLoader.loadImage(imageView, String.valueOf(path));
    }
}
