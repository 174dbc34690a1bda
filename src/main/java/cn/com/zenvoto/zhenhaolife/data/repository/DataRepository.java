/*
 * Forwards each call unchanged to the service object from ApiConfig.getService() and returns that
 * call's Observable, adding no caching, mapping or threading of its own.
 */
package cn.com.zenvoto.zhenhaolife.data.repository;

import java.util.List;

import cn.com.zenvoto.zhenhaolife.data.entity.AdListEntity;
import cn.com.zenvoto.zhenhaolife.data.remote.ApiConfig;
import github.zlibrary.basenet.BaseEntity;
import io.reactivex.Observable;

/**
 * 绑定手机、工具页广告等接口
 */
public class DataRepository {
    /**
     * Built eagerly when the class loads; getInstance() always returns this one object.
     */
    private static final DataRepository INSTANCE = new DataRepository();

    public static DataRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Arguments pass through in the same order and nothing is checked here, so null or blank
     * values reach the service as given.
     */
    public Observable<BaseEntity> bindPhone(String token, String phoneNum, String userOpenType, String userOpenId) {
        return ApiConfig.getService().bindPhone(token, phoneNum, userOpenType, userOpenId);
    }

    /**
     * status 为 1 表示手机号可以绑定
     */
    public Observable<BaseEntity> checkPhoneNumber(String token, String phoneNum) {
        return ApiConfig.getService().checkPhone(token, phoneNum);
    }

    /**
     * data 为发送的验证码（绑定手机 sendType 为 2）
     */
    public Observable<BaseEntity<String>> requestVerifyCode(String phoneNum) {
        return ApiConfig.getService().sendCode(phoneNum, 2);
    }

    public Observable<BaseEntity<List<AdListEntity>>> getAdList() {
        return ApiConfig.getService().getAdList();
    }
}
