/*
 * Builds OkHttp form bodies, either from a given object or without one.
 */
package com.fenrotor.chuguansmart.util.comm;

import okhttp3.FormBody;

/**
 *  用来拼接不同的请求参数列表
 */
public interface IDComm {
    <C> FormBody.Builder getFormBody(C object);

    FormBody.Builder getFormBody();
}
