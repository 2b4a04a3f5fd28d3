/*
 * Writes and reads ModeAddBean rows through DBFlow queries behind a lazily created singleton.
 * insertModel stores a key/value pair stamped with the app's current AppResource, and loadModel
 * finds it by key and language, adding the AppResource filter only when that value is non-zero.
 */
package com.fenrotor.chuguansmart.modeAddDb;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class ModelAddBaseUtils {
    private volatile static ModelAddBaseUtils instance;

    private ModelAddBaseUtils() {
    }

    public static ModelAddBaseUtils getInstance() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built instance, and the second check stops two threads from both creating one.
        if (instance == null) {
            synchronized (ModelAddBaseUtils.class) {
                if (instance == null) {
                    instance = new ModelAddBaseUtils();
                    return instance;
                }
            }
        }
        return instance;
    }

    public boolean deleteAllTable() {
        SQLite.delete().from(ModeAddBean.class).execute();
        List<ModeAddBean> lists = SQLite.select().from(ModeAddBean.class).queryList();
        // Queries again after the delete, so true means no rows remain.
        return lists == null || lists.isEmpty();
    }

    public long insertModel(String typename_key,String Language,String typename_value) {

        ModeAddBean orderInfo = new ModeAddBean();
        orderInfo.setModeType(typename_key);
        orderInfo.setModeType_value(typename_value);
        orderInfo.setAppResource(DemoApp.getInstance().AppResource);
        orderInfo.setLanguage(Language);
        return orderInfo.insert();
    }
    /**
     * 通过keyname 获取
     */
    public ModeAddBean loadModel(String typename_key,String Language) {

        // An AppResource of 0 drops that filter, so a row stored under any AppResource value can
        // match.
        if(DemoApp.getInstance().AppResource==0){
            return SQLite.select().from(ModeAddBean.class)
                    .where(ModeAddBean_Table.modeType.eq(typename_key),ModeAddBean_Table.Language.eq(Language)).querySingle();
        }
        return SQLite.select().from(ModeAddBean.class)
                .where(ModeAddBean_Table.modeType.eq(typename_key),
                        ModeAddBean_Table.Language.eq(Language),
                        ModeAddBean_Table.AppResource.eq(DemoApp.getInstance().AppResource)).querySingle();
    }



}
