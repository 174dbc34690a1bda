/*
 * Backs the personal settings screen: it holds observable avatar, nickname, masked phone number
 * and QQ/WeChat bound flags, seeded from UserSession, and runs three network flows: avatar upload,
 * nickname change and third-party binding. Each flow hands its observable to subscribeResult
 * together with an inner-class success handler and error handler. The handlers hide the loading
 * indicator, show a toast, update the observable fields or UserSession, and post RxBus events for
 * other screens. The avatar flow writes tempAvatar when the upload token arrives, and later steps
 * read it, so that field must stay unchanged until the flow ends.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui.mine

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import cn.com.zenvoto.zhenhaolife.R
import cn.com.zenvoto.zhenhaolife.App
import xuqk.github.zlibrary.basekit.Logger
import cn.com.zenvoto.zhenhaolife.kt.base.ui.BaseNavigator
import cn.com.zenvoto.zhenhaolife.kt.base.ui.ZViewModel
import github.zlibrary.basenet.BaseEntity
import cn.com.zenvoto.zhenhaolife.kt.data.net.NetApi
import cn.com.zenvoto.zhenhaolife.kt.data.api.ObservableUtils
import cn.com.zenvoto.zhenhaolife.kt.data.entity.QiniuUploadResultEntity
import cn.com.zenvoto.zhenhaolife.kt.data.entity.ThirdPartyLoginEntity
import cn.com.zenvoto.zhenhaolife.kt.util.UserSession

import com.hwangjr.rxbus.RxBus

import io.reactivex.ag
import io.reactivex.ai

import java.io.File
import java.util.HashMap
import java.util.UUID

import okhttp3.MediaType
import okhttp3.RequestBody
import cn.com.zenvoto.zhenhaolife.kit.ToastUtils

class PersonalSettingViewModel(application: Application) : ZViewModel<PersonalSettingViewModel.Navigator>(application) {

    /** 用户头像 */
    private val avatar = ObservableField<String>(UserSession.getHeadPic())
    /** 用户昵称 */
    private val nick = ObservableField<String>(UserSession.userNick)
    /** 用户绑定手机号 */
    private val phoneNumber = ObservableField<String>()
    /** 是否绑定qq的标识 */
    private val qqRelationState = ObservableBoolean(UserSession.isQqBound())
    /** 是否绑定微信的标识 */
    private val wxRelationState = ObservableBoolean(UserSession.isWxBound())

    /**
     * Set through setBinding; both third-party handlers clear it, so it is false again once a bind
     * request finishes either way.
     */
    private var binding: Boolean = false
    /**
     * Remote avatar URL taken from the token response; the profile update and
     * UploadAvatarSuccessHandler read it later, and a second concurrent upload would overwrite it.
     */
    var tempAvatar: String = ""

    init {
        val mMobile = UserSession.mobile
        // An empty mobile shows the "relate" prompt text instead of a number.
        if (mMobile.isEmpty()) {
            phoneNumber.set(application.getString(R.string.app_relate))
        } else {
            // Masks characters 3 to 8, for example "13812345678" becomes "138******78"; the mobile
            // needs at least nine characters or replaceRange throws.
            phoneNumber.set(mMobile.replaceRange(3, 9, "******"))
        }
    }

    fun getAvatar(): ObservableField<String> {
        return avatar
    }

    fun getNick(): ObservableField<String> {
        return nick
    }

    fun getPhoneNumber(): ObservableField<String> {
        return phoneNumber
    }

    fun getQqRelationState(): ObservableBoolean = qqRelationState

    fun getWxRelationState(): ObservableBoolean = wxRelationState

    /**
     * 上传头像
     */
    fun uploadSelectedAvatar(path: String) {
        navigator?.showLoading("正在上传头像...")

        // Takes the text after the last dot, so "/a/b.jpg" gives "jpg"; a path with no dot yields
        // the whole path as the suffix.
        val suffix = path.split(".").last()
        val nowTime = System.currentTimeMillis()
        val uuid = UUID.randomUUID().toString()
        // The storage key is the current millis, then the first UUID segment, then the suffix, for
        // example millis + "3f2a9c1b" + ".jpg", which makes clashes unlikely.
        val key = nowTime.toString() + uuid.split("-")[0] + "." + suffix

        val tokenObservable = NetApi.dataService.requestUploadToken(key)

        val imageUrlObservable = tokenObservable.aq { tokenResponse ->
            if (tokenResponse.status == 1) {
                // A missing token or URL falls back to an empty string rather than failing here.
                val token = tokenResponse.data?.get("token") ?: ""
                tempAvatar = tokenResponse.data?.get("url") ?: ""

                NetApi.dataService
                        .uploadToQiniu("https://up.qiniu.com/", getUploadImageParams(key, token, path, suffix))
            } else {
                // Any status other than 1 becomes a source that only signals an error with the
                // image_upload_failed text, so the error handler receives it.
                object : ag<QiniuUploadResultEntity> {
                    override fun subscribe(observer: ai<in QiniuUploadResultEntity>) {
                        observer.onError(Throwable((getApplication<App>().getString(R.string.image_upload_failed))))
                    }
                }
            }
        }

        imageUrlObservable
                .aq {
                    // An empty key in the upload result counts as a failed upload, even though the
                    // request itself succeeded.
                    if (it.key.isEmpty()) {
                        Logger.debug("图片上传错误码：${it.error}")
                        Logger.debug("图片上传错误信息：${it.code}")
                        // 图片上传失败
                        object : ag<BaseEntity<String>> {
                            override fun subscribe(observer: ai<in BaseEntity<String>>) {
                                observer.onError(Throwable((getApplication<App>().getString(R.string.image_upload_failed))))
                            }
                        }
                    } else {
                        // 图片上传成功
                        NetApi.dataService.updateUserInfo(null, false, tempAvatar, null, true)
                    }
                }.let { subscribeResult(it, UploadAvatarSuccessHandler(path), UploadAvatarErrorHandler()) }
    }

    private inner class UploadAvatarErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            navigator?.hideLoading()
            // The toast shows the error message, which is the image_upload_failed text for the two
            // failures built above.
            ToastUtils.showShort(it.message.toString())
        }
    }

    private inner class UploadAvatarSuccessHandler(
            private val path: String
    ) : (String?) -> Unit {
        override fun invoke(t: String?) {
            navigator?.hideLoading()
            ToastUtils.showShort("修改头像成功")
            Logger.debug(path)
            // 直接传递路径显示图片
            getAvatar().set("file://" + path)
            UserSession.setUserAvatar(tempAvatar)
            RxBus.get().post("updateUserHead", "file://" + path)
        }
    }

    private fun getUploadImageParams(keyStr: String, tokenStr: String, filePath: String, suffix: String): HashMap<String, RequestBody> {
        // The MIME type is built from the suffix, for example "image/jpg".
        val requestFile = RequestBody.create(MediaType.parse("image/$suffix"), File(filePath))
        val key = RequestBody.create(MediaType.parse("form-data"), keyStr)
        val token = RequestBody.create(MediaType.parse("form-data"), tokenStr)

        return HashMap<String, RequestBody>(4).apply {
            put("key", key)
            put("token", token)
            // "fileName" reuses the key body, so the upload sends the storage key as the file
            // name.
            put("fileName", key)
            put("file", requestFile)
        }
    }

    /**
     * 修改用户名
     */
    fun requestModifyUserName(modifyNick: String, modifySuccess: () -> Unit) {
        navigator?.showLoading("正在修改...")
        // On success ModifyNickSuccessHandler updates the nick field, calls modifySuccess and
        // broadcasts the new name.
        NetApi.dataService.updateUserInfo(null, false, null, modifyNick, true)
                .let { subscribeResult(it, ModifyNickSuccessHandler(modifyNick, modifySuccess), ModifyNickErrorHandler()) }
    }

    private inner class ModifyNickErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            navigator?.hideLoading()
            ToastUtils.showShort("修改昵称失败，请稍后再试")
        }
    }

    private inner class ModifyNickSuccessHandler(
            private val modifyNick: String,
            private val modifySuccess: () -> Unit
    ) : (String?) -> Unit {
        override fun invoke(t: String?) {
            navigator?.hideLoading()
            ToastUtils.showShort("修改昵称成功")
            getNick().set(modifyNick)
            modifySuccess()
            RxBus.get().post("updateUsername", modifyNick)
        }
    }

    /**
     * 设置绑定状态
     */
    fun setBinding(binding: Boolean) {
        this.binding = binding
    }

    fun getBinding(): Boolean = binding

    /**
     * 绑定到第三方账号 type:1 QQ type:2 微信
     */
    fun bindToThirdParty(openId: String, accessToken: String, type: String) {
        // Type "1" means QQ and "2" means WeChat, which matches the branches in
        // ThirdPartyLoginSuccessHandler.
        val first = ObservableUtils.transform(NetApi.dataService.requestBindThirdParty(type, openId, accessToken))

        subscribeResult(bindToThirdPartyObservable(first), ThirdPartyLoginSuccessHandler(openId, type), ThirdPartyLoginErrorHandler())
    }

    /**
     * 第三方账号登录成功
     */
    private inner class ThirdPartyLoginSuccessHandler(
            private val openId: String,
            private val type: String
    ) : (ThirdPartyLoginEntity?) -> Unit {
        override fun invoke(t: ThirdPartyLoginEntity?) {
            // The flag is cleared before the type check, so an unknown type only resets binding
            // and changes no bound state.
            setBinding(false)
            when(type) {
                "1" -> {
                    UserSession.setQqOpenId(openId)
                    getQqRelationState().set(true)
                }
                "2" -> {
                    UserSession.setWxOpenId(openId)
                    getWxRelationState().set(true)
                }
            }
        }
    }

    /**
     * 第三方账号登录失败
     */
    private inner class ThirdPartyLoginErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            it.printStackTrace()
            Logger.debug(it.message)
            // Failures are only logged, with no toast and no change to the bound flags.
            setBinding(false)
        }
    }

    interface Navigator: BaseNavigator
}
