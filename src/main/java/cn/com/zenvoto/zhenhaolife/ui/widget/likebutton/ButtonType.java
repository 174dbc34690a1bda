/*
 * Button styles; their ordinals act as indices into the button-state list, so constant order
 * matters.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget.likebutton;

/**
 * 按钮样式：收藏星、点赞、灰色点赞(视频列表)。顺序与 LikeButtonUtils.getButtonStates 一致。
 */
public enum ButtonType {
    Star,
    Thumb,
    ThumbGrey
}
