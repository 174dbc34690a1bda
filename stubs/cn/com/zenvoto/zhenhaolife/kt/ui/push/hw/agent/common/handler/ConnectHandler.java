// Stand-in for Huawei's HMS push agent (vendor sample code, not served): connect callback.
package cn.com.zenvoto.zhenhaolife.kt.ui.push.hw.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
