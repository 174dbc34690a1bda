/*
 * Binds comments under an article: nickname, time, text, like count, avatar and like state. A top
 * divider appears on all rows but the first, and a hot label on highly liked rows near the top.
 * Taps on the like area reach the child-click listener.
 */
package cn.com.zenvoto.zhenhaolife.ui.adapter;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.data.entity.CommentEntity;
import cn.com.zenvoto.zhenhaolife.kit.ImageLoader;
import xuqk.github.zlibrary.basekit.utils.DateUtils;
import cn.com.zenvoto.zhenhaolife.ui.widget.likebutton.LikeButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewDetailCommentAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        CommentEntity comment = (CommentEntity) item;
        convertComment(helper, comment);
    }

    public NewDetailCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void convertComment(BaseViewHolder helper, CommentEntity comment) {
        helper.setText(R.id.tv_user_name, comment.getUsernick())
                .setText(R.id.comment_time, DateUtils.formatTime(comment.getCommentTime()))
                .setText(R.id.comment_content, comment.getCommentText())
                .setText(R.id.tv_like_number, comment.getPraiseNum() + "")
                .addOnClickListener(R.id.like_ll);

        if (getData().indexOf(comment) == 0) {
            helper.setGone(R.id.divider_top, false);
        } else {
            helper.setGone(R.id.divider_top, true);
        }
        // The hot label needs both an adapter position below 3 and more than 10 likes: position 1
        // with 11 likes shows it, and with 10 it does not. The adapter position also counts header
        // rows.
        if (helper.getAdapterPosition() < 3 && comment.getPraiseNum() > 10) {
            helper.getView(R.id.hot_label).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.hot_label).setVisibility(View.GONE);
        }
        ImageLoader.loadHead((ImageView) helper.getView(R.id.iv_user_head), comment.getUserpic());
        ((LikeButton) helper.getView(R.id.iv_like)).setLiked(1 == comment.getIsprize());
        helper.setTextColor(R.id.tv_like_number, ContextCompat.getColor(mContext,
                (1 == comment.getIsprize()) ? R.color.colorPrimary : R.color.app_color_dark_grey_text));

    }

}
