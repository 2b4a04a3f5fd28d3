/*
 * Lazily created, double-checked singleton that wraps DBFlow queries on the UserName table: clear
 * every row, list every row, upsert by username and delete by username. No call here filters by
 * home or any other scope.
 */
package com.fenrotor.chuguansmart.UserNameDb;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class UserNameBaseUtils {
    private UserNameBaseUtils() {
    }

    private static volatile UserNameBaseUtils instance=null;

    public static UserNameBaseUtils getInstance() {
        if (instance==null) {
            synchronized (UserNameBaseUtils.class) {
                if (instance==null) {
                    instance=new UserNameBaseUtils();
                }
            }
        }
        return instance;
    }




    /**
     * 清空表格
     */
    public boolean deleteAllTable(){
        SQLite.delete().from(UserName.class).execute();
        // Re-reads the table after the delete, so true means no rows remain.
        List<UserName> list = SQLite.select().from(UserName.class).queryList();
        if(list==null||list.isEmpty()){
            return true;
        }else{
            return false;
        }
    }
    /**
     *查询所有
     *
     */
    public List<UserName> loardAllTable(){
        // Unfiltered select of all rows.
        List<UserName> list = SQLite.select().from(UserName.class).queryList();

        return list;
    }

    /**
     * 添加
     */
    public long insertModel(UserName userName) {
        // Upsert keyed on username alone: a matching row takes the new headIcon and uniqueId, is
        // saved via update by its id, and 1 is returned; otherwise the model is inserted.
        UserName name = SQLite.select().from(UserName.class)
                .where(UserName_Table.username.eq(userName.getUsername())).querySingle();
        if (name!=null){
            name.setUsername(userName.getUsername());
            name.setHeadIcon(userName.getHeadIcon());
            name.setUniqueId(userName.getUniqueId());
            name.update();
            return 1;
        }
        return userName.insert();
    }

    public boolean deleteUser(String username){
        // Removes every row whose username equals the argument.
        SQLite.delete().from(UserName.class)
                .where(UserName_Table.username.eq(username)).execute();

        return false;
    }
}
