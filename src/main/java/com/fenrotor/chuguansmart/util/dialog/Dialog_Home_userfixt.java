/*
 * Shows one family member's avatar, name, account and role badge, and shows or hides the member
 * actions from the role string passed to setdata, the member's own role and whether the member is
 * the current holder. The actions are renaming, opening the Quanxian permission screen, deleting,
 * transferring the owner role and toggling admin. Every action except the permission screen posts
 * to api/NewUserHandler.ashx through requestData. httpReturnSucceed handles the action "121"
 * replies, notifies hintDialogListener and dismisses the dialog after a delete or role change.
 * initDialog must run before setdata, and setdata must run before any click, because the handlers
 * read familyBean.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.home.new_family.Quanxian;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.hjq.shape.drawable.ShapeDrawable;

import wight.DialogLoadCircle;
import wight.SuperImageView;
import wight.bambutton.BamButton;

/**
 * 设置家庭成员弹框
 */
public class Dialog_Home_userfixt extends BaseDialog implements View.OnClickListener{


    private  ImageView iv_yaoshi;//权限设置入口
    /**
     * The rounded backgrounds are built once in initDialog and reused by SetUi whenever a member
     * is shown.
     */
    private  ShapeDrawable bg_yelows_2dp;//黄色背景圆角
    private  ShapeDrawable bg_yelows_40dp;//黄色背景圆角
    private  ShapeDrawable bg_yinse_40dp;//银色背景圆角
    private  ShapeDrawable bg_yinse_2dp;//银色背景圆角
    private  ShapeDrawable bg_haftranslucent;//半透明背景

    private SuperImageView ivUserpic;//头像
    private TextView tv_name;//昵称
    private TextView tv_count;//账号
    private ImageView iv_huanggauna;//权限标识
    private ImageView iv_change_name;//修改昵称
    private BamButton tv_setguanli;//设置/取消管理员
    private  BamButton tv_movefangzhu;//转移房主
    private  BamButton tv_deleteother;//删除成员
    private TextView tv_delete;//删除用户
    private TextView tv_botom;//底部Text
    public HintDialogListener hintDialogListener;
    private TextView tv_user_role;//成员权限角色 如 房主 管理员

    private FamilyBean familyBean;
    /**
     * Set by UpHomeMemberRole and copied into familyBean only when the server reports success.
     */
    private String pendingRole;//待确认的角色

    public Dialog_Home_userfixt(Context context) {
        super(context);
    }

    public void SetHintDialogListener(HintDialogListener hintDialogListener) {
        this.hintDialogListener = hintDialogListener;
    }

    @Override
    public Dialog initDialog(Context context) {
        View viewDi = View.inflate(context, R.layout.layout_dialog_homedfixt, null);
        ivUserpic=viewDi.findViewById(R.id.iv_userpic);
        tv_name=viewDi.findViewById(R.id.tv_name);
        tv_count=viewDi.findViewById(R.id.tv_count);
        iv_huanggauna=viewDi.findViewById(R.id.iv_huanggauna);
        iv_huanggauna=viewDi.findViewById(R.id.iv_huanggauna);
        tv_setguanli=viewDi.findViewById(R.id.tv_setguanli);
        tv_movefangzhu=viewDi.findViewById(R.id.tv_movefangzhu);
        tv_delete=viewDi.findViewById(R.id.tv_delete);
        tv_botom=viewDi.findViewById(R.id.tv_botom);
        iv_yaoshi=viewDi.findViewById(R.id.iv_yaoshi);
        tv_user_role=viewDi.findViewById(R.id.tv_user_role);
        iv_change_name=viewDi.findViewById(R.id.iv_change_name);
        tv_deleteother=viewDi.findViewById(R.id.tv_deleteother);

        // One onClick handles every button, dispatching on the view id.
        tv_name.setOnClickListener(this);
        iv_change_name.setOnClickListener(this);
        tv_setguanli.setOnClickListener(this);
        tv_movefangzhu.setOnClickListener(this);
        tv_deleteother.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_yaoshi.setOnClickListener(this);

        bg_haftranslucent=new ShapeDrawable();
        bg_yelows_2dp=new ShapeDrawable();
        bg_yelows_40dp=new ShapeDrawable();
        bg_yinse_40dp=new ShapeDrawable();
        bg_yinse_2dp=new ShapeDrawable();
        bg_haftranslucent.setRadius(AtyUtils.dip2px(40)).setSolidColor(Color.parseColor("#dd000000"));
        bg_yelows_2dp.setRadius(AtyUtils.dip2px(2)).setSolidColor(Color.parseColor("#FCD14B"));
        bg_yelows_40dp.setRadius(AtyUtils.dip2px(40)).setSolidColor(Color.parseColor("#FCD14B"));
        bg_yinse_40dp.setRadius(AtyUtils.dip2px(40)).setSolidColor(Color.parseColor("#D2D2D2"));
        bg_yinse_2dp.setRadius(AtyUtils.dip2px(2)).setSolidColor(Color.parseColor("#D2D2D2"));
        // tv_movefangzhu keeps this background, while tv_setguanli's background is chosen per role
        // in SetUi.
        tv_movefangzhu.setBackground(bg_yelows_40dp);

        return initMatchDialogOutside(viewDi, context, Gravity.CENTER,true);
    }

    /**
     * The name falls back from customer nickname to user nickname to user ID. familyBean must be
     * non-null, because it is dereferenced immediately.
     */
    public void setdata(String UserRole, FamilyBean familyBean){
        this.familyBean=familyBean;
        if (AtyUtils.isStringNotEmpty(familyBean.getUserImg()))
            ImageUtils.loadImageBase(familyBean.getUserImg(), ivUserpic);
       if(AtyUtils.isStringNotEmpty(familyBean.getCustomerNickName()))
           tv_name.setText(familyBean.getCustomerNickName());
        else if (AtyUtils.isStringNotEmpty(familyBean.getUserNickName()))
            tv_name.setText(familyBean.getUserNickName());
       else  tv_name.setText(familyBean.getUserId());

        tv_count.setText(context.getString(R.string.txt_account)+":"+familyBean.getUserId());

        // The role label is made visible again before SetUi, because SetUi hides it for roles
        // other than "0" and "1".
        tv_user_role.setVisibility(View.VISIBLE);

        // SetUi runs first. The role switch below then hides or shows the action buttons,
        // overriding SetUi where they overlap.
        SetUi();

        // Each case first checks whether the shown member is the holder; if so, only renaming
        // stays available. A role value outside "0", "1" and "2" matches no case and leaves the
        // layout and SetUi visibilities as they are.
        switch (UserRole){
            case  "0":
                if( AtyUtils.isStringNotEmpty(familyBean.getUserId())
                        && familyBean.getUserId().equals(DemoApp.getInstance().holder)){
                    iv_change_name.setVisibility(View.VISIBLE);
                    tv_setguanli.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                    tv_botom.setVisibility(View.GONE);
                    tv_movefangzhu.setVisibility(View.GONE);
                    iv_yaoshi.setVisibility(View.GONE);
                }else{
                    iv_change_name.setVisibility(View.GONE);
                    // Role "1" members already have the key icon hidden by SetUi. This repeats
                    // that hiding, and other members keep whatever SetUi set.
                    if(AtyUtils.isStringNotEmpty(familyBean.getRole())){
                        if(familyBean.getRole().equals("1"))
                        iv_yaoshi.setVisibility(View.GONE);
                    }
                }
                break;
            case  "1":
                if( AtyUtils.isStringNotEmpty(familyBean.getUserId())
                        && familyBean.getUserId().equals(DemoApp.getInstance().holder)){
                    tv_setguanli.setVisibility(View.GONE);
                    tv_movefangzhu.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                    tv_botom.setVisibility(View.GONE);
                    iv_yaoshi.setVisibility(View.GONE);
                    iv_change_name.setVisibility(View.VISIBLE);
                }else{
                    iv_change_name.setVisibility(View.GONE);
                    if(AtyUtils.isStringNotEmpty(familyBean.getRole()))
                       if(familyBean.getRole().equals("0")){
                           tv_setguanli.setVisibility(View.GONE);
                           tv_movefangzhu.setVisibility(View.GONE);
                           tv_delete.setVisibility(View.GONE);
                           tv_botom.setVisibility(View.GONE);
                           iv_yaoshi.setVisibility(View.GONE);
                       }else if (familyBean.getRole().equals("1")){
                           tv_setguanli.setVisibility(View.GONE);
                           tv_movefangzhu.setVisibility(View.GONE);
                           tv_delete.setVisibility(View.GONE);
                           tv_botom.setVisibility(View.GONE);
                           iv_yaoshi.setVisibility(View.GONE);
                       }else{
                           tv_setguanli.setVisibility(View.GONE);
                           tv_movefangzhu.setVisibility(View.GONE);
                           tv_delete.setVisibility(View.GONE);
                           tv_deleteother.setVisibility(View.VISIBLE);
                       }
                }
                break;
            case  "2":
                if( AtyUtils.isStringNotEmpty(familyBean.getUserId())
                        && familyBean.getUserId().equals(DemoApp.getInstance().holder)){
                    tv_setguanli.setVisibility(View.GONE);
                    tv_movefangzhu.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                    tv_botom.setVisibility(View.GONE);
                    iv_yaoshi.setVisibility(View.GONE);
                    iv_change_name.setVisibility(View.VISIBLE);
                }else{

                    iv_change_name.setVisibility(View.GONE);
                    if(AtyUtils.isStringNotEmpty(familyBean.getRole()))
                       if(familyBean.getRole().equals("0")){
                           tv_setguanli.setVisibility(View.GONE);
                           tv_delete.setVisibility(View.GONE);
                           tv_botom.setVisibility(View.GONE);
                           tv_movefangzhu.setVisibility(View.GONE);
                           iv_yaoshi.setVisibility(View.GONE);
                       }else if (familyBean.getRole().equals("1")){
                           tv_setguanli.setVisibility(View.GONE);
                           tv_delete.setVisibility(View.GONE);
                           tv_botom.setVisibility(View.GONE);
                           tv_movefangzhu.setVisibility(View.GONE);
                           iv_yaoshi.setVisibility(View.GONE);
                       }else{
                           tv_setguanli.setVisibility(View.GONE);
                           tv_movefangzhu.setVisibility(View.GONE);
                           tv_delete.setVisibility(View.GONE);
                           tv_botom.setVisibility(View.GONE);
                           iv_yaoshi.setVisibility(View.GONE);
                       }
                }
                break;
        }
    }
    public void SetUi(){
        // The admin button is reset to the translucent "home5" look before each role check, so a
        // member who is not "1" never keeps the silver "home12" look.
        tv_setguanli.setBackground(bg_haftranslucent);
        tv_setguanli.setText(context.getString(R.string.home5));
        if(AtyUtils.isStringNotEmpty(familyBean.getRole())){
            // Role "1" gets the "home12" button text, and clicking it sends role "2" (cancel
            // admin). Role "2" sends "1" (set admin), as the click comments say.
            if(familyBean.getRole().equals("0")){//房主
                iv_huanggauna.setVisibility(View.VISIBLE);
                iv_yaoshi.setVisibility(View.GONE);
                iv_huanggauna.setImageResource(R.mipmap.pic_qunzhu);
                ivUserpic.setBorderColor(ContextCompat.getColor(context, R.color.godscolor));
                tv_user_role.setText(context.getString(R.string.home9));
                tv_user_role.setBackground(bg_yelows_2dp);
            }else if (familyBean.getRole().equals("1")){
                tv_setguanli.setBackground(bg_yinse_40dp);
                tv_setguanli.setText(context.getString(R.string.home12));
                iv_yaoshi.setVisibility(View.GONE);
                iv_huanggauna.setVisibility(View.VISIBLE);
                iv_huanggauna.setImageResource(R.mipmap.pic_guanliuguan);
                ivUserpic.setBorderColor(ContextCompat.getColor(context, R.color.yinse));
                tv_user_role.setText(context.getString(R.string.home10));
                tv_user_role.setBackground(bg_yinse_2dp);

            }else{
                iv_yaoshi.setVisibility(View.VISIBLE);
                iv_huanggauna.setVisibility(View.GONE);
                ivUserpic.setBorderColor(ContextCompat.getColor(context, R.color.bg00));
                tv_user_role.setVisibility(View.GONE);
            }
        }else {
            iv_huanggauna.setVisibility(View.GONE);
            ivUserpic.setBorderColor(ContextCompat.getColor(context, R.color.bg00));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_change_name://修改用户别名
            case R.id.tv_name://修改用户别名
                // Renaming is offered only on the holder's own entry. An empty input is ignored.
                // The new name is shown at once, before the server replies.
                if( (AtyUtils.isStringNotEmpty(familyBean.getUserId()))){
                    if( (familyBean.getUserId().equals(DemoApp.getInstance().holder))) {
                            DialogUtils.dialogOfValueBlack(false,context, context.getString(R.string.home11),
                                    context.getString(R.string.text_time6), AtyUtils.getText(tv_name), new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                                        @Override
                                        public void ok(String value) {
                                            if (AtyUtils.isStringNotEmpty(value)) {
                                                Change_name(value);
                                               tv_name.setText(value);
                                            }
                                        }
                                    });
                        }
                }
                break;
            case R.id.iv_yaoshi://权限设置
                Intent intentquanxian=new Intent(context, Quanxian.class);
                // The whole familyBean goes to Quanxian under the "familyBean" key.
                intentquanxian.putExtra("familyBean", familyBean);
                ActivityControlUtils.startActivity(intentquanxian);

                break;
            case R.id.tv_deleteother:
            // Both delete buttons share one confirmation, and only its ok sends the delete
            // request.
            case R.id.tv_delete://删除用户
                DialogUtils.dialogNormaokblacke(context, "", context.getString(R.string.hint_delete), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        delHomeMenber();
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            case R.id.tv_movefangzhu://转移房主权限

                DialogUtils.dialogNormalContentBlack(false,context, "",
                        context.getString(R.string.hardshar12), new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {
                                // Transferring ownership is sent as a role change to "0" after
                                // confirmation.
                                UpHomeMemberRole("0");
                            }

                            @Override
                            public void no() {

                            }
                        });
                break;
            case R.id.tv_setguanli://设置管理员 取消管理员
                // Members with roles other than "2" and "1" get no request from this button.
                if(familyBean.getRole().equals("2")){//设置管理员
                    UpHomeMemberRole("1");
                }else if (familyBean.getRole().equals("1")){//取消管理员
                    UpHomeMemberRole("2");

                }

                break;
        }
    }

    /**
     * Sends the delete request for this member's home and user IDs. No loading circle is shown for
     * it.
     */
    public void delHomeMenber(){

        requestData("api/NewUserHandler.ashx", NetCountent.delHomeMenber_121(familyBean.getHomeId(), familyBean.getUserId()));
    }

    public void Change_name(String CustomerNickName){//更改用户名称
        requestData("api/NewUserHandler.ashx", NetCountent.UpHomeMemberNickName_121(familyBean.getHomeId(),familyBean.getUserId(),CustomerNickName));

    }

    /**
     * 设置member成员角色
     * @param Role
     */
    public  void  UpHomeMemberRole(String Role){
        // The loading circle requires context to be an Activity, because of the cast. It is closed
        // at the start of httpReturnSucceed.
        DialogLoadCircle.showDialogs((Activity) context);
        // The local role changes only after the server confirms the request.
        pendingRole=Role;
        requestData("api/NewUserHandler.ashx", NetCountent.UpHomeMemberRole_121(familyBean.getHomeId(),familyBean.getUserId(),Role));
    }



    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // The circle is closed on every reply, including replies to delete and rename requests,
        // which never showed it.
        DialogLoadCircle.closeDialog();
        if(dHttpReturn.isB_result()){
            switch (dHttpReturn.getS_action()){
                case "121":

                    switch (dHttpReturn.getS_actionType()){
                        case "delHomeMenber":
                        case "UpHomeMemberRole":
                            // A delete shares this branch but never changes the role. A role
                            // change copies pendingRole into familyBean before the listener is
                            // told.
                            if("UpHomeMemberRole".equals(dHttpReturn.getS_actionType()) && pendingRole!=null)
                                familyBean.setRole(pendingRole);
                            if(hintDialogListener!=null)
                                hintDialogListener.clickConfirmButtons(0,0,"0");
                            // The dialog closes only after a successful delete or role change. A
                            // rename leaves it open, with the new name already displayed.
                            dismissDialog();
                            break;
                        case "UpHomeMemberNickName":
                            if(hintDialogListener!=null)
                                hintDialogListener.clickConfirmButtons(0,0,"0");
                            break;
                    }


                    break;
            }
        }
        // The base handler runs last, for every reply, whether or not it was handled above.
        super.httpReturnSucceed(dHttpReturn);
    }
}
