/*
 * Generic DAO contract per entity type, taking entity objects as where conditions, with sorted and
 * paged query variants.
 */
package com.fenrotor.chuguansmart.util.DB;

import java.util.ArrayList;

public interface IBaseDao<T> {
    //插入
    long insert(T t);
    //更新 where为条件
    int update(T t,T where);
    //删除
    int delete(T t);
    //查询
    ArrayList<T> query(T where);
    ArrayList<T> query(T where,String sortOrder);
    //分页查询
    ArrayList<T> query(T where,String sortOrder,Integer startIndex,Integer limit);

}
