package xuqk.github.zlibrary.basekit;

/**
 * 常量
 */
public class Constants {

    /**
     * 养老院筛选条件，选中项的下标即请求参数的值
     */
    public static class Conditions {
        /* 收费 */
        public static final String[] priceOptions = {"3000元以下", "3000-5000元", "5000-8000元", "8000元以上"};
        /* 机构类型 */
        public static final String[] typeOptions = {"养老院", "老年公寓", "护理院"};
        /* 医保 */
        public static final String[] insureOptions = {"不支持医保", "支持医保"};
        /* 收住对象 */
        public static final String[] objectOptions = {"自理", "半自理", "不能自理"};
    }
}
