package xuqk.github.zlibrary.basekit.config;

/**
 * 基础库配置
 */
public class AppConfig {
    /* 是否打印网络日志 */
    public static boolean LOG = false;
}
