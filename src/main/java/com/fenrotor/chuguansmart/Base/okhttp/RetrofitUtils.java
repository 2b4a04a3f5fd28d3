/*
 * Holds one lazily built Retrofit service for the platform's address and rebuilds it when that
 * address changes. Form and upload calls come back as DHttpReturn through the private converter;
 * GET calls come back as a raw String through the scalars converter.
 */
package com.fenrotor.chuguansmart.Base.okhttp;

import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit 请求平台: the paths are relative to AppUri.Platform.SERVICE_PATH, the replies are read
 * by DHttpReturn.
 */
public class RetrofitUtils {
    private static RetrofitUtils mRetrofitUtils;
    private ApiService mApiService;
    private String mS_baseUrl;

    private RetrofitUtils() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized RetrofitUtils getInstance() {
        if (mRetrofitUtils == null) {
            mRetrofitUtils = new RetrofitUtils();
        }
        return mRetrofitUtils;
    }

    /**
     * Built again when the platform's address (a setting) has changed.
     */
    public synchronized ApiService getService() {
        // The first call finds mS_baseUrl null and builds the service; later calls rebuild it only
        // when SERVICE_PATH holds a different string.
        if (mApiService == null || !AppUri.Platform.SERVICE_PATH.equals(mS_baseUrl)) {
            mS_baseUrl = AppUri.Platform.SERVICE_PATH;
            // Retrofit requires the base URL to end in a slash, which SERVICE_PATH does, and the
            // relative @Url paths resolve against it. Converters are tried in the order added, so
            // DHttpReturnFactory gets the first chance and the scalars converter handles String.
            // The call adapter from create() runs each request on the thread that subscribes.
            mApiService = new Retrofit.Builder()
                    .baseUrl(mS_baseUrl)
                    .addConverterFactory(new DHttpReturnFactory())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return mApiService;
    }

    public interface ApiService {
        /**
         * 表单请求 api/*.ashx
         */
        @FormUrlEncoded
        @POST
        Observable<DHttpReturn> requestData(@Url String path, @FieldMap Map<String, String> map);

        /**
         * 读取平台的文件 (w/...)
         */
        @GET
        Observable<String> requestData_GET(@Url String path, @QueryMap Map<String, String> map);

        /**
         * 上传文件
         */
        @Multipart
        @POST
        Observable<DHttpReturn> upload(@Url String path, @Part List<MultipartBody.Part> parts);
    }

    /**
     * 返回的Json 转为 DHttpReturn
     */
    private static class DHttpReturnFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null declines the type, so Retrofit asks the next factory.
            if (type != DHttpReturn.class) return null;
            // body.string() reads the whole reply into memory before it is parsed.
            return (Converter<ResponseBody, DHttpReturn>) body -> DHttpReturn.getInstance(body.string());
        }
    }
}
