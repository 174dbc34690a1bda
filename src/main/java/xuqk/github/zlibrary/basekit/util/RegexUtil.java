/*
 * Validates strings against a mobile-number pattern and detects emoji-like characters; a null
 * input gives false for both checks.
 */
package xuqk.github.zlibrary.basekit.util;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtil {
    /* 1开头的11位手机号 */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    /**
     * 是否含有emoji等不在基本多文种平面的字符
     */
    public static boolean containsEmoji(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // A surrogate char belongs to any character outside the Basic Multilingual Plane. The
            // range 0x2600–0x27BF adds the BMP Miscellaneous Symbols and Dingbats blocks.
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }
}
