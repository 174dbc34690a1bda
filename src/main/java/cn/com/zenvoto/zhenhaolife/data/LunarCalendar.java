/*
 * Lookup tables of lunar month names and day names.
 */
package cn.com.zenvoto.zhenhaolife.data;

/**
 * 农历月份与日期的名称（DAY_NAMES 下标即农历日，0 不用）
 */
public class LunarCalendar {
    /**
     * The index starts at 0, so lunar month n is at index n - 1; for example, the eleventh month
     * 冬月 is at index 10.
     */
    public static final String[] MONTH_NAMES = {
            "正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"
    };

    public static final String[] DAY_NAMES = {
            "",
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"
    };
}
