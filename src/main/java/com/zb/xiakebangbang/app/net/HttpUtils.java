/*
 * Wraps the app's server calls in one lazily built OkHttp, Retrofit and RxJava stack. getUtils
 * creates the single instance, and its constructor builds a client with a header interceptor and a
 * logging interceptor, a Retrofit instance on that client, and the MyService proxy that every
 * request method uses. Each request method calls one MyService method and subscribes the caller's
 * observer at once, so calling it starts the request. Most methods compose defaultBaseResult,
 * which runs the call on the io scheduler, delivers on the Android main thread and turns
 * BaseResult codes into items or ApiException errors. The others only switch threads and pass the
 * raw response body to the observer.
 */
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

    /**
     * Single shared instance, created on the first getUtils call; nothing in this class resets it
     * afterwards.
     */
    private static HttpUtils utils;
    /**
     * Retrofit uses this client, so both interceptors apply to every MyService call made through
     * this class.
     */
    private final OkHttpClient client;
    private final Retrofit retrofit;
    /**
     * Proxy built once from retrofit. It carries the base URL, Gson conversion and the Rx call
     * adapter for all request methods below.
     */
    private final MyService service;

    /**
     * Private so that instances come only from getUtils. The steps follow their dependencies:
     * logging interceptor, then client, then retrofit, then service, since each step needs the one
     * before it.
     */
    private HttpUtils() {

        //创建logging拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Debug builds log full request and response headers and bodies; other builds log nothing.
        // The logger is added after the header interceptor, so the request it logs already carries
        // the added headers.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        //添加公共请求参数拦截器

        //client
        client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            // Runs on every request, on the thread that executes the call. It rebuilds the request
            // with up to two extra headers and adds neither header when its source is absent; the
            // rest of the request is copied unchanged.
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder copy = original.newBuilder();
                // Login info is read on each request rather than cached, so a login or logout
                // takes effect on the next call. With no login info the ticket header is left off.
                LoginBean loginInfo = MainApplication.getLoginInfo();
                if(loginInfo != null) {
                    String ticket = loginInfo.getTicket();
                    copy.addHeader("C-User-ticket", ticket);
                }
                // The empty default stands for no stored client id, and the check below then skips
                // the header. MainApplication.sysSharedPreferences must already be set before the
                // first request is sent.
                String cid = MainApplication.sysSharedPreferences.getString("cClientId", "");
                if (cid != null && !"".equals(cid)) {
                    copy.addHeader("C-Client-id",cid);
                }
                // Only the rebuilt copy goes down the chain; the original request object is left
                // as it was.
                return chain.proceed(copy.build());
            }
        }).addInterceptor(interceptor).build();

        //retrofit
        retrofit = new Retrofit.Builder().client(client).baseUrl(MyConstant.host("https://api.taskhub.example")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

        // The returned implementation's methods give cold Observables: no request is sent until
        // something subscribes, and each new subscription sends its own request.
        service = retrofit.create(MyService.class);

    }

    /**
     * Thread switching only, with no checks on the response body. Work and disposal run on the io
     * scheduler, and results arrive on the Android main thread. The request methods that skip
     * defaultBaseResult write the subscribeOn/observeOn pair inline instead of using this.
     */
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

    /**
     * Thread switching plus result checks for every call whose body is a BaseResult. The checks
     * run in flatMap after observeOn, so they, the user reset and the bus post all happen on the
     * main thread. Order matters: a 401 is handled first even when success is true. A body passes
     * only when success is true and code is exactly 200, so success true with code 201, or success
     * false with code 200, ends in ApiException carrying msg.
     */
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
                                // A null body becomes an error built from the RESULT_NULL constant
                                // instead of reaching the observer as an item.
                                if(data == null){
                                    return Observable.error(new ApiException(ApiException.RESULT_NULL));
                                }else if(data.code == 401 ){
                                    // Stored user data is cleared before the error is emitted, so
                                    // the observer's onError runs after the reset.
                                    MainApplication.resetUserInfo();
                                    return Observable.error(new ApiException(data.msg));
                                }  else if(data.code == 403 || data.code == 407 ||data.code == 406 ||data.code == 412 ) {
                                    // these codes are reported to the UI as a dialog event
                                    RxBus.getDefault().post(new DialogStatusEvent(data.msg,data.code));
                                    // The bus post happens before the error. For these four codes
                                    // both the dialog event and the observer's onError happen.
                                    return Observable.error(new ApiException(data.msg));
                                } else if (data.success && data.code == 200) {
                                    // The whole BaseResult is passed on without unwrapping, so
                                    // observers read its fields themselves.
                                    return createBaseData(data);
                                } else {
                                    // Any other code, and a success flag of false, fails with the
                                    // server's message.
                                    return Observable.error(new ApiException(data.msg));
                                }
                            }
                        });

            }
        };
    }

    /**
     * Wraps an already received result in an Observable that emits it once and then completes, or
     * completes with no item for null. It is subscribed inside flatMap on the main thread, so
     * emission happens there. An exception thrown by the downstream onNext is caught and passed to
     * onError.
     */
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
        // The first call builds the whole client, retrofit and service stack; later calls return
        // that same instance.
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
        // getActiveNetworkInfo gives null when no network is active, which leaves the result
        // false. Otherwise the result is whether that network reports itself connected. The
        // context is used only to look up the system service.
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
    public void getBanner(final String blockId, final BaseObserver<BaseResult<List<BannerBean>>> baseObserver) {
        // Every request method below has this shape: build the call from service, compose
        // defaultBaseResult with the payload type written out, or switch threads inline, then
        // subscribe the caller's observer right away. Here blockId is passed through unchanged and
        // the payload is a list of banners.
        service.getBannerList(blockId).compose(HttpUtils.<List<BannerBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    //请求任务列表接口
    public void getTaskList(final Map<String, String> queryParamMap, final BaseObserver<BaseResult<BaseListResult<TaskListBean>>> baseObserver){
        // The map goes to the service unchanged; which entries it holds is up to the caller.
        service.getTaskList(queryParamMap).compose(HttpUtils.<BaseListResult<TaskListBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    //请求任务详情页接口
    public void getTaskDetails(String taskId,final BaseObserver<BaseResult<TaskDetailsBean>> baseObserver){
        // The payload is the task detail object, and it reaches the observer only when
        // defaultBaseResult's checks pass.
        service.getTaskDetails(taskId).compose(HttpUtils.<TaskDetailsBean>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * boothType is a Number and is passed through as given; the payload is a list.
     */
    public void getRecommendList(Number boothType,final BaseObserver<BaseResult<List<RecommendListBean>>> baseObserver){
        service.getRecommendList(boothType).compose(HttpUtils.<List<RecommendListBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * Takes no arguments. The type list arrives inside the BaseResult only when its code checks
     * pass.
     */
    public void getTaskType(final BaseObserver<BaseResult<List<TaskTypeBean>>> baseObserver){
        service.getTaskTypeList().compose(HttpUtils.<List<TaskTypeBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTaskTypeInfo(String typeId,final BaseObserver<BaseResult<TaskTypeBean>> baseObserver){
        service.getTaskTypeInfo(typeId).compose(HttpUtils.<TaskTypeBean>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * Accepts any Observer, not only BaseObserver, yet still gets the defaultBaseResult checks.
     * page and pageSize are passed as given, with no range check here.
     */
    public void getShangReceiveList(String status, int page, int pageSize,final Observer<BaseResult<BaseListResult<XsListBean>>> observer) {
        service.getShangReceiveList(status,page,pageSize).compose(HttpUtils.<BaseListResult<XsListBean>>defaultBaseResult()).subscribe(observer);
    }

    /**
     * No defaultBaseResult here: the observer gets TuiJianListBean directly. Server codes such as
     * 401 neither reset user info nor post dialog events, and only HTTP or parsing failures reach
     * onError.
     */
    public void getTuiJianList(String taskTypeId, String orderType, String sear, int page, int pageSize,final Observer<TuiJianListBean> observer) {
        service.getTuiJianList(taskTypeId,orderType, sear,page,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same paging arguments as getShangReceiveList, but the caller must supply a BaseObserver.
     */
    public void getPublishXSList(String status, int page, int pageSize ,final BaseObserver<BaseResult<BaseListResult<PublishXSBean>>> baseObserver) {
        service.getPublishXSList(status,page,pageSize).compose(HttpUtils.<BaseListResult<PublishXSBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * The login result comes back as LoginBean inside BaseResult. This class does not store it,
     * while the interceptor reads login info from MainApplication on later requests.
     */
    public void getLogin(String phone, String pass,final BaseObserver<BaseResult<LoginBean>> baseObserver){
        service.getLogin(phone,pass).compose(HttpUtils.<LoginBean>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * Checked through defaultBaseResult; the payload is the share info for the given id.
     */
    public void getTaskInfoShare(String id, final BaseObserver<BaseResult<TaskInfoShareBean>> baseObserver){
        service.getTaskInfoShare(id).compose(HttpUtils.<TaskInfoShareBean>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * Checked through defaultBaseResult; the payload is the add result for the given id.
     */
    public void getTaskShareAdd(String id, final BaseObserver<BaseResult<TaskInfoShareAddResultBean>> baseObserver){
        service.getTaskShareAdd(id).compose(HttpUtils.<TaskInfoShareAddResultBean>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * Raw path: the observer gets ForgetBean as sent, with no code checks or user reset.
     */
    public void getModifypassword(String oldPwd, String newPwd,final Observer<ForgetBean> observer) {
        service.getModifypassword(oldPwd,newPwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Mobile, sms code and new password go to the service in that order; the raw ForgetBean
     * reaches the observer.
     */
    public void getForget(String mobile, String smsCode, String pwd,final Observer<ForgetBean> observer) {
        service.getForget(mobile,smsCode,pwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The five profile values go to the server as strings in this order, and the raw
     * BaseResultBean reaches the observer without code checks.
     */
    public void updUserSetting(String nickName, String avatarUrl, String areaCode, String sex, String birthDay,final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        service.updUserSetting(nickName,avatarUrl,areaCode,sex,birthDay).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Calls service.getModifypassword exactly as getModifypassword does, so both behave the same
     * and deliver the raw ForgetBean.
     */
    public void getModifyPass(String oldPwd, String newPwd,final Observer<ForgetBean> observer) {
        service.getModifypassword(oldPwd,newPwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Raw path: OneKeyBean reaches the observer without the BaseResult code checks.
     */
    public void getOneKey(String accessToken, String outId,final Observer<OneKeyBean> observer) {
        service.getOneKey(accessToken,outId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Checked through defaultBaseResult; the id selects the web content returned as WebBean.
     */
    public void getWeb(String id, final BaseObserver<BaseResult<WebBean>> baseObserver) {
        service.getWeb(id).compose(HttpUtils.<WebBean>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * Raw path: XSPublishDetailBean reaches the observer unchecked.
     */
    public void getXSPublishDetail(String receiveId,final Observer<XSPublishDetailBean> observer) {
        service.getXSPublishDetail(receiveId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The token is passed as an argument in addition to the ticket header that the interceptor
     * adds. The payload is typed only as Object.
     */
    public void getLoginOut(String token,final BaseObserver<BaseResult<Object>> baseObserver) {
        service.getLoginOut(token).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * Same shape as getLoginOut: a token argument, the defaultBaseResult checks and an Object
     * payload.
     */
    public void getZhuXiao(String token,final BaseObserver<BaseResult<Object>> baseObserver) {
        service.getZhuXiao(token).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * The payload type is the nested UserCenterBean.DataBean, not UserCenterBean itself.
     */
    public void getUserCenter(String token,final BaseObserver<BaseResult<UserCenterBean.DataBean>> baseObserver) {
        service.getUserCenter(token).compose(HttpUtils.<UserCenterBean.DataBean>defaultBaseResult()).subscribe(baseObserver);
    }

    //系统公告
    public void getSystemNotice(int pageNum, int pageSize,final BaseObserver<BaseResult<BaseListResult<SystemCenterBean>>> baseObserver){
        // Paged with pageNum and pageSize as given; the list payload is wrapped in BaseListResult.
        service.getSystemNotice(pageNum,pageSize).compose(HttpUtils.<BaseListResult<SystemCenterBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * The type string and the paging values are passed through unchanged to the help center list
     * call.
     */
    public void getHelpCenter(String type, int page, int pageSize,final BaseObserver<BaseResult<BaseListResult<HelpCenterBean>>> baseObserver){
        service.getHelpCenter(type, page, pageSize).compose(HttpUtils.<BaseListResult<HelpCenterBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * Fetches one notice by id; the payload is NoticeAndHelpCenterBean.
     */
    public void getNotice(String id,final BaseObserver<BaseResult<NoticeAndHelpCenterBean>> baseObserver){
        service.getNotice(id).compose(HttpUtils.<NoticeAndHelpCenterBean>defaultBaseResult()).subscribe(baseObserver);
    }

    //注册接口
    public void getRegister(String mobile, String pass,String smsCode,String inviteCode,final BaseObserver<BaseResult<RegisterBean>> baseObserver){
        // inviteCode is passed through as given; what happens with an empty value is decided by
        // the server, not here.
        service.getRegister(mobile,pass,smsCode,inviteCode).compose(HttpUtils.<RegisterBean>defaultBaseResult()).subscribe(baseObserver);
    }

    /**
     * Sends the four device and client values as given and returns the raw CdrBean without code
     * checks.
     */
    public void getCdr(String deviceType,String clientType,String clientId,String clientVersion,final Observer<CdrBean> observer) {
        service.getCdr(deviceType,clientType,clientId,clientVersion).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //任务发布接口
    public void getTaskDistribution(String id, String taskTypeId, String title, String projectName, String limitClient, String timeInterval, String receiveDeliverCycle, String receiveAuditCycle, String unitPrice,
                                    String startTime, String endTimeHouse, String isOrientation, String taskCount, String taskStepJsonArray, String areaCodeList, String describes, String contentHttpUrl, String contentImgUrl, String maxUnitPrice,final BaseObserver<BaseResult<TaskAddResultBean>> baseObserver){
        // The 19 string arguments are positional and must stay in the same order as the service
        // method's parameters. All of them share one type, so a swap would still compile.
        // taskStepJsonArray and areaCodeList are sent as strings the caller has already built.
        service.getTaskDistribution(id,taskTypeId,title,projectName,limitClient,timeInterval,receiveDeliverCycle,receiveAuditCycle,unitPrice,startTime,endTimeHouse,isOrientation,taskCount,taskStepJsonArray,areaCodeList,describes,contentHttpUrl,contentImgUrl,maxUnitPrice)
        .compose(HttpUtils.<TaskAddResultBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getUsersTaskDetail(String taskId,final BaseObserver<BaseResult<TaskDetailBean>> baseObserver){
        // The payload is TaskDetailBean, a different type from the TaskDetailsBean that
        // getTaskDetails returns.
        service.getUsersTaskDetail(taskId).compose(HttpUtils.<TaskDetailBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getShiMing(String merchantType, String principalCertType, String principalPerson, String principalIdCardStartDate, String principalIdCardEndDate, String principalIdCardNo, String principalIdCardPortraitPhoto, String principalIdCardNationalEmblemPhoto, String principalIdCardLongTerm, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        // Nine string values go to service.getShiMing in this order. The same positional rule as
        // getTaskDistribution applies, and the raw BaseResultBean goes to the observer.
        service.getShiMing(merchantType,principalCertType,principalPerson,principalIdCardStartDate,principalIdCardEndDate,principalIdCardNo, principalIdCardPortraitPhoto,principalIdCardNationalEmblemPhoto,principalIdCardLongTerm).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //谁都可接接单
    public void getReceiveOrder(String taskId, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        // Raw path: the result of taking the order reaches the observer without the code checks in
        // defaultBaseResult.
        service.getReceiveOrder(taskId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitTask(String receiveId, String stepJsonArray, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        // stepJsonArray is sent as one string built by the caller; nothing here checks its shape.
        service.submitTask(receiveId,stepJsonArray).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Checked through defaultBaseResult; the payload is the detail for receiveId.
     */
    public void getReceiveOrderDetail(String receiveId,final BaseObserver<BaseResult<ReceiveOrderDetailBean>> baseObserver ){
        service.getReceiveOrderDetail(receiveId).compose(HttpUtils.<ReceiveOrderDetailBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getSheHeStatus(String id, String auditStatus, String auditRemarks, String auditFailImgs, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        // Raw path, unlike getReceiveShenHeStatus, which sends the same four values through
        // defaultBaseResult.
        service.getSheHeStatus(id,auditStatus,auditRemarks,auditFailImgs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //收支明细
    public void getIncomeAndOut(String fromUsersLevel, String businessTypesId, String businessTypesAttr, int pageNum, int pageSize,final Observer<BaseResult<BaseListResult<IncomeAndOutBean>>> observer) {
        // Takes a plain Observer but is composed with defaultBaseResult, so 401 and the dialog
        // codes are handled as for BaseObserver calls.
        service.getIncomeAndOut(fromUsersLevel,businessTypesId,businessTypesAttr,pageNum,pageSize).compose(HttpUtils.<BaseListResult<IncomeAndOutBean>>defaultBaseResult()).subscribe(observer);
    }

    public void getPay(String payChannel, String payAmount,final BaseObserver<BaseResult<PayBean>> observer) {
        // Checked through defaultBaseResult and returns PayBean, while getWechatPay below, with
        // the same two arguments, returns its bean unchecked.
        service.getPay(payChannel,payAmount).compose(HttpUtils.<PayBean>defaultBaseResult()).subscribe(observer);
    }

    public void getWechatPay(String payChannel, String payAmount,final Observer<WechatPayFirstSignatureBean> observer) {
        // Raw path: WechatPayFirstSignatureBean reaches the observer as sent by the server.
        service.getWechatPay(payChannel,payAmount).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSms(String mobile, String type, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        // Argument order is mobile then type. The raw BaseResultBean is delivered without code
        // checks.
        service.getSms(mobile,type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSmsLogin(String mobile, String code, final BaseObserver<BaseResult<LoginBean>> baseObserver){
        // Same LoginBean payload and checks as getLogin, using an sms code in place of a password.
        service.getSmsLogin(mobile,code).compose(HttpUtils.<LoginBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void sendUsersSmsCode(String type,String mobile,final BaseObserver<BaseResult<Object>> baseObserver){
        // Argument order is type then mobile, the reverse of getSms, and it is passed to the
        // service in that order.
        service.sendUsersSmsCode(type,mobile).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getPhoneBD(String oldMobile, String oldMobileCode, String newMobile, String newMobileCode, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        // Old and new mobile numbers each travel with their own code, in this order; the raw
        // result is delivered.
        service.getPhoneBD(oldMobile,oldMobileCode,newMobile,newMobileCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWXBD(String code, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        // The code string is passed through; the raw BaseResultBean is delivered.
        service.getWXBD(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //app+支付宝绑定
    public void getAliBD(String authCode, final BaseObserver<BaseResult<Object>>  baseObserver){
        // Calls service.getALIBD; the payload is typed only as Object.
        service.getALIBD(authCode).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);

    }

    //支付宝授权信息
    public void getAlipayAuthInfo(final BaseObserver<BaseResult<AlipayAuthInfoBean>>  baseObserver){
        // Takes no arguments; the auth info reaches the observer only when the code checks pass.
        service.getAlipayAuthInfo().compose(HttpUtils.<AlipayAuthInfoBean>defaultBaseResult()).subscribe(baseObserver);

    }

    public void getUserInfo(String token,final BaseObserver<BaseResult<UserInfoBean>>  baseObserver){
        // The token is passed explicitly alongside the interceptor's ticket header.
        service.getUserInfo(token).compose(HttpUtils.<UserInfoBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTXInfo(String token, final BaseObserver<BaseResult<TxInfoBean>>  baseObserver){
        // The token is passed explicitly; the payload is TxInfoBean.
        service.getTXInfo(token).compose(HttpUtils.<TxInfoBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTXSubmit(String id, String money, final BaseObserver<BaseResult<Object>> baseObserver) {
        // money is a String passed unchanged; no parsing or validation happens here.
        service.getTXSubmit(id,money).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getShenSu(String taskReceiveId, String contents, String failImgs,final BaseObserver<BaseResult<Object>> baseObserver){
        // failImgs is a single string built by the caller; the payload is typed as Object.
        service.getShenSu(taskReceiveId,contents,failImgs).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getShenHeStatus(String id, String auditStatus,final BaseObserver<BaseResult<Object>> baseObserver){
        // Two-argument audit call, checked through defaultBaseResult.
        service.getShenHeStatus(id,auditStatus).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTaskPayInfoResult(String taskId, final BaseObserver<BaseResult<TaskPayInfoResultBean>> baseObserver){
        // Checked through defaultBaseResult; the payload is the pay info result for taskId.
        service.getTaskPayInfoResult(taskId).compose(HttpUtils.<TaskPayInfoResultBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void receivepubAudit(String id,String auditStatus,String auditRemarks,String auditFailImgs, final BaseObserver<BaseResult<Object>> baseObserver){
        // Same four audit values as getReceiveShenHeStatus, sent to a different service method.
        service.receivepubAudit(id,auditStatus,auditRemarks,auditFailImgs).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getCancelRW(String receiveId,final BaseObserver<BaseResult<Object>> baseObserver){
        // Checked through defaultBaseResult for receiveId; the payload is typed as Object.
        service.getCancelRW(receiveId).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getCancelJF(String receiveId,final BaseObserver<BaseResult<Object>> baseObserver){
        // Same shape as getCancelRW, calling service.getCancelJF instead.
        service.getCancelJF(receiveId).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getInvite(String token, final BaseObserver<BaseResult<InviteFrendBean>> baseObserver) {
        // The token is passed explicitly; the payload is InviteFrendBean.
        service.getInvite(token).compose(HttpUtils.<InviteFrendBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getCheckCode(String mobile, String smsCode, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        // Raw path: the result of checking the code is delivered without the defaultBaseResult
        // checks.
        service.getCheckCode(mobile,smsCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void requestTaskPay(String taskId, final Observer<com.zb.xiakebangbang.app.bean.BaseResultBean> observer) {
        // Raw path for taskId, while getTaskPayInfoResult for the same id goes through the checks.
        service.requestTaskPay(taskId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAmountCenter(String token, final Observer<AmountCenterCenterBean> observer) {
        // Raw path: AmountCenterCenterBean reaches the observer as sent.
        service.getAmountCenter(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getReceiveOrderList(String taskId,String status,int pageNum,int pageSize,final BaseObserver<BaseResult<BaseListResult<ReceiveOrderBean>>> baseObserver){
        // taskId, status and the paging values are passed as given; the list is wrapped in
        // BaseListResult.
        service.getReceiveOrderList(taskId,status,pageNum,pageSize).compose(HttpUtils.<BaseListResult<ReceiveOrderBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getReceiveShenHeStatus(String id, String auditStatus, String auditRemarks, String auditFailImgs,final BaseObserver<BaseResult<Object>> baseObserver) {
        // Checked counterpart of getSheHeStatus, with the same four string values.
        service.getReceiveShenHeStatus(id,auditStatus,auditRemarks,auditFailImgs).compose(HttpUtils.<Object>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getMoneyBusinesstype(final BaseObserver<BaseResult<List<AccountBusinessTypeListBean>>> baseObserver) {
        // Takes no arguments; the payload is a list of business types.
        service.getMoneyBusinesstype().compose(HttpUtils.<List<AccountBusinessTypeListBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTeam(int level, int pageNum, int pageSize,final BaseObserver<BaseResult<BaseListResult<TeamBean>>> baseObserver) {
        // level is passed as an int alongside the paging values.
        service.getTeam(level,pageNum,pageSize).compose(HttpUtils.<BaseListResult<TeamBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    public void getTxRecordList(String token, int page, int pageSize, final BaseObserver<BaseResult<BaseListResult<TxRecordListBean>>> baseObserver) {
        // The token is passed explicitly together with the paging values.
        service.getTxRecordList(token, page, pageSize).compose(HttpUtils.<BaseListResult<TxRecordListBean>>defaultBaseResult()).subscribe(baseObserver);
    }

    //版本更新
    public void getVersion(String versionCode, String appType, String channelType, final BaseObserver<BaseResult<VersionBean>> baseObserver) {
        // Checked version query: a 401 or a dialog code triggers the reset or the bus post before
        // onError.
        service.getVersion(versionCode, appType, channelType).compose(HttpUtils.<VersionBean>defaultBaseResult()).subscribe(baseObserver);
    }

    public void checkVersion(String versionCode, String appType, String channelType, final Observer<BaseResult<VersionBean>> baseObserver) {
        // Calls the same service.getVersion as getVersion but skips defaultBaseResult. The
        // observer gets the BaseResult even when code is not 200 or success is false, for example
        // a 401 arrives as an ordinary item and no user reset happens.
        service.getVersion(versionCode, appType, channelType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
}
