/*
 * Declares the app's HTTP API as a Retrofit interface. Each method becomes a POST request and
 * returns an RxJava Observable of the decoded response. Most methods send their arguments as
 * form-urlencoded body fields. Those without @FormUrlEncoded either pass their arguments as URL
 * query parameters or send none. Responses come back as a plain bean or wrapped in BaseResult, and
 * paged lists are further wrapped in BaseListResult. Some paths are declared by more than one
 * method so the same endpoint can be decoded into different types. One method gives a full URL,
 * which Retrofit uses instead of the configured base URL.
 */
package com.zb.xiakebangbang.app.net;

import com.zb.xiakebangbang.app.bean.AccountBusinessTypeListBean;
import com.zb.xiakebangbang.app.bean.AlipayAuthInfoBean;
import com.zb.xiakebangbang.app.bean.AmountCenterCenterBean;
import com.zb.xiakebangbang.app.bean.AreaAllBean;
import com.zb.xiakebangbang.app.bean.BannerBean;
import com.zb.xiakebangbang.app.bean.CdrBean;
import com.zb.xiakebangbang.app.bean.ForgetBean;
import com.zb.xiakebangbang.app.bean.HelpCenterBean;
import com.zb.xiakebangbang.app.bean.IncomeAndOutBean;
import com.zb.xiakebangbang.app.bean.InviteFrendBean;
import com.zb.xiakebangbang.app.bean.LoginBean;
import com.zb.xiakebangbang.app.bean.NoticeAndHelpCenterBean;
import com.zb.xiakebangbang.app.bean.OneKeyBean;
import com.zb.xiakebangbang.app.bean.PayBean;
import com.zb.xiakebangbang.app.bean.PublishXSBean;
import com.zb.xiakebangbang.app.bean.ReceiveOrderBean;
import com.zb.xiakebangbang.app.bean.ReceiveOrderDetailBean;
import com.zb.xiakebangbang.app.bean.RecommendListBean;
import com.zb.xiakebangbang.app.bean.RegisterBean;
import com.zb.xiakebangbang.app.bean.SystemCenterBean;
import com.zb.xiakebangbang.app.bean.TaskAddResultBean;
import com.zb.xiakebangbang.app.bean.TaskDetailBean;
import com.zb.xiakebangbang.app.bean.TaskDetailsBean;
import com.zb.xiakebangbang.app.bean.TaskInfoShareAddResultBean;
import com.zb.xiakebangbang.app.bean.TaskInfoShareBean;
import com.zb.xiakebangbang.app.bean.TaskListBean;
import com.zb.xiakebangbang.app.bean.TaskPayInfoResultBean;
import com.zb.xiakebangbang.app.bean.TaskTypeBean;
import com.zb.xiakebangbang.app.bean.TeamBean;
import com.zb.xiakebangbang.app.bean.TuiJianListBean;
import com.zb.xiakebangbang.app.bean.TxInfoBean;
import com.zb.xiakebangbang.app.bean.TxRecordListBean;
import com.zb.xiakebangbang.app.bean.UserCenterBean;
import com.zb.xiakebangbang.app.bean.UserInfoBean;
import com.zb.xiakebangbang.app.bean.VersionBean;
import com.zb.xiakebangbang.app.bean.WebBean;
import com.zb.xiakebangbang.app.bean.XSPublishDetailBean;
import com.zb.xiakebangbang.app.bean.XsListBean;
import com.zb.xiakebangbang.app.pay.WechatPayFirstSignatureBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyService {
    /**
     * 获取手机验证码
     * 1-手机号码 string
     * 2-验证码类型 1-注册 2-登录 3-换绑 4-提现 5-修改密码
     */
    @FormUrlEncoded
    @POST("/system/smscode/send")
    Observable<com.zb.xiakebangbang.app.bean.BaseResultBean> getSms(@Field("mobile") String mobile, @Field("smsCodeType") String smsCodeType);

    /**
     * 根据用户名和密码登陆
     * 1-账号 手机号码搜索 string
     * 2-登录密码 string
     */
    @FormUrlEncoded
    @POST("/user/app/loginpwd")
    Observable<BaseResult<LoginBean>> getLogin(@Field("loginName") String loginName, @Field("loginPwd") String loginPwd);

    /**
     * 校验手机验证码
     * 1-手机号码 string
     * 2-短信验证码 string
     */
    @FormUrlEncoded
    @POST("/system/smscode/check")
    Observable<com.zb.xiakebangbang.app.bean.BaseResultBean> getCheckCode(@Field("mobile") String mobile, @Field("smsCode") String smsCode);

    /**
     * 设备客户端注册
     * 1-设备类型 string
     * 2-客户端类型 string
     * 3-设备ID string
     * 4-客户端版本号 string
     */
    @FormUrlEncoded
    @POST("/users/client/register")
    Observable<CdrBean> getCdr(@Field("deviceType") String deviceType, @Field("clientType") String clientType, @Field("clientId") String clientId, @Field("clientVersion") String clientVersion);

    /**
     * 实名认证
     * 1-商户类型标识 string
     * 2-法人证件类型 string
     * 3-法人姓名 string
     * 4-法人身份证起始日期 string
     * 5-法人身份证结束日期 string
     * 6-法人身份证号码 string
     * 7-法定代表人身份证人像面照片(*正面) string
     * 8-法定代表人身份证照片(*反面) string
     * 9-证件有效期是否长期 string
     */
    @FormUrlEncoded
    @POST("/au/users/auth")
    Observable<com.zb.xiakebangbang.app.bean.BaseResultBean> getShiMing(@Field("merchantType") String merchantType,
                                                                        @Field("principalCertType") String principalCertType,
                                                                        @Field("principalPerson") String principalPerson,
                                                                        @Field("principalIdCardStartDate") String principalIdCardStartDate,
                                                                        @Field("principalIdCardEndDate") String principalIdCardEndDate,
                                                                        @Field("principalIdCardNo") String principalIdCardNo,
                                                                        @Field("principalIdCardPortraitPhoto") String principalIdCardPortraitPhoto,
                                                                        @Field("principalIdCardNationalEmblemPhoto") String principalIdCardNationalEmblemPhoto,
                                                                        @Field("principalIdCardLongTerm") String principalIdCardLongTerm);

    /**
     * 根据用户名和密码注册
     * 1-账号 手机号码搜索 string
     * 2-登录密码 string
     * 3-短信验证码 string
     * 4-邀请码 string
     */
    @FormUrlEncoded
    @POST("/user/app/register")
    Observable<BaseResult<RegisterBean>> getRegister(@Field("loginName") String loginName, @Field("loginPwd") String loginPwd, @Field("smsCode") String smsCode, @Field("fromInviteCode") String fromInviteCode);

    /**
     * 根据手机号和验证码登陆
     * 1-账号 手机号码搜索 string
     * 2-短信验证码 string
     */
    @FormUrlEncoded
    @POST("/user/app/logincode")
    Observable<BaseResult<LoginBean>> getSmsLogin(@Field("loginName") String loginName, @Field("smsCode") String smsCode);

    /**
     * 忘记密码
     * 1-手机号码 string
     * 2-短信验证码 string
     * 3-账号密码 string
     */
    @FormUrlEncoded
    @POST("/user/app/restpwd")
    Observable<ForgetBean> getForget(@Field("mobile") String mobile, @Field("smsCode") String smsCode, @Field("pwd") String pwd);

    /**
     * 当前金额中心
     * token string
     */
    @FormUrlEncoded
    @POST("/au/users/money/my")
    Observable<AmountCenterCenterBean> getAmountCenter(@Field("token") String token);

    /**
     * 更换手机号操作
     * 1-旧手机号码 string
     * 2-旧手机验证码 string
     * 3-新手机号码 string
     * 4-新手机验证码 string
     */
    @FormUrlEncoded
    @POST("/au/users/upd/mobile")
    Observable<com.zb.xiakebangbang.app.bean.BaseResultBean> getPhoneBD(@Field("oldMobile") String oldMobile, @Field("oldMobileCode") String oldMobileCode, @Field("newMobile") String newMobile, @Field("newMobileCode") String newMobileCode);

    /**
     * 帮助中心
     * token string
     * page int 页数
     * pageSize int 行数
     */
    @FormUrlEncoded
    @POST("/contens/base/help/list")
    Observable<BaseResult<BaseListResult<HelpCenterBean>>> getHelpCenter(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 金额收益与支出
     * 1-收入来源 string
     * 2-业务类型ID string
     * 3-明细类型 string
     * 4-页数 int
     * 5-行数 int
     */
    @FormUrlEncoded
    @POST("/au/users/capital/list")
    Observable<BaseResult<BaseListResult<IncomeAndOutBean>>> getIncomeAndOut(@Field("fromUsersLevel") String fromUsersLevel, @Field("businessTypesId") String businessTypesId, @Field("businessTypesAttr") String businessTypesAttr, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 邀请好友信息
     * token string
     */
    @FormUrlEncoded
    @POST("/au/users/invite/data")
    Observable<BaseResult<InviteFrendBean>> getInvite(@Field("token") String token);

    /**
     * 登出操作
     * token string
     */
    @FormUrlEncoded
    @POST("/au/users/loginout")
    Observable<BaseResult<Object>> getLoginOut(@Field("token") String token);

    /**
     * 修改密码操作
     * 1-原密码 string
     * 2-新密码 string
     */
    @FormUrlEncoded
    @POST("/au/users/updpwd")
    Observable<com.zb.xiakebangbang.app.bean.ForgetBean> getModifypassword(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    /**
     * 获取通知公告、用户协议、隐私政策详情
     * id string
     */
    @FormUrlEncoded
    @POST("/contens/base/info")
    Observable<BaseResult<NoticeAndHelpCenterBean>> getNotice(@Field("id") String id);

    /**
     * 一键登录
     * 1-accessToken string
     * 2-outId string
     */
    @FormUrlEncoded
    @POST("/user/ali/getmobile")
    Observable<OneKeyBean> getOneKey(@Field("accessToken") String accessToken, @Field("outId") String outId);

    /**
     * 支付
     * 1-支付渠道 string
     * 2-支付金额 string
     */
    @FormUrlEncoded
    @POST("/au/pay/recharge")
    Observable<BaseResult<PayBean>> getPay(@Field("payChannel") String payChannel, @Field("payAmount") String payAmount);

    /**
     * 微信支付
     * 1-支付渠道 string
     * 2-支付金额 string
     */
    @FormUrlEncoded
    @POST("/au/pay/recharge")
    Observable<WechatPayFirstSignatureBean> getWechatPay(@Field("payChannel") String payChannel, @Field("payAmount") String payAmount);

    /**
     * 我发布的任务列表
     * 1-任务状态 string
     * 2-页数 int
     * 3-行数 int
     */
    @FormUrlEncoded
    @POST("/au/taskinfo/mylist")
    Observable<BaseResult<BaseListResult<PublishXSBean>>> getPublishXSList(@Field("taskStatus") String taskStatus, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 接单
     * 1-任务ID string
     */
    @FormUrlEncoded
    @POST("/au/task/receive/add")
    Observable<com.zb.xiakebangbang.app.bean.BaseResultBean> getReceiveOrder(@Field("taskId") String taskId);

    /**
     * 查看接单信息
     * 1-任务接单ID string
     */
    @FormUrlEncoded
    @POST("/au/task/receivepub/info")
    Observable<BaseResult<ReceiveOrderDetailBean>> getReceiveOrderDetail(@Field("receiveId") String receiveId);

    /**
     * 任务接单列表
     * 1-任务ID string
     * 2-接单审核状态 string
     */
    @FormUrlEncoded
    @POST("/au/task/receivepub/list")
    Observable<BaseResult<BaseListResult<ReceiveOrderBean>>> getReceiveOrderList(@Field("taskId") String taskId, @Field("recevieStatus") String recevieStatus, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 任务接单审核
     */
    @FormUrlEncoded
    @POST("/au/task/receivepub/audit")
    Observable<BaseResult<Object>> getReceiveShenHeStatus(@Field("id") String id, @Field("auditStatus") String auditStatus, @Field("auditRemarks") String auditRemarks, @Field("auditFailImgs") String auditFailImgs);

    /**
     * 任务接单审核
     */
    @FormUrlEncoded
    @POST("/au/task/receivepub/audit")
    Observable<com.zb.xiakebangbang.app.bean.BaseResultBean> getSheHeStatus(@Field("id") String id, @Field("auditStatus") String auditStatus, @Field("auditRemarks") String auditRemarks, @Field("auditFailImgs") String auditFailImgs);

    /**
     * 发布任务审核状态
     * 1-任务ID string
     * 2-审核状态 string
     */
    @FormUrlEncoded
    @POST("/au/taskinfo/status")
    Observable<BaseResult<Object>> getShenHeStatus(@Field("id") String id, @Field("auditStatus") String auditStatus);

    /**
     * 系统通知列表
     * 1-页数 int
     * 2-行数 int
     */
    @FormUrlEncoded
    @POST("/contens/base/notice/list")
    Observable<BaseResult<BaseListResult<SystemCenterBean>>> getSystemNotice(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 任务佣金提现操作
     * 1-收款账户ID string
     * 2-提现金额 string
     */
    @FormUrlEncoded
    @POST("/au/users/withdrawals/sub")
    Observable<BaseResult<Object>> getTXSubmit(@Field("withdrawalsAccountId") String withdrawalsAccountId, @Field("effectiveFee") String effectiveFee);

    /**
     * 获取任务佣金提现收款信息
     * token string
     */
    @FormUrlEncoded
    @POST("/au/users/withdrawals/info")
    Observable<BaseResult<TxInfoBean>> getTXInfo(@Field("token") String token);

    /**
     * 版本号查询接口
     * 1-版本号 string
     * 2-状态 1-安卓 2-iOS string
     * 3-渠道 0-测试 1-正式 string
     * 0-1-安卓渠道
     * 0-2-苹果渠道
     * 0-3-华为渠道
     * 0-4-oppo渠道
     * 0-5-vivo渠道
     * 0-6-小米渠道
     * 0-7-荣耀渠道
     */
    @FormUrlEncoded
    @POST("/system/appversion/check")
    Observable<BaseResult<VersionBean>> getVersion(@Field("versionCode") String versionCode, @Field("appType") String appType, @Field("channelType") String channelType);

    /**
     * 通过分类ID获取任务集市图文信息
     * 1-分类ID 1:用户协议 2: 隐私协议 3: 接单流程 4: 加入我们  string
     * 5. 软件内填写要求
     */
    @FormUrlEncoded
    @POST("/contens/base/classifyId/info")
    Observable<BaseResult<WebBean>> getWeb(@Field("classifyId") String classifyId);

    /**
     * 我接的任务列表
     * 1-任务接单审核状态 string
     * 2-页数 int
     * 3-行数 int
     */
    @FormUrlEncoded
    @POST("/au/task/receive/mylist")
    Observable<BaseResult<BaseListResult<XsListBean>>> getShangReceiveList(@Field("recevieStatus") String recevieStatus, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 用户中心
     * token string
     */
    @FormUrlEncoded
    @POST("/au/users/my")
    Observable<BaseResult<UserCenterBean.DataBean>> getUserCenter(@Field("token") String token);

    /**
     * 获取用户信息
     * token string
     */
    @FormUrlEncoded
    @POST("/au/users/myset")
    Observable<BaseResult<UserInfoBean>> getUserInfo(@Field("token") String token);

    /**
     * 获取轮播图
     * blockId string
     */
    @POST("/contens/banner/list")
    Observable<BaseResult<List<BannerBean>>> getBannerList(@Query("blockId") String blockId);

    /**
     * 获取集市收益详情
     * 1-任务接单ID string
     */
    @POST("/au/task/receive/info")
    Observable<XSPublishDetailBean> getXSPublishDetail(@Query("receiveId") String receiveId);

    /**
     * 取消接单
     * 1-任务接单ID string
     */
    @FormUrlEncoded
    @POST("/au/task/receive/cancel")
    Observable<BaseResult<Object>> getCancelRW(@Field("receiveId") String receiveId);

    /**
     * 取消提交
     * 1-任务接单ID string
     */
    @FormUrlEncoded
    @POST("/au/task/receive/sub/cancel")
    Observable<BaseResult<Object>> getCancelJF(@Field("receiveId") String receiveId);

    /**
     * 注销用户
     * token string
     */
    @FormUrlEncoded
    @POST("/au/users/cancel")
    Observable<BaseResult<Object>> getZhuXiao(@Field("token") String token);

    /**
     * 举报申诉
     * 1. 任务接单ID string
     * 2. 内容详情 string
     * 3. 图片地址，多个逗号链接 string
     */
    @FormUrlEncoded
    @POST("/au/task/receive/report/add")
    Observable<BaseResult<Object>> getShenSu(@Field("taskReceiveId") String taskReceiveId, @Field("contents") String contents, @Field("failImgs") String failImgs);

    /**
     * 提交任务
     * 1-任务接单ID string
     * 2-执行步骤 json string
     */
    @FormUrlEncoded
    @POST("/au/task/receive/sub")
    Observable<com.zb.xiakebangbang.app.bean.BaseResultBean> submitTask(@Field("receiveId") String receiveId, @Field("stepJsonArray") String stepJsonArray);

    /**
     * 发布任务信息（集市）
     * id String 任务ID
     * taskTypeId String 任务类型ID
     * title String 任务标题
     * projectName String 项目名称
     * limitClient String 任务限制（规则）
     * timeInterval String 任务完成时限（规则）
     * receiveDeliverCycle String 接单交付周期（规则）
     * receiveAuditCycle String 接单审核周期（规则）
     * unitPrice String 单个任务价格
     * startTime String 开始时间
     * endTimeHouse String 结束时间
     * isOrientation String 是否定向发布
     * taskCount String 任务总数
     * taskStepJsonArray String 步骤json格式
     * areaCodeList String 定向地址
     */
    @FormUrlEncoded
    @POST("/au/taskinfo/add")
    Observable<BaseResult<TaskAddResultBean>> getTaskDistribution(@Field("id") String id,
                                                                  @Field("taskTypeId") String taskTypeId,
                                                                  @Field("title") String title,
                                                                  @Field("projectName") String projectName,
                                                                  @Field("limitClient") String limitClient,
                                                                  @Field("timeInterval") String timeInterval,
                                                                  @Field("receiveDeliverCycle") String receiveDeliverCycle,
                                                                  @Field("receiveAuditCycle") String receiveAuditCycle,
                                                                  @Field("unitPrice") String unitPrice,
                                                                  @Field("startTime") String startTime,
                                                                  @Field("endTimeHouse") String endTimeHouse,
                                                                  @Field("isOrientation") String isOrientation,
                                                                  @Field("taskCount") String taskCount,
                                                                  @Field("taskStepJsonArray") String taskStepJsonArray,
                                                                  @Field("areaCodeList") String areaCodeList,
                                                                  @Field("describes") String describes,
                                                                  @Field("contentHttpUrl") String contentHttpUrl,
                                                                  @Field("contentImgUrl") String contentImgUrl,
                                                                  @Field("maxUnitPrice") String maxUnitPrice);


    /**
     * 用户任务详情信息
     * taskId String 任务ID
     */
    @FormUrlEncoded
    @POST("/au/taskinfo/info")
    Observable<BaseResult<TaskDetailBean>> getUsersTaskDetail(@Field("taskId") String taskId);

    /**
     * 获取任务集市 任务大类信息列表
     */
    @POST("/task/type/list")
    Observable<BaseResult<List<TaskTypeBean>>> getTaskTypeList();

    /**
     * 获取任务集市 任务分类ID查询 分类信息
     * 任务分类ID String
     */
    @POST("/task/type/info")
    Observable<BaseResult<TaskTypeBean>> getTaskTypeInfo(@Query("taskTypeId") String taskTypeId);

    /**
     * 分享后获取接单ID
     * 任务ID String
     */
    @FormUrlEncoded
    @POST("/au/task/receive/share/add")
    Observable<BaseResult<TaskInfoShareAddResultBean>> getTaskShareAdd(@Field("taskId") String taskId);

    /**
     * 返回任务信息和支付信息
     * ID String
     */
    @FormUrlEncoded
    @POST("/au/taskinfo/pay/Info")
    Observable<BaseResult<TaskPayInfoResultBean>> getTaskPayInfoResult(@Field("id") String id);

    /**
     * 任务支付
     * 任务ID String
     */
    @FormUrlEncoded
    @POST("/au/pay/task/pay")
    Observable<com.zb.xiakebangbang.app.bean.BaseResultBean> requestTaskPay(@Field("taskId") String taskId);

    /**
     * 分享任务信息
     * 任务ID String
     */
    @FormUrlEncoded
    @POST("/taskinfo/share/info")
    Observable<BaseResult<TaskInfoShareBean>> getTaskInfoShare(@Field("taskId") String taskId);

    /**
     * 获取任务集市推荐列表
     * BoothType Number 推荐位
     */
    @POST("/taskinfo/apptRecommendList")
    Observable<BaseResult<List<RecommendListBean>>> getRecommendList(@Query("boothType") Number boothType);

    /**
     * 任务集市列表
     * 1-任务类型ID string
     * 2-排序 string
     * 3-搜索内容 string
     */
    @FormUrlEncoded
    @POST("/taskinfo/applist")
    Observable<TuiJianListBean> getTuiJianList(@Field("taskTypeId") String taskTypeId, @Field("orderType") String orderType, @Field("sear") String sear, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * 获取任务集市列表，参数以表单字段传入
     */
    @FormUrlEncoded
    @POST("/taskinfo/applist")
    Observable<BaseResult<BaseListResult<TaskListBean>>> getTaskList(@FieldMap Map<String, String> params);

    /**
     * 提现记录列表
     * token string
     * page int 页数
     * pageSize int 行数
     */
    @POST("/au/users/withdrawals/list")
    Observable<BaseResult<BaseListResult<TxRecordListBean>>> getTxRecordList(@Query("token") String token, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取集市任务详情信息
     * taskId String
     */
    @POST("/taskinfo/info")
    Observable<BaseResult<TaskDetailsBean>> getTaskDetails(@Query("taskId") String taskId);

    /**
     * 团队用户信息列表
     * level int 用户等级
     * page int 页数
     * pageSize int 行数
     */
    @POST("/au/users/team/list")
    Observable<BaseResult<BaseListResult<TeamBean>>> getTeam(@Query("level") int level, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 修改更新用户信息（昵称等）
     * nickname 用户名
     * headimgurl 用户头像
     * areaCode 用户城市
     * sex 性别
     * birthDay 出生年月
     */
    @FormUrlEncoded
    @POST("/au/users/upd/info")
    Observable<com.zb.xiakebangbang.app.bean.BaseResultBean> updUserSetting(@Field("nickname") String nickname,
                                                                            @Field("headimgurl") String headimgurl,
                                                                            @Field("areaCode") String areaCode,
                                                                            @Field("sex") String sex,
                                                                            @Field("birthDay") String birthDay);

    /**
     * 获取支付宝授权签名信息
     */
    @POST("/au/weixin/oauth/auth/sign")
    Observable<BaseResult<AlipayAuthInfoBean>> getAlipayAuthInfo();

    /**
     * 发送验证码
     * smsCodeType 验证码类型
     * mobile 手机号码
     */
    @FormUrlEncoded
    @POST("/au/users/send/sms")
    Observable<BaseResult<Object>> sendUsersSmsCode(@Field("smsCodeType") String smsCodeType, @Field("mobile") String mobile);

    /**
     * 获取任务账户资金明细业务类型-基于当前用户
     */
    @POST("/au/users/money/businesstype")
    Observable<BaseResult<List<AccountBusinessTypeListBean>>> getMoneyBusinesstype();

    /**
     * 用户绑定支付宝
     */
    @FormUrlEncoded
    @POST("/au/weixin/oauth/alipay/token")
    Observable<BaseResult<Object>> getALIBD(@Field("code") String code);

    /**
     * 审核 - 整体审核通过或者不通过
     */
    @FormUrlEncoded
    @POST("/au/task/receivepub/audit")
    Observable<BaseResult<Object>> receivepubAudit(@Field("id") String id, @Field("auditStatus") String auditStatus, @Field("auditRemarks") String auditRemarks, @Field("auditFailImgs") String auditFailImgs);

    /**
     * 获取城市列表
     */
    @FormUrlEncoded
    @POST("https://files.example/system/city.json")
    Observable<AreaAllBean> getAllArea(@Field("token") String token);

    /**
     * 微信绑定
     */
    @FormUrlEncoded
    @POST("/au/weixin/oauth/weixin/token")
    Observable<com.zb.xiakebangbang.app.bean.BaseResultBean> getWXBD(@Field("code") String code);
}
