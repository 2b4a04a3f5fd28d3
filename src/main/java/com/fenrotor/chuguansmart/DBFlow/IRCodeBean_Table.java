/*
 * Tells DBFlow how to create the IRCodeBean table and how to move a bean between objects and rows.
 * The Property fields serve as typed columns in queries, the binders fill the placeholders of the
 * insert, update and delete statements, and loadFromCursor fills a bean from a row. There are two
 * insert forms: getInsertStatementQuery leaves id out so SQLite assigns it, and
 * getCompiledStatementQuery names it. After an insert, the saver passes the new id back through
 * updateAutoIncrement.
 */
package com.fenrotor.chuguansmart.DBFlow;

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

/**
 * Maps IRCodeBean to the `IRCodeBean` table, as DBFlow's processor generates it. Column order id,
 * IRhardwareId, IRname, IRkeyId, IRiRData, IRbuttonName, IRbindHostId, IRTaskState must agree in
 * every query string, the property array and each binder.
 */
public final class IRCodeBean_Table extends ModelAdapter<IRCodeBean> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(IRCodeBean.class, "id");

  public static final Property<String> IRhardwareId = new Property<String>(IRCodeBean.class, "IRhardwareId");

  public static final Property<String> IRname = new Property<String>(IRCodeBean.class, "IRname");

  public static final Property<String> IRkeyId = new Property<String>(IRCodeBean.class, "IRkeyId");

  public static final Property<String> IRiRData = new Property<String>(IRCodeBean.class, "IRiRData");

  public static final Property<String> IRbuttonName = new Property<String>(IRCodeBean.class, "IRbuttonName");

  public static final Property<String> IRbindHostId = new Property<String>(IRCodeBean.class, "IRbindHostId");

  public static final Property<String> IRTaskState = new Property<String>(IRCodeBean.class, "IRTaskState");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, IRhardwareId, IRname, IRkeyId, IRiRData, IRbuttonName, IRbindHostId, IRTaskState};

  public IRCodeBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<IRCodeBean> getModelClass() {
    return IRCodeBean.class;
  }

  @Override
  public final IRCodeBean newInstance() {
    // DBFlow creates beans through this when it loads rows.
    return new IRCodeBean();
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added when missing, so both id and `id` find the id property; any other name
    // throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`IRhardwareId`": {
        return IRhardwareId;
      }
      case "`IRname`": {
        return IRname;
      }
      case "`IRkeyId`": {
        return IRkeyId;
      }
      case "`IRiRData`": {
        return IRiRData;
      }
      case "`IRbuttonName`": {
        return IRbuttonName;
      }
      case "`IRbindHostId`": {
        return IRbindHostId;
      }
      case "`IRTaskState`": {
        return IRTaskState;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(IRCodeBean model, Number id) {
    // Receives the row id that SQLite assigned on insert, narrowed to an int.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(IRCodeBean model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eight placeholders with id included, filled by bindToStatement.
    return "INSERT INTO `IRCodeBean`(`id`,`IRhardwareId`,`IRname`,`IRkeyId`,`IRiRData`,`IRbuttonName`,`IRbindHostId`,`IRTaskState`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<IRCodeBean> createSingleModelSaver() {
    // The auto-increment saver writes the new id back through updateAutoIncrement after an insert.
    return new AutoIncrementModelSaver<IRCodeBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, IRCodeBean model) {
    // id is left out so SQLite assigns the key through AUTOINCREMENT.
    values.put("`IRhardwareId`", model.getIRhardwareId());
    values.put("`IRname`", model.getIRname());
    values.put("`IRkeyId`", model.getIRkeyId());
    values.put("`IRiRData`", model.getIRiRData());
    values.put("`IRbuttonName`", model.getIRbuttonName());
    values.put("`IRbindHostId`", model.getIRbindHostId());
    values.put("`IRTaskState`", model.getIRTaskState());
  }

  @Override
  public final void bindToContentValues(ContentValues values, IRCodeBean model) {
    // This form names id, for writes that keep an existing key.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, IRCodeBean model, int start) {
    // start shifts every index: 0 fills placeholders 1 to 7 of the id-less insert, and
    // bindToStatement passes 1 to fill 2 to 8 after binding id at 1.
    statement.bindStringOrNull(1 + start, model.getIRhardwareId());
    statement.bindStringOrNull(2 + start, model.getIRname());
    statement.bindStringOrNull(3 + start, model.getIRkeyId());
    statement.bindStringOrNull(4 + start, model.getIRiRData());
    statement.bindStringOrNull(5 + start, model.getIRbuttonName());
    statement.bindStringOrNull(6 + start, model.getIRbindHostId());
    statement.bindStringOrNull(7 + start, model.getIRTaskState());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, IRCodeBean model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, IRCodeBean model) {
    // Nine placeholders: id and the seven strings for SET take 1 to 8, then id again at 9 for the
    // WHERE clause, so the key is set to the same value it is matched by.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getIRhardwareId());
    statement.bindStringOrNull(3, model.getIRname());
    statement.bindStringOrNull(4, model.getIRkeyId());
    statement.bindStringOrNull(5, model.getIRiRData());
    statement.bindStringOrNull(6, model.getIRbuttonName());
    statement.bindStringOrNull(7, model.getIRbindHostId());
    statement.bindStringOrNull(8, model.getIRTaskState());
    statement.bindLong(9, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, IRCodeBean model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, IRCodeBean model) {
    // Columns are looked up by name, so the cursor's column order does not matter. A missing or
    // NULL column gives 0 for id and null for the strings.
    model.setId(cursor.getIntOrDefault("id"));
    model.setIRhardwareId(cursor.getStringOrDefault("IRhardwareId"));
    model.setIRname(cursor.getStringOrDefault("IRname"));
    model.setIRkeyId(cursor.getStringOrDefault("IRkeyId"));
    model.setIRiRData(cursor.getStringOrDefault("IRiRData"));
    model.setIRbuttonName(cursor.getStringOrDefault("IRbuttonName"));
    model.setIRbindHostId(cursor.getStringOrDefault("IRbindHostId"));
    model.setIRTaskState(cursor.getStringOrDefault("IRTaskState"));
  }

  @Override
  public final boolean exists(IRCodeBean model, DatabaseWrapper wrapper) {
    // An id of 0 or below counts as not stored, without any query; otherwise a count query on the
    // primary key decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(IRCodeBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(IRCodeBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is id alone.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `IRCodeBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `IRhardwareId` TEXT, `IRname` TEXT, `IRkeyId` TEXT, `IRiRData` TEXT, `IRbuttonName` TEXT, `IRbindHostId` TEXT, `IRTaskState` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `IRCodeBean`(`IRhardwareId`,`IRname`,`IRkeyId`,`IRiRData`,`IRbuttonName`,`IRbindHostId`,`IRTaskState`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `IRCodeBean` SET `id`=?,`IRhardwareId`=?,`IRname`=?,`IRkeyId`=?,`IRiRData`=?,`IRbuttonName`=?,`IRbindHostId`=?,`IRTaskState`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by key only; bindToDeleteStatement fills the single placeholder.
    return "DELETE FROM `IRCodeBean` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // The name is quoted with backticks, as in every query string here.
    return "`IRCodeBean`";
  }
}
