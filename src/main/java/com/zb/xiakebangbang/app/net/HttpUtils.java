package com.zb.xiakebangbang.app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.application.MainApplication;
import com.zb.xiakebangbang.app.bean.AccountBusinessTypeListBean;
import com.zb.xiakebangbang.app.bean.AlipayAuthInfoBean;
import com.zb.xiakebangbang.app.bean.AmountCenterCenterBean;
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
import com.zb.xiakebangbang.app.config.BuildConfig;
import com.zb.xiakebangbang.app.pay.WechatPayFirstSignatureBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * okhttp+retrofit+rxjava+logintrcticpter
 */
public class HttpUtils {

    private static HttpUtils utils;
    private final OkHttpClient client;
    private final Retrofit retrofit;
    private final MyService service;

    private HttpUtils() {

        //创建logging拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        //添加公共请求参数拦截器

        //client
        client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder copy = original.newBuilder();
                LoginBean loginInfo = MainApplication.getLoginInfo();
                if(loginInfo != null) {
                    String ticket = loginInfo.getTicket();
                    copy.addHeader("C-User-ticket", ticket);
                }
                String cid = MainApplication.sysSharedPreferences.getString("cClientId", "");
                if (cid != null && !"".equals(cid)) {
                    copy.addHeader("C-Client-id",cid);
                }
                Request request = copy.build();
                Response response = chain.proceed(request);
                return response;
            }
        }).addInterceptor(interceptor).build();

        //retrofit
        retrofit = new Retrofit.Builder().client(client).baseUrl(MyConstant.host("https://api.taskhub.example")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

        service = retrofit.create(MyService.class);

    }

    public static <T> ObservableTransformer<T, T> defaultScheduler() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .unsubscribeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<BaseResult<T>, BaseResult<T>> defaultBaseResult(){
        return new ObservableTransformer<BaseResult<T>, BaseResult<T>>() {
            @Override
            public ObservableSource<BaseResult<T>> apply(Observable<BaseResult<T>> upstream) {
                return upstream
                        .unsubscribeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Function<BaseResult<T>, ObservableSource<BaseResult<T>>>() {
                            @Override
                            public ObservableSource<BaseResult<T>> apply(BaseResult<T> data) throws Exception {
                                if(data == null){
                                    return Observable.error(new ApiException(100));
                                }else if(data.code == 401 ){
                                    MainApplication.resetUserInfo();
                                    return Observable.error(new ApiException(data.msg));
                                }  else if(data.code == 403 || data.code == 407 ||data.code == 406 ||data.code == 412 ) {
                                    // these codes are reported to the UI as a dialog event
                                    RxBus.getDefault().post(new DialogStatusEvent(data.msg,data.code));
                                    return Observable.error(new ApiException(data.msg));
                                } else if (data.success && data.code == 200) {
                                    return createBaseData(data);
                                } else {
                                    return Observable.error(new ApiException(data.msg));
                                }
                            }
                        });

            }
        };
    }

    private static <T> Observable<BaseResult<T>> createBaseData(final BaseResult<T> data) {
        return  Observable.create(new ObservableOnSubscribe<BaseResult<T>>() {

            @Override
            public void subscribe(ObservableEmitter<BaseResult<T>> e) throws Exception {
                try {
                    if(data == null){
                        e.onComplete();
                    }else{
                        e.onNext(data);
                        e.onComplete();
                    }
                }catch (Exception e1){
                    e.onError(e1);
                }
            }
        });
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static HttpUtils getUtils() {
        if (utils == null) {
            utils = new HttpUtils();
        }
        return utils;
    }

    /**
     * 实现判断网络连接
     *
     * @param context
     * @return
     */
    public boolean isNet(Context context) {
        boolean netCanUse = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null) {
            netCanUse = info.isConnected();
        }
        if (netCanUse) {
            return true;
        } else {
            return false;
        }
    }

    //Banner关联接口
    public void getBanner(final String position, final BaseObserver<BaseResult<List<BannerBean>>> baseObserver) {
        service.getBannerList(position).compose(HttpUtils.<List<BannerBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    //请求任务列表接口
    public void getTaskList(final Map<String, String> queryParamMap, final BaseObserver<BaseResult<BaseListResult<TaskListBean>>> baseObserver){
        service.getTaskList(queryParamMap).compose(HttpUtils.<BaseListResult<TaskListBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    //请求任务详情页接口
    public void getTaskDetails(String taskId,final BaseObserver<BaseResult<TaskDetailsBean>> baseObserver){
        service.getTaskDetails(taskId).compose(HttpUtils.<TaskDetailsBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getRecommendList(Number num,final BaseObserver<BaseResult<List<RecommendListBean>>> baseObserver){
        service.getRecommendList(num).compose(HttpUtils.<List<RecommendListBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTaskType(final BaseObserver<BaseResult<List<TaskTypeBean>>> baseObserver){
        service.getTaskTypeList().compose(HttpUtils.<List<TaskTypeBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTaskTypeInfo(String typeId,final BaseObserver<BaseResult<TaskTypeBean>> baseObserver){
        service.getTaskTypeInfo(typeId).compose(HttpUtils.<TaskTypeBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getShangReceiveList(String status, int page, int pageSize,final Observer<BaseResult<BaseListResult<XsListBean>>> observer) {
        service.getShangReceiveList(status,page,pageSize).compose(HttpUtils.<BaseListResult<XsListBean>>defaultBaseResult()).subscribe(observer);
    }

    public void getTuiJianList(String phone, String code, String password, int page, int pageSize,final Observer<TuiJianListBean> observer) {
        service.getTuiJianList(phone,code, password,page,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPublishXSList(String status, int page, int pageSize ,final BaseObserver<BaseResult<BaseListResult<PublishXSBean>>> baseObserver) {
        service.getPublishXSList(status,page,pageSize).compose(HttpUtils.<BaseListResult<PublishXSBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getLogin(String phone, String pass,final BaseObserver<BaseResult<LoginBean>> baseObserver){
        service.getLogin(phone,pass).compose(HttpUtils.<LoginBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTaskInfoShare(String id, final BaseObserver<BaseResult<TaskInfoShareBean>> baseObserver){
        service.getTaskInfoShare(id).compose(HttpUtils.<TaskInfoShareBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTaskShareAdd(String id, final BaseObserver<BaseResult<TaskInfoShareAddResultBean>> baseObserver){
        service.getTaskShareAdd(id).compose(HttpUtils.<TaskInfoShareAddResultBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getModifypassword(String id, String pass,final Observer<ForgetBean> observer) {
        service.getModifypassword(id,pass).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getForget(String phone, String password, String pass,final Observer<ForgetBean> observer) {
        service.getForget(phone,password,pass).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void updUserSetting(String nickName, String avatarUrl, String gender, String city, String language,final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        service.updUserSetting(nickName,avatarUrl,gender,city,language).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getModifyPass(String id, String pass,final Observer<ForgetBean> observer) {
        service.getModifypassword(id,pass).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOneKey(String phone, String pass,final Observer<OneKeyBean> observer) {
        service.getOneKey(phone,pass).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWeb(String id, final BaseObserver<BaseResult<WebBean>> baseObserver) {
        service.getWeb(id).compose(HttpUtils.<WebBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getXSPublishDetail(String orderId,final Observer<XSPublishDetailBean> observer) {
        service.getXSPublishDetail(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getLoginOut(String classify,final BaseObserver<BaseResult<Object>> baseObserver) {
        service.getLoginOut(classify).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getZhuXiao(String classify,final BaseObserver<BaseResult<Object>> baseObserver) {
        service.getZhuXiao(classify).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getUserCenter(String id,final BaseObserver<BaseResult<UserCenterBean.DataBean>> baseObserver) {
        service.getUserCenter(id).compose(HttpUtils.<UserCenterBean.DataBean>defaultBaseResult()).subscribe(baseObserver);
    }

    //系统公告
    public void getSystemNotice(int pageNum, int pageSize,final BaseObserver<BaseResult<BaseListResult<SystemCenterBean>>> baseObserver){
        service.getSystemNotice(pageNum,pageSize).compose(HttpUtils.<BaseListResult<SystemCenterBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getHelpCenter(String type, int page, int pageSize,final BaseObserver<BaseResult<BaseListResult<HelpCenterBean>>> baseObserver){
        service.getHelpCenter(type, page, pageSize).compose(HttpUtils.<BaseListResult<HelpCenterBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getNotice(String id,final BaseObserver<BaseResult<NoticeAndHelpCenterBean>> baseObserver){
        service.getNotice(id).compose(HttpUtils.<NoticeAndHelpCenterBean>defaultBaseResult()).subscribe(baseObserver);
    }

    //注册接口
    public void getRegister(String mobile, String pass,String inviteCode,String password,final BaseObserver<BaseResult<RegisterBean>> baseObserver){
        service.getRegister(mobile,pass,inviteCode,password).compose(HttpUtils.<RegisterBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getCdr(String classify,String wordKey,String phone,String email,final Observer<CdrBean> observer) {
        service.getCdr(classify,wordKey,phone,email).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //任务发布接口
    public void getTaskDistribution(String title, String content, String type, String distributionType, String num, String email, String phone, String cycles, String appointment,
                                    String commentsAppealed, String has_diff_questions, String questionOne, String questionTwo, String questionThree, String lat, String lng, String order_sn, String industryId, String areaRestriction,final BaseObserver<BaseResult<TaskAddResultBean>> baseObserver){
        service.getTaskDistribution(title,content,type,distributionType,num,email,phone,cycles,appointment,commentsAppealed,has_diff_questions,questionOne,questionTwo,questionThree,lat,lng,order_sn,industryId,areaRestriction)
        .compose(HttpUtils.<TaskAddResultBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getUsersTaskDetail(String taskId,final BaseObserver<BaseResult<TaskDetailBean>> baseObserver){
        service.getUsersTaskDetail(taskId).compose(HttpUtils.<TaskDetailBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getShiMing(String name, String idCard, String payType, String number, String mobile, String smsCode, String payPassword, String userId, String token, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        service.getShiMing(name,idCard,payType,number,mobile,smsCode, payPassword,userId,token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //谁都可接接单
    public void getReceiveOrder(String taskId, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        service.getReceiveOrder(taskId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitTask(String taskId, String content, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        service.submitTask(taskId,content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getReceiveOrderDetail(String taskId,final BaseObserver<BaseResult<ReceiveOrderDetailBean>> baseObserver ){
        service.getReceiveOrderDetail(taskId).compose(HttpUtils.<ReceiveOrderDetailBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getSheHeStatus(String taskId, String shenHeLeiXing, String shenHeJieGuo, String reson, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        service.getSheHeStatus(taskId,shenHeLeiXing,shenHeJieGuo,reson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //收支明细
    public void getIncomeAndOut(String transactionType, String startDate, String endDate, int pageNum, int pageSize,final Observer<BaseResult<BaseListResult<IncomeAndOutBean>>> observer) {
        service.getIncomeAndOut(transactionType,startDate,endDate,pageNum,pageSize).compose(HttpUtils.<BaseListResult<IncomeAndOutBean>>defaultBaseResult()).subscribe(observer);
    }

    public void getPay(String orderId, String payMethod,final BaseObserver<BaseResult<PayBean>> observer) {
        service.getPay(orderId,payMethod).compose(HttpUtils.<PayBean>defaultBaseResult()).subscribe(observer);
    }

    public void getPay1(String orderId, String payMethod,final Observer<WechatPayFirstSignatureBean> observer) {
        service.getPay1(orderId,payMethod).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSms(String mobile, String type, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        service.getSms(mobile,type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSmsLogin(String code, String mobile, final BaseObserver<BaseResult<LoginBean>> baseObserver){
        service.getSmsLogin(code,mobile).compose(HttpUtils.<LoginBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void sendUsersSmsCode(String mobile,String type,final BaseObserver<BaseResult<Object>> baseObserver){
        service.sendUsersSmsCode(mobile,type).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getPhoneBD(String mobile, String smsCode, String unionId, String accessToken, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        service.getPhoneBD(mobile,smsCode,unionId,accessToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWXBD(String openId, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        service.getWXBD(openId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //app+支付宝绑定
    public void getAliBD(String authCode, final BaseObserver<BaseResult<Object>>  baseObserver){
        service.getALIBD(authCode).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);

    }

    //支付宝授权信息
    public void getAlipayAuthInfo(final BaseObserver<BaseResult<AlipayAuthInfoBean>>  baseObserver){
        service.getAlipayAuthInfo().compose(HttpUtils.<AlipayAuthInfoBean>defaultBaseResult()).subscribe(baseObserver);

    }

    public void getUserInfo(String userId,final BaseObserver<BaseResult<UserInfoBean>>  baseObserver){
        service.getUserInfo(userId).compose(HttpUtils.<UserInfoBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTXInfo(String classify, final BaseObserver<BaseResult<TxInfoBean>>  baseObserver){
        service.getTXInfo(classify).compose(HttpUtils.<TxInfoBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTXSubmit(String id, String money, final BaseObserver<BaseResult<Object>> baseObserver) {
        service.getTXSubmit(id,money).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getShenSu(String userId, String taskId, String reason,final BaseObserver<BaseResult<Object>> baseObserver){
        service.getShenSu(userId,taskId,reason).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getShenHeStatus(String factoryId, String BK_01,final BaseObserver<BaseResult<Object>> baseObserver){
        service.getShenHeStatus(factoryId,BK_01).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTaskPayInfoResult(String taskId, final BaseObserver<BaseResult<TaskPayInfoResultBean>> baseObserver){
        service.getTaskPayInfoResult(taskId).compose(HttpUtils.<TaskPayInfoResultBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void receivepubAudit(String taskId,String status,String auditReason,String bk_02, final BaseObserver<BaseResult<Object>> baseObserver){
        service.receivepubAudit(taskId,status,auditReason,bk_02).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getCancelRW(String userId,final BaseObserver<BaseResult<Object>> baseObserver){
        service.getCancelRW(userId).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getCancelJF(String userId,final BaseObserver<BaseResult<Object>> baseObserver){
        service.getCancelJF(userId).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getInvite(String id, final BaseObserver<BaseResult<InviteFrendBean>> baseObserver) {
        service.getInvite(id).compose(HttpUtils.<InviteFrendBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getCheckCode(String code, String invitedCode, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        service.getCheckCode(code,invitedCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void requestTaskPay(String taskPay, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        service.requestTaskPay(taskPay).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAmountCenter(String classify, final Observer<AmountCenterCenterBean> observer) {
        service.getAmountCenter(classify).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getReceiveOrderList(String unionId,String status,int pageNum,int pageSize,final BaseObserver<BaseResult<BaseListResult<ReceiveOrderBean>>> baseObserver){
        service.getReceiveOrderList(unionId,status,pageNum,pageSize).compose(HttpUtils.<BaseListResult<ReceiveOrderBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getReceiveShenHeStatus(String taskId, String shenHeLeiXing, String shenHeJieGuo, String reason,final BaseObserver<BaseResult<Object>> baseObserver) {
        service.getReceiveShenHeStatus(taskId,shenHeLeiXing,shenHeJieGuo,reason).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getMoneyBusinesstype(final BaseObserver<BaseResult<List<AccountBusinessTypeListBean>>> baseObserver) {
        service.getMoneyBusinesstype().compose(HttpUtils.<List<AccountBusinessTypeListBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTeam(int level, int pageNum, int pageSize,final BaseObserver<BaseResult<BaseListResult<TeamBean>>> baseObserver) {
        service.getTeam(level,pageNum,pageSize).compose(HttpUtils.<BaseListResult<TeamBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTxRecordList(String id, int page, int pageSize, final BaseObserver<BaseResult<BaseListResult<TxRecordListBean>>> baseObserver) {
        service.getTxRecordList(id, page, pageSize).compose(HttpUtils.<BaseListResult<TxRecordListBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    //版本更新
    public void getVersion(String os, String version_code, String liuliang, final BaseObserver<BaseResult<VersionBean>> baseObserver) {
        service.getVersion(os, version_code, liuliang).compose(HttpUtils.<VersionBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void checkVersion(String os, String version_code, String liuliang, final Observer<BaseResult<VersionBean>> baseObserver) {
        service.getVersion(os, version_code, liuliang).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
}
