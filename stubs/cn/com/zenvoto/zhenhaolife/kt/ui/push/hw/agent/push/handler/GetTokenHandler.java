// Stand-in for Huawei's HMS push agent (vendor sample code, not served): getToken result callback.
package cn.com.zenvoto.zhenhaolife.kt.ui.push.hw.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rst);
}
