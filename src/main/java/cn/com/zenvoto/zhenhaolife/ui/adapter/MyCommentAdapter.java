/*
 * Lists the user's own comments. Each row shows the avatar, the comment, its time, and the
 * commented article's picture and name, plus a play icon for type 2. In edit mode each row shows a
 * check box that reflects the entity's checked flag and is widened by the box's width; setEditable
 * switches the mode and rebinds every row. Taps on the article block reach the child-click
 * listener.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;
import xuqk.github.zlibrary.basekit.utils.DensityUtils;
import xuqk.github.zlibrary.basekit.utils.ScreenUtils;
import xuqk.github.zlibrary.basekit.utils.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;


public class MyCommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    private boolean editable;
    /**
     * Both widths are measured once, when the adapter is created.
     */
    private int screenWidth = ScreenUtils.getScreenWidth(App.getInstance());
    private int checkBoxWidth = DensityUtils.dpToPx(App.getInstance(), 40);

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        convertComment(helper, item);
    }

    public MyCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void convertComment(BaseViewHolder helper, CommentEntity comment) {
        ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
        if (editable) {
            helper.setGone(R.id.check_box, true);
            if (comment.isChecked()) {
                helper.setImageResource(R.id.check_box, R.drawable.app_svg_selected);
            } else {
                helper.setImageResource(R.id.check_box, R.drawable.app_svg_unselected);
            }
            // Row width becomes the screen width plus 40dp; for example, if dpToPx gives 120px, a
            // 1080px screen yields 1200px. The layout params object is changed in place.
            lp.width = (screenWidth + checkBoxWidth);
        } else {
            helper.setGone(R.id.check_box, false);
            lp.width = screenWidth;
        }

        ImageLoader.loadHead(((ImageView) helper.getView(R.id.iv_user_head)), comment.getUserpic());

        helper.setText(R.id.comment_content, comment.getCommentText());
        helper.setText(R.id.comment_time, DateUtils.formatTime(comment.getCommentTime()));
        ImageLoader.loadImage(((ImageView) helper.getView(R.id.iv_articlepic)), comment.getArticlepic());
        helper.setText(R.id.tv_articlename, comment.getArticlename());

        if (getData().indexOf(comment) == 0) {
            helper.setGone(R.id.divider_top, false);
        } else {
            helper.setGone(R.id.divider_top, true);
        }

        // setVisible rather than setGone, so the play icon keeps its space on rows of other types.
        if (comment.getType() == 2) {
            helper.setVisible(R.id.icon_play, true);
        } else {
            helper.setVisible(R.id.icon_play, false);
        }
        helper.addOnClickListener(R.id.ll_news);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }
}
