/*
 * Builds the multipart parts of a form upload as a name-to-body map, and sets a TextView's text
 * together with its compound drawables.
 */
package cn.com.zenvoto.zhenhaolife.kit;

import android.widget.TextView;

import androidx.annotation.StringRes;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QiniuUploadParams {

    /**
     * 七牛表单上传的各部分：key、token、fileName 与文件本身(分段名 file)
     *
     * @param key    上传后的文件名
     * @param token  上传凭证
     * @param path   本地文件路径
     * @param suffix 文件后缀
     */
    public static Map<String, RequestBody> create(String key, String token, String path, String suffix) {
        MediaType text = MediaType.parse("text/plain");
        Map<String, RequestBody> params = new HashMap<>();
        params.put("key", RequestBody.create(text, key));
        params.put("token", RequestBody.create(text, token));
        params.put("fileName", RequestBody.create(text, key));
        // Putting the filename inside the map key makes the part header read name="file";
        // filename="<key>". For key a.jpg, the server sees a file field named file with filename
        // a.jpg.
        params.put("file\"; filename=\"" + key,
                RequestBody.create(MediaType.parse("image/" + suffix), new File(path)));
        return params;
    }

    /**
     * 设置文字与四周的图片
     */
    public static void setTextAndDrawable(TextView textView, @StringRes int textId, int left, int top, int right, int bottom) {
        textView.setText(textId);
        // The arguments are drawable resource ids, and 0 leaves that side empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
