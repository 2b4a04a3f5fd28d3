/*
 * Callback handing over the finished request parameters as key-value strings.
 */
package com.fenrotor.chuguansmart.util.Interface;

import java.util.Map;

/**
 * 请求参数拼好后的回调
 */
public interface CreatMapResuitListener {
    void creatMapResult(Map<String, String> params);
}
