package com.fenrotor.chuguansmart.util.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * GlideRequests 的默认请求选项类型
 */
public final class GlideOptions extends RequestOptions {
}
