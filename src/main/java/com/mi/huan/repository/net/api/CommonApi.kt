package com.mi.huan.repository.net.api

import com.mi.huan.base.Constant
import com.mi.huan.model.BaseBean
import com.mi.huan.model.json.AllBillBean
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.model.json.HelpListBean
import com.mi.huan.model.json.ImageListBean
import com.mi.huan.model.json.NoticeBean
import com.mi.huan.model.json.RankBean
import com.mi.huan.model.json.ShareBillBean
import com.mi.huan.model.json.TaskBillBean
import com.mi.huan.model.json.WithdrawBillBean

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 网络请求API
 */
interface CommonApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("Register.aspx?action=start")
    suspend fun register(
        @Field("AuthorizationType") authorizationType: String?,
        @Field("AuthorizationKey") authorizationKey: String?,
        @Field("DeviceModel") deviceModel: String, // 设备机型
        @Field("DeviceChar") deviceChar: String, // 手机型号
        @Field("DeviceType") deviceType: String,
        @Field("DeviceCode") deviceCode: String,
        @Field("DeviceIdentifier") deviceIdentifier: String, // 设备标识
        @Field("MacChar") macChar: String,
        @Field("ParentID") parentID: String, // 邀请码
        @Field("Nickname") nickname: String?, // 昵称
        @Field("Thumb") thumb: String?, // 头像
        @Field("isBreak") isBreak: String,
        @Field("force") force: String,
        @Field("UserName") userName: String, // 账号
        @Field("Password") password: String?, // 密码
        @Field("IsRegister") isRegister: String, // 是否注册
        @Field("Captcha") captcha: String?// 验证码
    ): ResponseBody


    /**
     * 首页公告消息
     */
    @GET("UserNotification.aspx?action=default")
    suspend fun requestNotices(): NoticeBean

    /**
     * 每日签到信息
     */
    @POST("Sign.aspx?action=default")
    suspend fun getSignInfo(): ResponseBody

    /**
     * 获取版本信息
     */
    @POST("Edition.aspx?action=default")
    suspend fun getVersionInfo(): ResponseBody

    /**
     * 刷新Token
     */
    @FormUrlEncoded
    @POST("")
    fun refreshToken(
        @Field("token") token: String
    ): Call<BaseBean>

    /**
     * 获取渠道
     */
    @POST("UnionChannel.aspx")
    suspend fun getChannelList(): ChannelBean

    /**
     * 获取用户信息
     */
    @POST("User.aspx?action=default")
    suspend fun getUserInfo(): ResponseBody

    /**
     * 保存用户信息,修改信息
     */
    @FormUrlEncoded
    @POST("User.aspx?action=saveprofile")
    suspend fun saveInfo(
        @Field("Nickname") nickName: String,//   昵称
        @Field("strEmail") strEmail: String//   邮箱
    ): ResponseBody


    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("alipay.aspx?action=savename")
    suspend fun saveWx(
        @Field("strWechat") strWechat: String,//  微信号
        @Field("Fullname") fullname: String//   姓名
    ): ResponseBody

    /**
     * 发送验证码-绑定手机号
     */
    @FormUrlEncoded
    @POST("User.aspx?action=SendMobile&strMode=SaveUsers")
    suspend fun sendVerCode(
        @Field("strMobile") strMobile: String // 手机号
    ): ResponseBody

    /**
     *  绑定支付宝
     */
    @FormUrlEncoded
    @POST("User.aspx?action=SaveAlipay")
    suspend fun saveAlipay(
        @Field("AlipayChar") alipayChar: String,// 支付宝账号
        @Field("Alipayname") alipayname: String// 支付宝名称
    ): ResponseBody

    /**
     *  获取提现金额配置
     */
    @POST("Often.aspx?action=config&configName=AlipayXml")
    suspend fun getWithdrawMoneys(): ResponseBody

    /**
     *   H5URL
     */
    @POST("Often.aspx?action=config&configName=DynamUriXML")
    suspend fun getH5Url(): ResponseBody

    /**
     *    帮助 传分页
     */
    @FormUrlEncoded
    @POST("Article.aspx?ClassID=10000")
    suspend fun getHelpList(
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = Constant.DEFAULT_PAGE_SIZE
    ): HelpListBean


    /**
     *    获取图片列表
     */
    @POST("Often.aspx?action=imglst")
    suspend fun getImages(): ImageListBean

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("alipay.aspx?action=save")
    suspend fun withdraw(
        @Field("Amount") amount: String,//提现金额
        @Field("FokeMode") fokeMode: String = "支付宝提现"//提现方式
    ): ResponseBody

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("alipay.aspx?action=default")
    suspend fun getWithdrawBill(
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = Constant.DEFAULT_PAGE_SIZE
    ): WithdrawBillBean


    /**
     * 任务赚钱记录
     */
    @FormUrlEncoded
    @POST("amount.aspx?action=duty")
    suspend fun getTaskBill(
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = Constant.DEFAULT_PAGE_SIZE
    ): TaskBillBean

    /**
     * 全部赚取记录
     */
    @FormUrlEncoded
    @POST("amount.aspx?action=default")
    suspend fun getAllBill(
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = Constant.DEFAULT_PAGE_SIZE
    ): AllBillBean

    /**
     * 分享的记录
     */
    @FormUrlEncoded
    @POST("amount.aspx?action=share")
    suspend fun getShareBill(
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = Constant.DEFAULT_PAGE_SIZE
    ): ShareBillBean

    /**
     * 排行榜
     */
    @FormUrlEncoded
    @POST("Ranking.aspx?action=default")
    suspend fun getRankList(
        @Field("page") page: Int = 1,
        @Field("pageSize") pageSize: Int = 10,
        @Field("StarDate") startDate: String,// 开始日期
        @Field("EndDate") endDate: String// 结束日期
    ): RankBean


    /**
     * 邀请-注册人数
     */
    @POST("User.aspx?action=computer")
    suspend fun userInvite(): ResponseBody


    /**
     * 邀请人数和收益
     */
    @POST("user.aspx?action=computer")
    suspend fun getInviteInfo(): ResponseBody

    /**
     * 获取邀请规则
     */
    @POST("Often.aspx?action=configName&configName=UserXML&strName=invitedRule")
    suspend fun getInviteRule(): ResponseBody

    /**
     * 获取用户领取红包数量
     */
    @POST("Alipay.aspx?action=getinvited")
    suspend fun getWithdrawHb(): ResponseBody

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("register.aspx?action=send")
    suspend fun getLoginCode(
        @Field("Mobile") mobile: String,//手机号
        @Field("strKey") strKey: String
    ): ResponseBody


    /**
     * 设置绑定上级
     */
    @FormUrlEncoded
    @POST("User.aspx?action=shareconfirm")
    suspend fun setParent(
        @Field("ParentID") parentID: String//上级用户id
    ): ResponseBody


    /**
     * 查看绑定上级
     */
    @POST("User.aspx?action=showinvited")
    suspend fun showParent(): ResponseBody

    /**
     * 不设置上级
     */
    @POST("User.aspx?action=sharecancel")
    suspend fun notParent(): ResponseBody

    /**
     * 是否有新手奖励
     */
    @POST("user.aspx?action=showrookie")
    suspend fun hasNewReward(): ResponseBody

    /**
     * 领取新手奖励
     */
    @POST("user.aspx?action=rookie")
    suspend fun newAccountReward(): ResponseBody

    /**
     * 获取签到数据
     */
    @POST("Sign.aspx?action=starRed")
    suspend fun getSignRed(): ResponseBody

    /**
     * 签到
     */
    @POST("Sign.aspx?action=save")
    suspend fun sign(): ResponseBody

    /**
     * 设置手机号
     */
    @FormUrlEncoded
    @POST("User.aspx?action=SaveMobile")
    suspend fun setPhoneNumber(
        @Field("strMobile") strMobile: String,
        @Field("Captcha") captcha: String
    ): ResponseBody

    /**
     * 上传头像
     */
    @Multipart
    @POST("User.aspx?action=SaveThumb")
    suspend fun uploadThumb(@Part file: List<MultipartBody.Part>): ResponseBody

}
