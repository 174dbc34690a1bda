/*
 * Groups three lists of ListItemEntity, one per category, and never hands out null for any of
 * them.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import java.util.ArrayList;
import java.util.List;

public class GoodListEntity {

    private List<ListItemEntity> popularization;
    private List<ListItemEntity> exposure;
    private List<ListItemEntity> rumour;

    public List<ListItemEntity> getExposure() {
        if (exposure == null ){
            // The empty list is made fresh on each call and is not stored, so items added to it
            // are lost; call setExposure to keep a list. The other two getters behave the same
            // way.
            return new ArrayList<>();
        }
        return exposure;
    }

    public void setExposure(List<ListItemEntity> exposure) {
        this.exposure = exposure;
    }

    public List<ListItemEntity> getPopularization() {
        if (popularization == null ) {
            return new ArrayList<>();
        }
        return popularization;
    }

    public void setPopularization(List<ListItemEntity> popularization) {
        this.popularization = popularization;
    }

    public List<ListItemEntity> getRumour() {
        if (rumour == null ){
            return new ArrayList<>();
        }
        return rumour;
    }

    public void setRumour(List<ListItemEntity> rumour) {
        this.rumour = rumour;
    }
}
