/*
 * Shows the picture slots of a feedback form, at most five. An empty string stands for the
 * add-picture slot and shows the camera icon; any other string is loaded as an image and gets a
 * delete button. Clicks on the delete button reach the adapter's child-click listener.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FeedBackPictureAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        String picture = (String) item;
        convertPicture(helper, picture);
    }

    public FeedBackPictureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public int getItemCount() {
        // Caps the rows at five: with six pictures only the first five show, and with three the
        // count from super is used.
        if (getData().size() >= 5) {
            return 5;
        } else {
            return super.getItemCount();
        }
    }

    protected void convertPicture(BaseViewHolder helper, String picture) {
        if (picture.isEmpty()) {
            Glide.with((View) helper.getView(R.id.feedback_picture))
                    .load(R.drawable.app_svg_camera)
                    .apply(ImageLoader.Options.defaultOptions())
                    .into((ImageView) helper.getView(R.id.feedback_picture));
            helper.setGone(R.id.delete_pic_button, false);
        } else {
            Glide.with((View) helper.getView(R.id.feedback_picture))
                    .load(picture)
                    .apply(ImageLoader.Options.defaultOptions())
                    .into((ImageView) helper.getView(R.id.feedback_picture));
            helper.setGone(R.id.delete_pic_button, true);
        }
        // Registered on every row, but on the camera slot the button is gone, so it cannot be
        // tapped.
        helper.addOnClickListener(R.id.delete_pic_button);
    }
}
