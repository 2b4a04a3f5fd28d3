/*
 * DBFlow ModelAdapter that maps RoomPic objects to the `RoomPic` table with columns id, roomId,
 * roomName, homeId and imgSrc. The static Property constants feed the typed where and set clauses
 * used by the query helpers, and the SQL strings here must list columns in the same order the bind
 * methods fill placeholders. The id column is an SQLite auto-increment key: inserts leave it out,
 * the generated value is written back into the model, and update, delete and exists all locate a
 * row by that id.
 */
package com.fenrotor.chuguansmart.RoompicDb;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class RoomPic_Table extends ModelAdapter<RoomPic> {



  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(RoomPic.class, "id");

  public static final Property<String> roomId = new Property<String>(RoomPic.class, "roomId");

  public static final Property<String> roomName = new Property<>(RoomPic.class, "roomName");

  public static final Property<String> homeId = new Property<>(RoomPic.class, "homeId");

  public static final Property<String> imgSrc = new Property<>(RoomPic.class, "imgSrc");

  /**
   * Order mirrors the column order of the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, roomId, roomName,homeId,imgSrc};

  public RoomPic_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RoomPic> getModelClass() {
    return RoomPic.class;
  }

  @Override
  public final RoomPic newInstance() {
    return new RoomPic();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "roomName" and "`roomName`" reach the
    // same case; any other name throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`imgSrc`":{
        return imgSrc;
      }
      case "`roomId`":{
        return roomId;
      }
      case "`roomName`":{
        return roomName;
      }
      case "`homeId`":{
        return homeId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(RoomPic model, Number id) {
    // The generated key arrives as a Number and is narrowed to int to fit the model's id.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(RoomPic model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the plain insert query, this form carries id as its first placeholder;
    // bindToStatement fills it at index 1 and shifts the other four to 2 through 5.
    return "INSERT INTO `RoomPic`(`id`,`roomId`,`roomName`,`homeId`,`imgSrc`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<RoomPic> createSingleModelSaver() {
    // Saver suited to an auto-increment primary key, pairing with updateAutoIncrement to store the
    // new id.
    return new AutoIncrementModelSaver<RoomPic>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RoomPic model) {
    // id is left out here so SQLite assigns it; bindToContentValues adds it for full-row writes.
    values.put("`roomId`", model.getRoomId());
    values.put("`roomName`", model.getRoomName());
    values.put("`homeId`", model.getHomeId());
    values.put("`imgSrc`", model.getImgSrc());
  }

  @Override
  public final void bindToContentValues(ContentValues values, RoomPic model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RoomPic model, int start) {
    // Placeholders are 1-based and offset by start: with start 0 roomId lands at 1 to match the
    // four-column insert query, with start 1 it lands at 2.
    statement.bindStringOrNull(1 + start, model.getRoomId());
    statement.bindStringOrNull(2 + start, model.getRoomName());
    statement.bindStringOrNull(3 + start, model.getHomeId());
    statement.bindStringOrNull(4 + start, model.getImgSrc());

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RoomPic model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RoomPic model) {
    // Six placeholders: five SET values, then the WHERE id at 6; binding the same id twice keeps
    // the row's key unchanged.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getRoomId());
    statement.bindStringOrNull(3, model.getRoomName());
    statement.bindStringOrNull(4, model.getHomeId());
    statement.bindStringOrNull(5, model.getImgSrc());
    statement.bindLong(6, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RoomPic model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RoomPic model) {
    // The OrDefault reads fall back to a default when a column is absent or null, so a partial
    // select still yields a model.
    model.setId(cursor.getIntOrDefault("id"));
    model.setRoomId(cursor.getStringOrDefault("roomId"));
    model.setRoomName(cursor.getStringOrDefault("roomName"));
    model.setHomeId(cursor.getStringOrDefault("homeId"));
    model.setImgSrc(cursor.getStringOrDefault("imgSrc"));
  }

  @Override
  public final boolean exists(RoomPic model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as never saved and skips the query; otherwise a count of rows
    // matching the id decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(RoomPic.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RoomPic model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against an existing table without error.
    return "CREATE TABLE IF NOT EXISTS `RoomPic`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `roomId` TEXT, `roomName` TEXT, `homeId` TEXT, `imgSrc` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `RoomPic`(`roomId`,`roomName`,`homeId`,`imgSrc`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order matches bindToUpdateStatement.
    return "UPDATE `RoomPic` SET `id`=?,`roomId`=?,`roomName`=?,`homeId`=?,`imgSrc`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by primary key alone, bound by bindToDeleteStatement.
    return "DELETE FROM `RoomPic` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`RoomPic`";
  }
}
