package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

import lombok.Data;

/*
    @effect  意见反馈记录（255 getAllProblemById 返回）
*/
@Data
public class FacdBackeBean implements Serializable {

    private String Id;//反馈id
    private String type;//反馈类型
    private String describe;//问题描述
    private String hardwareName;//相关设备名称
    private String addtime;//提交时间
    private String state;//处理状态，如 0、10、20、30
    private String answer;//回复内容
    private String answerTime;//回复时间
}
