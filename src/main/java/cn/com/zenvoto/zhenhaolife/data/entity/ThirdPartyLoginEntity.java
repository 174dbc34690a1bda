/*
 * Declares an empty type with no fields or behaviour, so an instance carries no data.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

public class ThirdPartyLoginEntity {
}
