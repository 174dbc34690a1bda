/*
 * Shows web page images in a swipeable pager. The pager starts on the image that was tapped and
 * keeps a one-based "current / total" counter. Each tap on the save button asks for storage
 * permission. Once it is granted, the current image is downloaded into the app image folder under
 * a timestamp name that keeps the URL's extension.
 */
package cn.com.zenvoto.zhenhaolife.ui.news;

import android.Manifest;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.databinding.ShowImageFromWebBinding;
import cn.com.zenvoto.zhenhaolife.kit.AppDirs;
import cn.com.zenvoto.zhenhaolife.kit.ImageSaver;
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils;
import cn.com.zenvoto.zhenhaolife.ui.adapter.WebViewImageBrowserAdapter;
import cn.com.zenvoto.zhenhaolife.ui.base.BaseViewModel;
import cn.com.zenvoto.zhenhaolife.ui.base.ZActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

public class ShowImageFromWebActivity extends ZActivity<ShowImageFromWebBinding, BaseViewModel> {
    private ArrayList<String> imageUrls;
    private String            currentUrl;
    private int currentIndex;
    private ArrayList<File> imageFiles;
    private WebViewImageBrowserAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_show_image_from_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViewPager();

    }

    private void initViewPager() {
        // Both extras must be supplied by the caller; imageUrls is dereferenced right away.
        imageUrls = getIntent().getStringArrayListExtra("webViewImageUrlAll");
        currentUrl = getIntent().getStringExtra("webViewImageUrl");
        // indexOf gives -1 when the tapped URL is not in the list, so the pager falls back to the
        // first image.
        currentIndex = Math.max(0, imageUrls.indexOf(currentUrl));

        getBinding().totalSizeTextView.setText(imageUrls.size() + "");

        adapter = new WebViewImageBrowserAdapter(this, imageUrls);
        getBinding().vpImageBrowser.setAdapter(adapter);
        getBinding().vpImageBrowser.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Shown one-based. The int sum runs before the string concatenation, so position 0
                // displays "1", not "01".
                getBinding().currentIndexTextView.setText(currentIndex + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getBinding().vpImageBrowser.setCurrentItem(currentIndex);
        RxPermissions rxPermissions = new RxPermissions(this);
        // 点击保存按钮时先申请存储权限
        Observable.create(emitter -> getBinding().btnSave.setOnClickListener(view -> emitter.onNext(new Object())))
          .compose(rxPermissions.ensureEach(Manifest.permission.WRITE_EXTERNAL_STORAGE))
          .compose(bindToLifecycle())
          .subscribe((Consumer<Permission>) permission -> {
              // There are three outcomes: granted, denied but askable again, and denied with
              // "don't ask again".
              if (permission.granted) {
                  saveCurrentImage();
              } else if (permission.shouldShowRequestPermissionRationale) {
                  ToastUtils.showLong("您已拒绝本应用使用您的手机存储，无法使用保存图片功能");
              } else {
                  ToastUtils.showLong(getString(R.string.refuse_permission_forever));
              }
          });

    }

    private void saveCurrentImage() {
        // The default extension when the URL's file name has none.
        String imageType = "jpg";
        if (imageUrls.get(currentIndex) != null) {
            // The extension is the part after the last dot of the file name, ignoring any query.
            // For "a/b/pic.png" that is "png".
            String path = imageUrls.get(currentIndex).split("[?#]")[0];
            String name = path.substring(path.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            // Rejects names with no dot and names ending in a dot. "a/b/pic" and "a/b/pic." both
            // keep "jpg", and "x/pic.png?w=1" gives "png".
            if (dot >= 0 && dot < name.length() - 1) {
                imageType = name.substring(dot + 1);
            }
        }
        // Names the file with the current time in milliseconds plus the extension.
        ImageSaver.downloadImage(imageUrls.get(currentIndex),
                                 AppDirs.getImageDir(),
                                 System.currentTimeMillis() + "." + imageType);
    }

}
