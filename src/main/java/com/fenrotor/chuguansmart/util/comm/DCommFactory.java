/*
 * Builds OkHttp form bodies for server requests. The shared, empty instance from getInstance acts
 * only as a factory: its getDComm and getDCommOfNotification methods each return a new immutable
 * instance holding the action, an optional action type, the notification settings and a parameter
 * object. getFormBody then writes the fixed keys, reading holder and uniqueId from
 * ApplicationUtils at call time. It also reflects over the parameter object to add its annotated
 * fields.
 */
package com.fenrotor.chuguansmart.util.comm;

import androidx.databinding.ObservableField;

import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.annotion.MyKey;

import java.lang.reflect.Field;

import okhttp3.FormBody;

/**
 * 请求参数列表的工厂: 每个请求带 action, actionType, holder, uniqueId, register,
 * 再加上所给对象中用MyKey标注的字段(键为majorKey)
 */
public class DCommFactory implements IDComm {
    private final String mS_action;
    private final String mS_actionType;
    private final String mS_notification;
    private final String mS_notificationHolder;
    private final Object mObject;

    private static class DCommFactoryHolder {
        /**
         * Every field is null, so a body built straight from this instance carries only holder,
         * uniqueId and register.
         */
        private final static DCommFactory INSTANCE = new DCommFactory(null, null, null, null, null);
    }

    private DCommFactory(String s_action, String s_actionType, String s_notification, String s_notificationHolder, Object object) {
        mS_action = s_action;
        mS_actionType = s_actionType;
        mS_notification = s_notification;
        mS_notificationHolder = s_notificationHolder;
        mObject = object;
    }

    public static DCommFactory getInstance() {
        return DCommFactoryHolder.INSTANCE;
    }

    public DCommFactory getDComm(String s_action, Object object) {
        return getDComm(s_action, null, object);
    }

    /**
     * @param s_action     服务号, 如 "128"
     * @param s_actionType 服务下的操作, 如 "SendIRCustom", 可为null
     * @param object       参数来源, 可为null
     */
    public DCommFactory getDComm(String s_action, String s_actionType, Object object) {
        return new DCommFactory(s_action, s_actionType, null, null, object);
    }

    /**
     * 操作完成后通知其他用户
     *
     * @param s_notification 是否通知
     */
    public DCommFactory getDCommOfNotification(String s_action, String s_notification, Object object) {
        return new DCommFactory(s_action, null, s_notification, null, object);
    }

    /**
     * 操作完成后通知指定用户
     *
     * @param s_notificationHolder 被通知的用户
     */
    public DCommFactory getDCommOfNotification(String s_action, String s_actionType, String s_notificationHolder, Object object) {
        return new DCommFactory(s_action, s_actionType, null, s_notificationHolder, object);
    }

    @Override
    public <C> FormBody.Builder getFormBody(C object) {
        FormBody.Builder builder = getFormBody();
        // Skips an object that is this instance or the stored parameter object, because
        // getFormBody already added that object's fields; any other object's fields are appended
        // after them.
        if (object != null && object != this && object != mObject)
            addKeys(builder, object);
        return builder;
    }

    @Override
    public FormBody.Builder getFormBody() {
        FormBody.Builder builder = new FormBody.Builder();
        ApplicationUtils application = ApplicationUtils.getInstance();
        if (mS_action != null)
            builder.add("action", mS_action);
        if (mS_actionType != null)
            builder.add("actionType", mS_actionType);
        // Read at build time, so each body reflects the current values; a null holder or uniqueId
        // is left out rather than sent empty.
        if (application.holder != null)
            builder.add("holder", application.holder);
        if (application.sS_uniqueId != null)
            builder.add("uniqueId", application.sS_uniqueId);
        // register is the only key added unconditionally.
        builder.add("register", "cg");
        if (mS_notification != null)
            builder.add("notification", mS_notification);
        if (mS_notificationHolder != null)
            builder.add("notificationHolder", mS_notificationHolder);
        if (mObject != null)
            addKeys(builder, mObject);
        return builder;
    }

    /**
     * 对象中用MyKey标注且有值的字段, 以majorKey为键加入参数列表
     */
    private static void addKeys(FormBody.Builder builder, Object object) {
        // Walks from the concrete class up to, but not including, Object, so annotated fields
        // inherited from superclasses are sent too, with subclass fields first.
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                MyKey myKey = field.getAnnotation(MyKey.class);
                if (myKey == null)
                    continue;
                try {
                    // Allows reading private fields; an IllegalAccessException is printed and that
                    // field is skipped, while the remaining fields are still added.
                    field.setAccessible(true);
                    Object value = field.get(object);
                    // An ObservableField is unwrapped to its current value, so the content is sent
                    // rather than the wrapper.
                    if (value instanceof ObservableField)
                        value = ((ObservableField<?>) value).get();
                    // Null and empty values are skipped; anything else is sent as its toString(),
                    // so an Integer 5 becomes "5".
                    if (value != null && value.toString().length() > 0)
                        builder.add(myKey.majorKey(), value.toString());
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
