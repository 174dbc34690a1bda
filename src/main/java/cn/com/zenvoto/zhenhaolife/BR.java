package cn.com.zenvoto.zhenhaolife;

/**
 * Binding variable ids. The binding classes compare their variable ids as int literals, so only
 * the id that means "all properties" is named here.
 */
public class BR {
  public static final int _all = 0;
}
