/*
 * Fetches a fixed area JSON file as an Observable and parses it into an AreaAllBean with Gson. The
 * request is built with OkGo as raw text, then given the scheduler transformer from HttpUtils,
 * then mapped to the bean.
 */
package com.zb.xiakebangbang.app.net;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableBody;
import com.zb.xiakebangbang.app.MyConstant;
import com.zb.xiakebangbang.app.bean.AreaAllBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpOtherUtils {

    /**
     * The URL is passed through MyConstant.host before use.
     */
    static final String areaUrl = MyConstant.host("https://area-config.oss.example/public/area.json");
    public static Observable<AreaAllBean> requestAddress() {
        return OkGo.<String>get(areaUrl)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .compose(HttpUtils.defaultScheduler())
                .map(new Function<String, AreaAllBean>() {
                    @Override
                    public AreaAllBean apply(String s) throws Exception {
                        // Malformed JSON makes Gson throw, and the map turns that into onError. A
                        // BaseObserver subscriber would show it as a parse error, because Gson's
                        // syntax exception extends JsonParseException.
                        return new Gson().fromJson(s, AreaAllBean.class);
                    }
                })
                ;
    }
}
