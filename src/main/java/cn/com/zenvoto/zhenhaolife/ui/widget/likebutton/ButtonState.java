/*
 * Immutable pair of drawable resource ids, one for the liked and one for the unliked look of a
 * button style, plus the ButtonType it belongs to.
 */
package cn.com.zenvoto.zhenhaolife.ui.widget.likebutton;

import androidx.annotation.DrawableRes;

/**
 * 一种按钮样式的选中图标和未选中图标。
 */
public class ButtonState {
    private final int likedResId;
    private final int unLikedResId;
    private final ButtonType type;

    public ButtonState(@DrawableRes int likedResId, @DrawableRes int unLikedResId, ButtonType type) {
        this.likedResId = likedResId;
        this.unLikedResId = unLikedResId;
        this.type = type;
    }

    public int getLikedResId() {
        return likedResId;
    }

    public int getUnLikedResId() {
        return unLikedResId;
    }
}
