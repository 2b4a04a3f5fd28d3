/*
 * Singleton facade over the DAO layer: each call fetches the DAO for the given entity class from
 * BaseDaoFactory and turns its counts or ids into booleans.
 */
package com.fenrotor.chuguansmart.util.DB;

import java.util.ArrayList;

public class DataBaseUtils {
    private static DataBaseUtils instance;
    private DataBaseUtils() {
    }
    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static DataBaseUtils getInstance() {
        if (instance == null) {
            instance = new DataBaseUtils();
        }
        return instance;
    }
    public boolean deleteAllTable(){
        return new BaseDaoUtils().deleteAllTable();
    }
    public boolean deleteTable(){
        return new BaseDaoUtils().deleteAllTable();
    }
    public boolean deleteTableold(){
        return new BaseDaoUtils().deleteTableOld();
    }
    /**
     * Upsert: whereCase is queried first; a null or empty result inserts update, otherwise the
     * matching rows are updated. Returns true when the insert gives a positive id or the update
     * changes at least one row.
     */
    public <T>boolean saveModel(T whereCase,T update, Class<T> clazz) {
        IBaseDao baseDao = BaseDaoFactory.getInstance().getBaseDaoUtils(clazz);
        ArrayList list = baseDao.query(whereCase);
        if (list==null||list.size()<=0){
            return baseDao.insert(update)>0;
        }
        return baseDao.update(update,whereCase)>0;
    }
    public <T>boolean UpModel(T where,T data, Class<T> clazz){
        return BaseDaoFactory.getInstance().getBaseDaoUtils(clazz).update(data,where)>0;
    }

    public <T>long insertModel(T where,Class<T> clazz){
        return BaseDaoFactory.getInstance().getBaseDaoUtils(clazz).insert(where);
    }

    public <T>ArrayList<T> loadModel(T where,Class<T> clazz){
        return BaseDaoFactory.getInstance().getBaseDaoUtils(clazz).query(where);
    }


    /**
     * True when the query on the given object returns one or more rows.
     */
    public <T> boolean checkExist(T query,Class<T> clazz){
      ArrayList temp = BaseDaoFactory.getInstance().getBaseDaoUtils(clazz).query(query);
      if (temp!=null&&temp.size()>0){
          return true;
      }
        return false;
    }
    /**
     * True when at least one row was removed.
     */
    public <T>boolean deleteModel(T where,Class<T> clazz) {
        return BaseDaoFactory.getInstance().getBaseDaoUtils(clazz).delete(where) > 0;
    }


}
