// Stand-in for youth banner 1.x (com.youth.banner, not served): a tap on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
