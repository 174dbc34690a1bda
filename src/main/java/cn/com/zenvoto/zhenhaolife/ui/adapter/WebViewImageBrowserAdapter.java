/*
 * Pages through a list of image URLs in a ViewPager, with one zoomable photo view per page loaded
 * through Glide using the app's default options. Each page is its own root view, added to the
 * container when it is created and removed when it is destroyed. Tapping outside the photo
 * finishes the hosting activity.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class WebViewImageBrowserAdapter extends PagerAdapter {

    private List<String> imageUrls; // 图片地址
    private Activity activity;

    public WebViewImageBrowserAdapter(Activity activity, ArrayList<String> imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page's root view itself, so an identity check
        // matches a view to its page.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * 创建每一页
     */
    @NonNull
    public View createPage(@NonNull ViewGroup container, int position) {
        // 1.加载布局
        View root = View.inflate(activity, R.layout.item_image_browser, null);
        // 2.找控件及数据
        PhotoView ivShowImage = (PhotoView) root.findViewById(R.id.pv_show_image);
        String url = imageUrls.get(position);
        // A page layout without the photo view throws at once instead of showing an empty page.
        if (ivShowImage != null) {
            // 3.加载图片
            Glide.with(ivShowImage)
                    .load(url)
                    .apply(ImageLoader.Options.defaultOptions())
                    .into(ivShowImage);
            // 4.添加监听
            ivShowImage.setOnOutsidePhotoTapListener(view -> activity.finish());
        } else {
            throw new IllegalArgumentException("argument error");
        }
        // 5.添加到容器
        container.addView(root);
        // The root is attached to the container before it is returned, because PagerAdapter
        // expects instantiateItem to add the page itself.
        return root;
    }
}
