/*
 * Wrapper whose only payload is body.custom. body is null when absent, so check it before reading
 * custom.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

/**
 * 厂商通道推送的消息体
 */
public class OutPushEntity {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String custom;

        public String getCustom() {
            return custom;
        }
    }
}
