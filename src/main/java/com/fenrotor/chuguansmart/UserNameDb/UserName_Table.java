/*
 * DBFlow ModelAdapter that maps UserName objects to the `UserName` table with columns id,
 * username, headIcon and uniqueId. Its Property constants drive the typed where clauses in the
 * helper class, and its SQL strings list columns in the order the bind methods fill placeholders.
 * id is an SQLite auto-increment key that inserts omit and that update, delete and exists use to
 * find a row. Fresh tables get uniqueId from the creation query, while existing tables gain it
 * through the migration that adds it.
 */
package com.fenrotor.chuguansmart.UserNameDb;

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

public final class UserName_Table extends ModelAdapter<UserName> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(UserName.class, "id");

  public static final Property<String> username = new Property<String>(UserName.class, "username");

  public static final Property<String> headIcon = new Property<>(UserName.class, "headIcon");


  public static final Property<String> uniqueId = new Property<>(UserName.class, "uniqueId");



  /**
   * Order mirrors the column order of the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, username, headIcon,uniqueId};

  public UserName_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserName> getModelClass() {
    return UserName.class;
  }

  @Override
  public final UserName newInstance() {
    return new UserName();
  }

  @Override
  public final Property getProperty(String name) {
    // Bare names get backticks added first, so "username" and "`username`" resolve alike; unknown
    // names throw.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`username`":{
        return username;
      }
      case "`headIcon`":{
        return headIcon;
      }
      case "`uniqueId`":{
        return uniqueId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(UserName model, Number id) {
    // The generated key comes back as a Number and is narrowed to int.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(UserName model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This variant includes id at placeholder 1; bindToStatement fills it and shifts username,
    // headIcon and uniqueId to 2, 3 and 4.
    return "INSERT INTO `UserName`(`id`,`username`,`headIcon`,`uniqueId`) VALUES (?,?,?,?)";
  }

  @Override
  public final ModelSaver<UserName> createSingleModelSaver() {
    // Saver for an auto-increment key, which writes the new id back through updateAutoIncrement.
    return new AutoIncrementModelSaver<UserName>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserName model) {
    // id is omitted so SQLite generates it; bindToContentValues adds it when a full row is
    // written.
    values.put("`username`", model.getUsername());
    values.put("`headIcon`", model.getHeadIcon());
    values.put("`uniqueId`", model.getUniqueId());

  }

  @Override
  public final void bindToContentValues(ContentValues values, UserName model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserName model, int start) {
    // Indexes are 1-based plus start: start 0 puts username at 1 for the three-column insert
    // query, start 1 puts it at 2.
    statement.bindStringOrNull(1 + start, model.getUsername());
    statement.bindStringOrNull(2 + start, model.getHeadIcon());
    statement.bindStringOrNull(3 + start,model.getUniqueId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserName model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserName model) {
    // Five placeholders: four SET values, then the WHERE id at 5, bound with the same id so the
    // key does not change.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getUsername());
    statement.bindStringOrNull(3, model.getHeadIcon());
    statement.bindStringOrNull(4,model.getUniqueId());
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserName model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserName model) {
    // OrDefault reads return a default for a missing or null column, so rows from before uniqueId
    // existed still load.
    model.setId(cursor.getIntOrDefault("id"));
    model.setUsername(cursor.getStringOrDefault("username"));
    model.setHeadIcon(cursor.getStringOrDefault("headIcon"));
    model.setUniqueId(cursor.getStringOrDefault("uniqueId"));
  }

  @Override
  public final boolean exists(UserName model, DatabaseWrapper wrapper) {
    // Ids of 0 or below are treated as unsaved without touching the database.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(UserName.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserName model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes creating the table again a no-op.
    return "CREATE TABLE IF NOT EXISTS `UserName`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `username` TEXT, `headIcon` TEXT, `uniqueId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `UserName`(`username`,`headIcon`,`uniqueId`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order matches bindToUpdateStatement.
    return "UPDATE `UserName` SET `id`=?,`username`=?,`headIcon`=?,`uniqueId`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Rows are removed by primary key alone.
    return "DELETE FROM `UserName` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`UserName`";
  }
}
