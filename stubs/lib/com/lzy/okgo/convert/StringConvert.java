// Stand-in for OkGo's (com.lzy.net:okgo) StringConvert, which no registry here serves: the response body as text.
package com.lzy.okgo.convert;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class StringConvert implements Converter<String> {
    @Override
    public String convertResponse(Response response) throws Exception {
        ResponseBody body = response.body();
        return body == null ? "" : body.string();
    }
}
