/*
 * Wraps Glide loads into an ImageView: plain images, circle-cropped heads, center-cropped covers,
 * and bundled avatar drawables picked by index. Glide.with(imageView) ties each load to the view's
 * lifecycle.
 */
package cn.com.zenvoto.zhenhaolife.kit;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cn.com.zenvoto.zhenhaolife.R;

/**
 * Glide 加载图片，也作为绑定类的图片适配器
 */
public class ImageLoader {

    /**
     * Nine avatars with indexes 0 to 8; loadUserHead maps any other value to 0.
     */
    private static final int[] USER_HEADS = {R.drawable.avatar_0, R.drawable.avatar_1, R.drawable.avatar_2,
            R.drawable.avatar_3, R.drawable.avatar_4, R.drawable.avatar_5, R.drawable.avatar_6,
            R.drawable.avatar_7, R.drawable.avatar_8};

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .apply(Options.defaultOptions())
                .into(imageView);
    }

    /**
     * 圆形头像
     */
    public static void loadHead(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 视频封面
     */
    public static void loadCover(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .apply(Options.defaultOptions().centerCrop())
                .into(imageView);
    }

    /**
     * 本地默认头像，index 为头像序号
     */
    public static void loadUserHead(ImageView imageView, String index) {
        int i;
        try {
            // A null or non-numeric index throws NumberFormatException and falls back to 0.
            i = Integer.parseInt(index);
        } catch (NumberFormatException e) {
            i = 0;
        }
        // Out-of-range values also fall back: "3" loads avatar_3, while "12" or "-1" loads
        // avatar_0.
        Glide.with(imageView)
                .load(USER_HEADS[i >= 0 && i < USER_HEADS.length ? i : 0])
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    public static class Options {
        public static RequestOptions defaultOptions() {
            // Returns a new options object per call, so callers such as loadCover can add
            // centerCrop without changing other loads.
            return new RequestOptions().dontAnimate();
        }
    }
}
