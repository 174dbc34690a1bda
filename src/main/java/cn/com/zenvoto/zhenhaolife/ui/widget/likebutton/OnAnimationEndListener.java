/*
 * Callback that receives the LikeButton whose like animation has just finished.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget.likebutton;

/**
 * 点赞/收藏动画播放完毕的回调。
 */
public interface OnAnimationEndListener {
    void onAnimationEnd(LikeButton likeButton);
}
