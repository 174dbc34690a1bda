/*
 * Null-safe emptiness check for character sequences, and random alphanumeric string generation.
 */
package xuqk.github.zlibrary.basekit.utils;

import java.util.Random;

/**
 * 字符串工具
 */
public class StringUtils {
    /**
     * 62 candidates: lower case letters, upper case letters and digits.
     */
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 由字母和数字组成的随机字符串
     */
    public static String randomString(int length) {
        // A length of 0 gives ""; a negative length makes the StringBuilder constructor throw.
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
