/*
 * Collects the relative endpoint paths for the app's HTTP API together with one base URL. Each
 * path begins with a slash and the base has none, so they line up if the two are joined by plain
 * concatenation. Some constants share a string. TUIJIAN_URL and TASK_LIST_URL are the same path,
 * and three receivepub audit names are also the same path, so these names reach one endpoint.
 */
package com.zb.xiakebangbang.app.net;

public class Api {

    /**
     * Carries no trailing slash. It pairs with the leading slash on every path below.
     */
    public static final String BASE_URL = "https://api.example";

    /*** 注册 **/
    public static final String REGISTER_URL = "/user/app/register";
    /*** 短信验证码接口 **/
    public static final String SMS_URL = "/system/smscode/send";
    /*** 登录 **/
    public static final String LOGIN_URL = "/user/app/loginpwd";
    /*** 验证验证码 **/
    public static final String CHECK_CODE_URL = "/system/smscode/check";
    /*** 验证码登录**/
    public static final String SMS_LOGIN_URL = "/user/app/logincode";
    /**验证码忘记密码**/
    public static final String FORGET_PWD_URL = "/user/app/restpwd";
    /** 推荐列表 **/
    public static final String TUIJIAN_URL = "/taskinfo/applist";
    /** 轮播图 首页服务类型切换 **/
    public static final String BANNER_URL = "/contens/banner/list";
    /**
     * 一键登录
     **/
    public static final String ONE_KEY_LOGIN_URL = "/user/ali/getmobile";
    /** 获取服务列表 **/
    public static final String TASK_TYPE_URL = "/task/type/list";
    /**
     * This is the single-item counterpart of TASK_TYPE_URL under /task/type. It follows the same
     * /info suffix that the detail paths for taskinfo and receive use.
     */
    public static final String TASK_TYPE_INFO_URL = "/task/type/info";
    /**  用户设置 **/
    public static final String USER_SETTING_URL = "/au/users/upd/info";
    /** 服务列表 **/
    public static final String TASK_LIST_URL = "/taskinfo/applist";
    /** 服务详情 **/
    public static final String TASK_DETAILS_URL = "/taskinfo/info";
    /**  授权详情 **/
    public static final String AU_TASK_DETAILS_URL = "/au/taskinfo/info";
    /**  授权(需求)交付接单 **/
    public static final String JIAOFU_URL = "/au/task/receive/sub";
    /**  申请发单 **/
    public static final String POST_A_REW_AED_URL = "/au/taskinfo/add";
    /**  申请发单/提交订单 **/
    public static final String TASK_PAY_INFO = "/au/taskinfo/pay/Info";
    /**  请求订单支付 **/
    public static final String PAY_URL = "/au/pay/recharge";
    /**  需求发布列表 **/
    public static final String PUBLISH_XS_URL = "/au/taskinfo/mylist";
    /**  需求状态接口 **/
    public static final String SHEN_HE_STATUS_URL = "/au/taskinfo/status";
    /**  接单列表 **/
    public static final String SHANG_RECEIVE_URL = "/au/task/receive/mylist";
    /**  需求接收详情 **/
    public static final String XS_PUBLISH_DETAIL_URL = "/au/task/receive/info";
    /** 系统消息 **/
    public static final String SYSTEM_NOTICE_URL = "/contens/base/notice/list";
    /** 帮助中心 **/
    public static final String HELP_CENTER_URL = "/contens/base/help/list";
    /**  帮助中心详情 **/
    public static final String NOTICE_HELP_URL = "/contens/base/info";
    /** 用户中心 **/
    public static final String USER_CENTER_URL = "/au/users/my";
    /** 用户中心查询详细信息  set **/
    public static final String USER_INFO_URL = "/au/users/myset";
    /**
     * Adds a receive record under /au/task/receive, alongside the receive list, info, sub and
     * cancel paths in this class.
     */
    public static final String RECEIVE_ORDER_URL = "/au/task/receive/add";
    /**
     * Despite the ALI prefix, the path sits in the /au/weixin/oauth group, which it shares with
     * the Alipay and WeChat token paths below.
     */
    public static final String ALI_AUTH_INFO = "/au/weixin/oauth/auth/sign";
    //获取支付宝 用户ID 的接口
    public static final String ALI_BD_URL = "/au/weixin/oauth/alipay/token";
    /**
     * The WeChat sibling of ALI_BD_URL, differing only in the final path segments weixin/token
     * versus alipay/token.
     */
    public static final String WEIXIN_BD_URL = "/au/weixin/oauth/weixin/token";
    // 验证码修改手机号
    public static final String PHONE_BD_URL = "/au/users/upd/mobile";
    /**  收益（累计/冻结） 余额 **/
    public static final String ACCOUNT_CENTER_URL = "/au/users/money/my";
    /**  收支记录 收益记录 **/
    public static final String INCOME_AND_OUT_URL = "/au/users/capital/list";
    /**  利润 提现类型 income money **/
    public static final String MONEY_BUSINESS_TYPE = "/au/users/money/businesstype";
    /**  我的提现信息（审核中）**/
    public static final String TX_INFO_URL = "/au/users/withdrawals/info";
    /**  提现 **/
    public static final String TX_SUBMIT_URL = "/au/users/withdrawals/sub";
    /**  提现记录 **/
    public static final String TX_RECORD_LIST_URL = "/au/users/withdrawals/list";
    /**邀请好友 **/
    public static final String INVITE_URL = "/au/users/invite/data";
    /**
     * A list endpoint under /au/users/team, next to the invite data path above.
     */
    public static final String TEAM_URL = "/au/users/team/list";
    /**  我成功发送的短信数 **/
    public static final String USERS_SEND_SMS = "/au/users/send/sms";
    /**  注销**/
    public static final String ZHUXIAO_URL = "/au/users/cancel";
    /**  绑定实名 **/
    public static final String SHI_MING_URL = "/au/users/auth";
    /**  版本 **/
    public static final String VERSION_URL = "/system/appversion/check";
    /**  竞价推荐列表 **/
    public static final String RECOMMEND_LIST_URL = "/taskinfo/apptRecommendList";
    /**   分享信息 **/
    public static final String TASK_SHARE_INFO = "/taskinfo/share/info";
    /**   分享提交 **/
    public static final String TASK_SHARE_ADD = "/au/task/receive/share/add";
    /**   任务提交列表 **/
    public static final String RECEIVE_ORDER_LIST_URL = "/au/task/receivepub/list";
    /**   任务提交审核页详情 **/
    public static final String RECEIVE_ORDER_DETAIL_URL = "/au/task/receivepub/info";
    /**   任务提交审核专用-发单审核状态 **/
    public static final String RECEIVE_ORDER_STATUS_URL = "/au/task/receivepub/audit";
    /**   任务提交审核状态 **/
    public static final String RECEIVE_ORDER_SHENHE_URL = "/au/task/receivepub/audit";
    /**   web显示 **/
    public static final String WEB_URL = "/contens/base/classifyId/info";
    /**   设备注册 **/
    public static final String CLIENT_DEVICE_REGISTRATION_URL = "/users/client/register";
    /**   退出 **/
    public static final String LOGIN_OUT_URL = "/au/users/loginout";

    /**
     * A report-add path nested under /au/task/receive, so it belongs to the receive-record group
     * and not the taskinfo group.
     */
    public static final String SHEN_SU_URL = "/au/task/receive/report/add";
    /**
     * Has the same string as RECEIVE_ORDER_STATUS_URL and RECEIVE_ORDER_SHENHE_URL. Editing one of
     * the three does not change the others, even though all three currently reach one endpoint.
     */
    public static final String TASK_RECEIVEPUB_AUDIT = "/au/task/receivepub/audit";
    /**   用户修改密码 **/
    public static final String MODIFY_PWD_URL = "/au/users/updpwd";
    /**   用户取消交付需求 **/
    public static final String CANCEL_JF_URL = "/au/task/receive/sub/cancel";
    /**
     * Differs from CANCEL_JF_URL only by the missing /sub segment. It targets receive/cancel
     * rather than receive/sub/cancel, so the two must not be swapped.
     */
    public static final String CANCEL_RW_URL = "/au/task/receive/cancel";


}
