/*
 * Converts a Gregorian date to a Chinese lunar date. Both dates become day counts from 1970-01-01
 * through daysFromEpoch, and their difference is the number of days since the lunar 1900 new year.
 * Whole lunar years are then taken off that count, and after them whole months, using lengths read
 * from each year's bit-packed LUNAR_INFO entry through yearDays, monthDays, leapMonth and
 * leapDays.
 */
package xuqk.github.zlibrary.basekit.util;

/**
 * 公历转农历，支持1900-01-31至2100-12-31
 */
public class LunarUtil {
    /**
     * 1900-2100年的农历信息：低4位为闰月月份（0无闰月），第5至16位（从高到低）为1至12月是否大月（30天），
     * 第17位为闰月是否大月
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };

    /* 1900-01-31 为农历1900年正月初一 */
    private static final long BASE_DAYS = daysFromEpoch(1900, 1, 31);

    /**
     * @return {农历年, 农历月(1-12), 农历日(1-30), 是否闰月(1是0否)}
     */
    public static int[] solarToLunar(int year, int month, int day) {
        // Offset 0 is 1900-01-31 itself. Every year index used below must stay inside LUNAR_INFO's
        // 201 entries (1900 to 2100), so inputs are expected in the documented range.
        int offset = (int) (daysFromEpoch(year, month, day) - BASE_DAYS);
        int lunarYear = 1900;
        int daysOfYear;
        // Subtracts whole lunar years while the remaining offset covers them. The loop stops at
        // the year holding the date, and offset is then counted from that year's first day.
        // Example: 1900-01-31 gives offset 0, which is less than any year's length, so lunarYear
        // stays 1900.
        while (lunarYear < 2101 && offset >= (daysOfYear = yearDays(lunarYear))) {
            offset -= daysOfYear;
            lunarYear++;
        }
        int leapMonth = leapMonth(lunarYear);
        boolean isLeap = false;
        int lunarMonth = 1;
        // Walks the months in order, with the leap month placed right after the regular month of
        // the same number: with leapMonth 4 the order is 1, 2, 3, 4, leap 4, 5 and so on. The
        // first month the offset does not reach ends the loop.
        while (lunarMonth <= 12) {
            int daysOfMonth;
            if (isLeap) {
                daysOfMonth = leapDays(lunarYear);
            } else {
                daysOfMonth = monthDays(lunarYear, lunarMonth);
            }
            if (offset < daysOfMonth) {
                break;
            }
            offset -= daysOfMonth;
            if (isLeap) {
                isLeap = false;
                lunarMonth++;
            } else if (lunarMonth == leapMonth) {
                // This branch runs just after the regular month that has a leap twin has been used
                // up. The next pass measures the leap month under the same number instead of
                // moving on.
                isLeap = true;
            } else {
                lunarMonth++;
            }
        }
        // offset counts from zero within the month, so the day is offset + 1; 1900-01-31 yields
        // {1900, 1, 1, 0}.
        return new int[]{lunarYear, lunarMonth, offset + 1, isLeap ? 1 : 0};
    }

    private static int yearDays(int year) {
        // Every month has at least 29 days, so the base is 12 × 29 = 348. The mask runs from
        // 0x8000 (month 1) down to 0x10 (month 12) and stops once it shifts to 0x8. Each set bit
        // adds one day for a 30-day month, and the leap month's length is added last.
        int sum = 348;
        for (int i = 0x8000; i > 0x8; i >>= 1) {
            if ((LUNAR_INFO[year - 1900] & i) != 0) sum += 1;
        }
        return sum + leapDays(year);
    }

    private static int leapMonth(int year) {
        // The low four bits are 0 when the year has no leap month; otherwise they hold the number
        // of the month it follows.
        return LUNAR_INFO[year - 1900] & 0xf;
    }

    private static int leapDays(int year) {
        // Bit 0x10000 counts only when a leap month exists; otherwise the year gets no extra days.
        if (leapMonth(year) == 0) return 0;
        return (LUNAR_INFO[year - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int year, int month) {
        // Month m uses bit 0x10000 >> m: month 1 tests 0x8000 and month 12 tests 0x10, the same
        // bits yearDays counts.
        return (LUNAR_INFO[year - 1900] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    /* 公历日期距1970-01-01的天数 */
    private static long daysFromEpoch(int year, int month, int day) {
        // The year is counted from March, so February, which holds the leap day, comes last;
        // January and February belong to the previous year.
        int y = month <= 2 ? year - 1 : year;
        // era is the 400-year cycle of 146097 days. For negative years, subtracting 399 first
        // makes the division round down instead of toward zero.
        int era = (y >= 0 ? y : y - 399) / 400;
        int yoe = y - era * 400;
        // mp numbers the months from March = 0 to February = 11, and (153 * mp + 2) / 5 is the day
        // of the year on which that month starts.
        int mp = (month + 9) % 12;
        int doy = (153 * mp + 2) / 5 + day - 1;
        int doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        // 719468 is the day count from 0000-03-01 to 1970-01-01 in this scheme. For 1970-01-01: y
        // = 1969, era = 4, yoe = 369, mp = 10, doy = 306, doe = 135080, and 4 × 146097 + 135080 −
        // 719468 = 0.
        return era * 146097L + doe - 719468;
    }
}
