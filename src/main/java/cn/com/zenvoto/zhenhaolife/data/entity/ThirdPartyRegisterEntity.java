/*
 * Declares an empty type with no fields, so an instance carries no data.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

public class ThirdPartyRegisterEntity {
}
