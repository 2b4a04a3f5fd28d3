/*
 * Declares the DBFlow database hardware_im at schema version 1, which holds the ImBean table.
 */
package cn.telnelix.db.imdb;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = ImAppDataBase.NAME, version = ImAppDataBase.VERSION)
public class ImAppDataBase {

    public static final String NAME = "hardware_im";

    public static final int VERSION = 1;
}
