/*
 * Registers seven DBFlow databases, each with exactly one table adapter built on its own
 * DatabaseDefinition. AppDataBase, AppRoomBase, AppUserNameBase and AppAddMdeBase also get one
 * migration each, while DeAttributeDataBase, ImAppDataBase and IRAppDataBase get none here.
 */
package com.raizlabs.android.dbflow.config;

import cn.telnelix.db.DeAttributeBean_Table;
import cn.telnelix.db.DeAttributeDataBase;
import cn.telnelix.db.imdb.ImAppDataBase;
import cn.telnelix.db.imdb.ImBean_Table;

import com.fenrotor.chuguansmart.DBFlow.IRAppDataBase;
import com.fenrotor.chuguansmart.DBFlow.IRCodeBean_Table;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.Migration1;
import com.fenrotor.chuguansmart.RoompicDb.AppRoomBase;
import com.fenrotor.chuguansmart.RoompicDb.Migration2;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic_Table;
import com.fenrotor.chuguansmart.UserNameDb.AppUserNameBase;
import com.fenrotor.chuguansmart.UserNameDb.Migration3;
import com.fenrotor.chuguansmart.UserNameDb.UserName;
import com.fenrotor.chuguansmart.UserNameDb.UserName_Table;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MHardware_Table;
import com.fenrotor.chuguansmart.modeAddDb.AppAddMdeBase;
import com.fenrotor.chuguansmart.modeAddDb.MigrationAd;
import com.fenrotor.chuguansmart.modeAddDb.ModeAddBean;
import com.fenrotor.chuguansmart.modeAddDb.ModeAddBean_Table;

/**
 * The app's databases, their tables and their migrations, as DBFlow's processor joins them; loaded
 * by FlowManager.init. Each migration brings a database opened at an older version up to the
 * version it is registered at.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        // Each database is keyed by its class, and its file name and current version come from the
        // constants on that class.
        DatabaseDefinition hardware = addDatabase(AppDataBase.class, AppDataBase.NAME, AppDataBase.VERSION);
        // The adapter is built with the same definition it is added to, so the table is bound to
        // this database and to no other.
        hardware.addModelAdapter(new MHardware_Table(hardware));
        // The migration is keyed to VERSION itself, so raising that constant moves this migration
        // to the new version as well. It runs when a file on disk is older than that version.
        hardware.addMigration(AppDataBase.VERSION, new Migration1(MHardware.class));

        DatabaseDefinition attribute = addDatabase(DeAttributeDataBase.class, DeAttributeDataBase.NAME, DeAttributeDataBase.VERSION);
        attribute.addModelAdapter(new DeAttributeBean_Table(attribute));

        DatabaseDefinition im = addDatabase(ImAppDataBase.class, ImAppDataBase.NAME, ImAppDataBase.VERSION);
        im.addModelAdapter(new ImBean_Table(im));

        DatabaseDefinition room = addDatabase(AppRoomBase.class, AppRoomBase.NAME, AppRoomBase.VERSION);
        room.addModelAdapter(new RoomPic_Table(room));
        // Migration2 gets RoomPic.class, which matches the adapter registered just above; the
        // other three migrations likewise get their own table's model class.
        room.addMigration(AppRoomBase.VERSION, new Migration2(RoomPic.class));

        DatabaseDefinition user = addDatabase(AppUserNameBase.class, AppUserNameBase.NAME, AppUserNameBase.VERSION);
        user.addModelAdapter(new UserName_Table(user));
        user.addMigration(AppUserNameBase.VERSION, new Migration3(UserName.class));

        DatabaseDefinition mode = addDatabase(AppAddMdeBase.class, AppAddMdeBase.NAME, AppAddMdeBase.VERSION);
        mode.addModelAdapter(new ModeAddBean_Table(mode));
        mode.addMigration(AppAddMdeBase.VERSION, new MigrationAd(ModeAddBean.class));

        DatabaseDefinition ir = addDatabase(IRAppDataBase.class, IRAppDataBase.NAME, IRAppDataBase.VERSION);
        ir.addModelAdapter(new IRCodeBean_Table(ir));
    }
}
