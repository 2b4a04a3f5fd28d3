/*
 * Lazily created singleton that reads and writes RoomPic rows through DBFlow's SQLite query
 * builder. Upserts, lookups and deletes by room name are scoped to the home id read from DemoApp's
 * instance at call time, so that home must be set first. The two update methods instead filter by
 * the home id carried in the passed model, and clearing the table ignores home entirely.
 */
package com.fenrotor.chuguansmart.RoompicDb;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class RoomPicBaseUtils {
    private RoomPicBaseUtils() {
    }

    /**
     * Volatile so a thread that sees a non-null reference also sees a fully built object;
     * getInstance pairs this with a second null check inside the lock.
     */
    private static volatile RoomPicBaseUtils instance=null;

    public static RoomPicBaseUtils getInstance() {
        if (instance==null) {
            synchronized (RoomPicBaseUtils.class) {
                if (instance==null) {
                    instance=new RoomPicBaseUtils();
                }
            }
        }
        return instance;
    }




    /**
     * 清空表格
     */
    public boolean deleteAllTable(){
        SQLite.delete().from(RoomPic.class).execute();
        // Re-reads the table after the delete, so the result is true only when no rows of any home
        // remain.
        List<RoomPic> list = SQLite.select().from(RoomPic.class).queryList();
        if(list==null||list.isEmpty()){
            return true;
        }else{
            return false;
        }
    }
    public boolean deleteroom(String roomName){
        // Matches rows by roomName within the current home only.
        SQLite.delete().from(RoomPic.class)
                .where(RoomPic_Table.roomName.eq(roomName)).and(RoomPic_Table.homeId.eq(DemoApp.getInstance().home.HomeId)).execute();

        return false;
    }
            /**
             * 添加
             */
   public long insertModel(RoomPic roomPic) {
        // Upsert: an existing row with the same room name in the current home gets only its imgSrc
        // replaced and the method returns 1; otherwise the passed model is inserted and the insert
        // result is returned.
        RoomPic pic = SQLite.select().from(RoomPic.class)
        .where(RoomPic_Table.roomName.eq(roomPic.getRoomName())).and(RoomPic_Table.homeId.eq(DemoApp.getInstance().home.HomeId)).querySingle();
        if (pic!=null){
            pic.setImgSrc(roomPic.getImgSrc());
            pic.update();
            return 1;
        }
       return roomPic.insert();
    }
   public RoomPic loadModel(String roomname) {
        return SQLite.select().from(RoomPic.class)
                .where(RoomPic_Table.roomName.eq(roomname)).and(RoomPic_Table.homeId.eq(DemoApp.getInstance().home.HomeId)).querySingle();
    }


    /**
     * 修改1
     */
    public void UpModel(RoomPic roomPic) {
        // Matches on roomId plus the model's own homeId, not the app's current home, and changes
        // only imgSrc.
        SQLite.update(RoomPic.class)
                .set(RoomPic_Table.imgSrc.eq(roomPic.getImgSrc()))
                .where(RoomPic_Table.roomId.eq(roomPic.getRoomId()))
                .and(RoomPic_Table.homeId.eq(roomPic.getHomeId())).execute();
    }
    /**
     * 修改2
     */
    public void UpModelroomnae(RoomPic roomPic) {
        // Same match rule as the method above, but only roomName is rewritten.
        SQLite.update(RoomPic.class)
                .set(RoomPic_Table.roomName.eq(roomPic.getRoomName()))
                .where(RoomPic_Table.roomId.eq(roomPic.getRoomId()))
                .and(RoomPic_Table.homeId.eq(roomPic.getHomeId())).execute();
    }


    /**
     * 按id查询
     */
    public List<RoomPic> loadModel() {
        // Returns every room row of the current home, filtered by homeId alone.
        return SQLite.select().from(RoomPic.class)
        .where(RoomPic_Table.homeId.eq(DemoApp.getInstance().home.HomeId)).queryList();
    }
}
