/*
 * Declares the DBFlow database named DeAttribute at schema version 3 through its Database
 * annotation.
 */
package cn.telnelix.db;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = DeAttributeDataBase.NAME, version =
        DeAttributeDataBase.VERSION)
public class DeAttributeDataBase {
    public static final String NAME = "DeAttribute";
    public static final int VERSION = 3;
}
