/*
 * Holds one server reply and the request details behind it, built by two static factories.
 * getInstance(String) parses the reply text as JSON and hands it with a fresh instance to
 * AnnotationUtils.traverseData, whose returned object becomes the result; text that is not valid
 * JSON gets a fixed error shape instead. getInstance(Request, IOException) covers transport
 * failures: it keeps the request and a failure reason and fills no reply field. The two failure
 * shapes differ, since only a transport failure sets mS_errorWhy and only a parse failure sets
 * mS_hintCode to "10000". Neither factory touches httpParams, which holds only what a caller sets.
 */
package com.fenrotor.chuguansmart.util.comm;

import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.annotion.MyKey;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据联网之后返回的数据建立的数子对象.带请求任务的具体信息
 */
public class DHttpReturn {

    //--------------------------------------------------------
    //请求连接后返回的数据
    /**
     * 接口识别码
     * action
     */
    @MyKey(majorKey = "action")
    private String mS_action;
    /**
     * 操作类型
     * actionType
     */
    @MyKey(majorKey = "actionType")
    private String mS_actionType;
    /**
     * 结果
     * result
     */
    @MyKey(majorKey = "result")
    private boolean mB_result;
    /**
     * 发送目标
     *
     */
    @MyKey(majorKey = "notificationHolder")
    private String mS_target;
    /**
     * 返回的错误码
     *
     */
    @MyKey(majorKey = "resultCode")
    private String mS_hintCode;
    /**
     * 返回的Json 数据
     * resultData
     */
    @MyKey(majorKey = "resultData")
    private String mS_data;
    /***返回的消息*/
    @MyKey(majorKey = "message")
    private String ms_message;
    /***Http请求方式的参数*/
    private Map<String, String> httpParams;
    //--------------------------------------------------------
    //错误信息
    /**
     * 请求错误后设置的信息
     * Http请求方面产生的错误消息
     */
    private Request mRequest;

    /**
     * 请求失败的错误原因.
     */
    private String mS_errorWhy;

    /**
     * A bare instance has every string null and mB_result false until a factory or setter fills
     * it.
     */
    public DHttpReturn() {
    }

    /**
     * 返回的Json的错误码
     *
     * @return
     */
    public String getS_hintCode() {
        return mS_hintCode;
    }

    public void setS_hintCode(String s_hintCode) {
        this.mS_hintCode = s_hintCode;
    }


    //===================================

    /**
     * @return
     * @Function 静态工厂方法 获得连网请求成功的数据
     */
    public static DHttpReturn getInstance(String s_returnData) {
        DHttpReturn dhr = new DHttpReturn();
        try {
            // Text that is not a JSON object, such as an empty string or a JSON array, makes this
            // constructor throw JSONException, which sends control to the catch block.
            JSONObject jo = new JSONObject(s_returnData);
            //初步设置
            dhr.setB_result(false);
            // mB_result is preset to false before this call, and the object traverseData returns
            // replaces dhr as the value handed back.
            dhr = AnnotationUtils.traverseData(dhr, jo);
        } catch (JSONException e) {
            //设置为错误信息
            dhr.setS_hintCode("10000");
            // Example: getInstance("abc") returns hint code "10000", action "", result false and
            // data "", with action type, target, message and error reason left null.
            dhr.setS_action("000");
            dhr.setS_action("");
            dhr.setB_result(false);
            dhr.setS_data("");
        }
        return dhr;
    }

    /**
     * @param request
     * @param e       连接异常
     * @return
     * @Function 静态工厂方法 获得请求失败的数据（Http请求产生的错误）
     */
    public static DHttpReturn getInstance(final Request request, final IOException e) {
        // Only the request and a fixed reason text are kept; the exception's details are not
        // stored, and every reply field stays null or false.
        DHttpReturn dhr = new DHttpReturn();
        dhr.setRequest(request);
        dhr.setS_errorWhy("请求失败！");
        return dhr;
    }

    public String getS_data() {
        return mS_data;
    }

    public void setS_data(final String s_data) {
        this.mS_data = s_data;
    }

    /**
     * Http返回结果
     *
     * @return
     */
    public boolean isB_result() {
        return mB_result;
    }

    public void setB_result(final boolean b_result) {
        this.mB_result = b_result;
    }

    /**
     * Http请求
     *
     * @return
     */
    public Request getRequest() {
        return mRequest;
    }

    public void setRequest(final Request request) {
        this.mRequest = request;
    }

    public String getS_errorWhy() {
        return mS_errorWhy;
    }

    public void setS_errorWhy(final String s_errorWhy) {
        this.mS_errorWhy = s_errorWhy;
    }

    public String getS_action() {
        return mS_action;
    }

    public void setS_action(final String s_action) {
        this.mS_action = s_action;
    }

    public void setS_actionType(final String s_actionType) {
        this.mS_actionType = s_actionType;
    }

    public String getS_actionType() {
        return mS_actionType;
    }

    public String getS_target() {
        return mS_target;
    }

    public void setS_target(final String s_target) {
        this.mS_target = s_target;
    }

    public String getMs_message() {
        return ms_message;
    }

    public void setMs_message(final String ms_message) {
        this.ms_message = ms_message;
    }

    public Map<String, String> getHttpParams() {
        return httpParams;
    }

    public void setHttpParams(final Map<String, String> httpParams) {
        this.httpParams = httpParams;
    }

    //===============================

    @Override
    public String toString() {
        // Null fields print as the word null, and mRequest is printed through the Request's own
        // toString.
        return "DHttpReturn{" +
                "mS_action='" + mS_action + '\'' +
                ", mS_actionType='" + mS_actionType + '\'' +
                ", mB_result=" + mB_result +
                ", mS_target='" + mS_target + '\'' +
                ", mS_hintCode='" + mS_hintCode + '\'' +
                ", mS_data='" + mS_data + '\'' +
                ", ms_message='" + ms_message + '\'' +
                ", httpParams=" + httpParams +
                ", mRequest=" + mRequest +
                ", mS_errorWhy='" + mS_errorWhy + '\'' +
                '}';
    }
}
