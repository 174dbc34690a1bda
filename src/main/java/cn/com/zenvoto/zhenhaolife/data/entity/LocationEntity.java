/*
 * A province name with its list of cities; CityBean holds only a name. The name and the list stay
 * null unless they are filled.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import java.util.List;

/**
 * 省份及其城市（本地数据）
 */
public class LocationEntity {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
