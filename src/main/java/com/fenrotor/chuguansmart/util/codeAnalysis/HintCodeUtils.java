/*
 * Maps a server reply to a localized message taken from string resources. The hint code picks the
 * message directly, except for "20000". For that code the action, then sometimes the action type,
 * and the result flag choose between success and failure texts. Any unmatched combination leaves
 * the message empty. The final check also turns a message of "1" into an empty string, so callers
 * can treat an empty result as nothing to show.
 */
package com.fenrotor.chuguansmart.util.codeAnalysis;

import android.content.res.Resources;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

/**
 * describe:根据返回码的错误码显示"提示信息"
 */
public class HintCodeUtils {

    /**
     * A compile-time constant, so it can serve as a case label below.
     */
    public static final String Code_10047 = "10047";

    /**
     * The reply and its hint code must be non-null, because switching on a null String throws
     * NullPointerException. The action and action type are needed only on the "20000" path.
     */
    public static String showToastOfCode(DHttpReturn DHttpReturn, Resources res){

        String s_hintCode = DHttpReturn.getS_hintCode();

        // Read for every reply but used only under "20000".
        String s_action = DHttpReturn.getS_action();

        String s_actionType = DHttpReturn.getS_actionType();

        boolean b_result = DHttpReturn.isB_result();

        // Stays empty for any code with no case, for example "10001" or "10012".
        String string ="";
        switch (s_hintCode) {
            case "10002":
                string = res.getString(R.string.failure_account_repetition);//"账号已经被注册";
                break;
            case "10003"://登录密码错误
                string = res.getString(R.string.failure_login);
                break;

            case "10004":
                string = res.getString(R.string.hint_param_error); //"参数错误";
                break;
            case "10005":
                string = res.getString(R.string.hint_no_user_count); //"用户名称不存在";
                break;
            case "10006":
                string = res.getString(R.string.hint_no_master_user); //"家庭名称不存在";
                break;
            case "10007":
                string = res.getString(R.string.hint_device_binding_max); //"设备绑定已达到最大数";
                break;
            // Both codes fall through to the same message.
            case "10008"://模块失效
            case "10009": //模块失效
                string = res.getString(R.string.hint_module_expired); //"模块失效";
                break;
            case "10010"://设备定时已达到最大数
                string = res.getString(R.string.hint_hardware_timing_max); //"设备定时已达到最大数";
                break;
            case "10011": //红外模块定时已达到最大数
                string = res.getString(R.string.hint_hardware_infrared_error); //"该操作红外模块定时已达到最大数";
                break;
            case "10013": //用户名称查找失败
                string = res.getString(R.string.nomaster); //"用户名称查找失败";
                break;
            case "10014": //家庭名字查找失败
                string = res.getString(R.string.nomasters); //"家庭名字查找失败";
                break;
            case "10015": //家庭id查找失败
                string = res.getString(R.string.nomasterss);//"家庭id查找失败";
                break;
            // Matches "10047", the value of the constant.
            case Code_10047:
                string = res.getString(R.string.erroCode1047);
                break;
            case "10016": //硬件类型查找失败
                string = res.getString(R.string.code10016); //"硬件类型查找失败";
                break;
            case "10024":
                string = res.getString(R.string.code10024);
                break;
            case "10017"://硬件id查找失败
                string = res.getString(R.string.nomasterssss);
                break;
            // "10018" and "10025" share one message.
            case "10018"://该操作不是红外模块
            case "10025":
                string = res.getString(R.string.hint_hardware_infrared_error_notype); //"该操作不是红外模块";
                break;
            case "10019":
                string = res.getString(R.string.code10019);
                break;
            case "10021":
                string = res.getString(R.string.code10021);
                break;
            case "10022":
                string = res.getString(R.string.hint_host_no_master_user);
                break;
            case "10023":
                string = res.getString(R.string.code10023);
                break;
            case "10026":
                string = res.getString(R.string.deletefoemaster); //"删除硬件失败";
                break;
            case "10027": //未找到要删除的硬件
                string = res.getString(R.string.nohaerd); //"未找到要删除的硬件";
                break;
            case "10028":
                string = res.getString(R.string.failure_register);
                break;
            case "10034": //因局域网设备关联账号Release包,这里返回提示报错
                string = res.getString(R.string.erro1034);//"因局域网设备关联";
                break;
            case "10051":
                string = res.getString(R.string.login13);
                break;
            // Here the action, not the code, picks the message, so s_action must be non-null or
            // the switch throws.
            case "20000"://大于20000为错误提示code
                switch (s_action) {//按s_action给出相应的提示

                    // Example: action "101" with result true gives the register success text,
                    // unless the action type is "modify".
                    case "101":
                        if(b_result){
                            string = res.getString(R.string.succeed_register);
                        }else {
                            string = res.getString(R.string.failure_register);
                        }
                        // A "modify" action type replaces the result message with the password
                        // change's own; a null action type throws here.
                        if(s_actionType.equals("modify")){
                            string = res.getString(b_result ? R.string.chagepwdOK : R.string.hint_modify_info_no);
                        }
                        break;
                    case "102":
                        if(b_result){
                            string = res.getString(R.string.succeed_login);
                        }else {
                            string = res.getString(R.string.failure_login);
                        }
                        break;
                    case"110"://发送分享
                        if(b_result){
                            string = res.getString(R.string.succeed_send_share);
                        }else {
                            string = res.getString(R.string.failure_send_share);
                        }
                        break;

                    // Both actions fall through to the binding messages.
                    case"207"://绑定硬件
                    case"106"://绑定硬件
                        if(b_result){
                            string = res.getString(R.string.succeed_binding_hardware);
                        }else {
                            string = res.getString(R.string.failure_binding_hardware);
                        }
                        break;
                    // Only "getKeyCode" is handled; on success the message is set empty, so
                    // nothing is shown.
                    case"115"://操作绑定信息
                        switch (s_actionType){
                            case "getKeyCode"://获取密钥
                                if(b_result){
                                    string = "";
                                }else {
                                    string =res.getString(R.string.hint_get_key_code_failure);
                                }
                                break;
                        }
                        break;
                    // An action type with no case here leaves the message empty.
                    case"117"://分享场景，操作场景
                        switch (s_actionType){
                            case"DelScene":
                                if(b_result){
                                    string = res.getString(R.string.delete_ok);
                                }else {
                                    string = res.getString(R.string.delete_no);
                                }
                                break;
                            // Labels are case-sensitive: "shareAll" and "ShareOne" must match
                            // exactly.
                            case"shareAll"://分享所有场景
                            case"ShareOne"://分享一个场景
                                if(b_result){
                                    string = res.getString(R.string.succeed_send_share_scene);
                                }else {
                                    string =res.getString(R.string.failure_send_share);
                                }
                                break;
                            case"ModifyScene"://修改场景
                                if(b_result){
                                    string = res.getString(R.string.hint_modify_info_ok);
                                }else {
                                    string = res.getString(R.string.hint_modify_info_no);
                                }
                                break;
                            case "bind"://场景关联面板按钮
                                if(b_result){
                                    string = res.getString(R.string.succeed_binding_hardware);
                                }else {
                                    string =res.getString(R.string.failure_binding_hardware);
                                }
                                break;
                        }
                        break;

                    // Uses the scene-name resources for this action.
                    case"199"://修改昵称
                        if(b_result){
                            string = res.getString(R.string.hint_scene_name_ok);
                        }else {
                            string = res.getString(R.string.hint_scene_name_no);
                        }
                        break;
                }
                break;
        }
        // Empty text and the exact text "1" both return "". Example: a resource whose text is "1"
        // yields "", while any other text is returned unchanged.
        return string.equals("")|| string.equals("1")?"":string;
    }
}
