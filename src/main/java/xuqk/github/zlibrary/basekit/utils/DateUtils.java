/*
 * Formats millisecond timestamps into fixed Chinese-locale patterns in the device's default time
 * zone, and extracts the month or weekday.
 */
package xuqk.github.zlibrary.basekit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化，参数均为毫秒时间戳
 */
public class DateUtils {

    /**
     * 如"2019-05-20 08:30"
     */
    public static String formatTime(long millis) {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 如"2019-05-20"
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 分组标题用，如"5月20日"
     */
    public static String formatDay(long millis) {
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 推送消息时间，如"05-20 08:30"
     */
    public static String formatPushTime(long millis) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 月份数字，取自 formatTime 的时间，如"2019-05-20 08:00"得"5"
     */
    public static String getMonthText(String time) {
        // Characters 5 and 6 of "yyyy-MM-dd HH:mm" are the zero-padded month; parsing drops the
        // zero, so "05" becomes "5". Shorter or non-numeric input throws.
        return String.valueOf(Integer.parseInt(time.substring(5, 7)));
    }

    /**
     * 0为周日，1至6为周一至周六
     */
    public static int getDayOfWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar numbers SUNDAY as 1 through SATURDAY as 7, so subtracting 1 gives 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
