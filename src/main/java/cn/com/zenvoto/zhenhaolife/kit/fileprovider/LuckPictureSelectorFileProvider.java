package cn.com.zenvoto.zhenhaolife.kit.fileprovider;

import android.support.v4.content.FileProvider;

public class LuckPictureSelectorFileProvider extends FileProvider {
}
