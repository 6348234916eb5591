// Replacement for the stark.common library's resource API client, which no registry serves: HTTP GET with org.json parsing; the system property stk.api.host replaces the URL's scheme, host and port.
package stark.common.api;

import com.blankj.utilcode.util.ConvertUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import stark.common.base.ResultCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

/**
 * Answers are {"code":0,"msg":"...","data":[...]}; a non-zero code is an error with its msg.
 */
public class StkApi {

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /** Answers a list of StkChildResourceBean: the tag's child tags, each with that page of resources. */
    public static void getChildTagResourceList(String url, Map<String, String> params, ResultCallback callback) {
        request(url, params, callback, true);
    }

    /** Answers a list of StkResourceBean: that page of the tag's resources. */
    public static void getTagResourceList(String url, Map<String, String> params, ResultCallback callback) {
        request(url, params, callback, false);
    }

    private static void request(String url, Map<String, String> params, ResultCallback callback, boolean childTags) {
        Observable.fromCallable(() -> {
                    JSONArray data = get(url, params).getJSONArray("data");
                    List<Object> list = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject o = data.getJSONObject(i);
                        list.add(childTags ? new StkChildResourceBean(o.getString("hashid"), o.getString("alias"),
                                resources(o.getJSONArray("resource"))) : resource(o));
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> callback.onResult(true, "", list),
                        e -> callback.onResult(false, e.getMessage(), null));
    }

    private static JSONObject get(String url, Map<String, String> params) throws Exception {
        String host = System.getProperty("stk.api.host");
        if (host != null) {
            url = url.replaceFirst("^[a-zA-Z]+://[^/]+", host);
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            query.append(query.length() == 0 ? "?" : "&").append(entry.getKey()).append("=")
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
        try {
            JSONObject json = new JSONObject(ConvertUtils.inputStream2String(connection.getInputStream(), "UTF-8"));
            if (json.getInt("code") != 0) {
                throw new IOException(json.getString("msg"));
            }
            return json;
        } finally {
            connection.disconnect();
        }
    }

    private static List<StkResourceBean> resources(JSONArray array) throws Exception {
        List<StkResourceBean> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(resource(array.getJSONObject(i)));
        }
        return list;
    }

    private static StkResourceBean resource(JSONObject o) throws Exception {
        return new StkResourceBean(o.getString("name"), o.getString("desc"), o.getString("thumbnail_url"), o.getString("read_url"));
    }
}
