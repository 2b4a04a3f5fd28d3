/*
 * Adapter that maps ImBean fields to the ImBean table's columns and back for DBFlow. The static
 * Property fields name each column for building queries, and the bind methods fill the fixed SQL
 * strings below in one column order: id, UserId, hardwareId, hardwareIm, ImMsgId, viewType.
 * Inserts leave id out so SQLite assigns it, and the saver writes the generated key back into the
 * model; updates, deletes and existence checks locate the row by id.
 */
package cn.telnelix.db.imdb;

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

public final class ImBean_Table extends ModelAdapter<ImBean> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(ImBean.class, "id");

  public static final Property<String> UserId = new Property<String>(ImBean.class, "UserId");

  public static final Property<String> hardwareId = new Property<String>(ImBean.class, "hardwareId");

  public static final Property<String> hardwareIm = new Property<String>(ImBean.class, "hardwareIm");

  public static final Property<String> ImMsgId = new Property<String>(ImBean.class, "ImMsgId");

  public static final Property<Integer> viewType = new Property<Integer>(ImBean.class, "viewType");

  /**
   * Order here is the same column order the SQL strings and bind methods use.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,UserId,hardwareId,hardwareIm,ImMsgId,viewType};

  public ImBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ImBean> getModelClass() {
    return ImBean.class;
  }

  @Override
  public final ImBean newInstance() {
    // Runs ImBean's constructor, so the preference-based UserId is set until loadFromCursor
    // replaces it.
    return new ImBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted first, so both id and `id` reach the same case; any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`hardwareId`": {
        return hardwareId;
      }
      case "`hardwareIm`": {
        return hardwareIm;
      }
      case "`ImMsgId`": {
        return ImMsgId;
      }
      case "`viewType`": {
        return viewType;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ImBean model, Number id) {
    // Stores the key SQLite generated on insert, narrowed to int because the field is an int.
    model.id = id.intValue(); 
  }

  @Override
  public final Number getAutoIncrementingId(ImBean model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<ImBean> createSingleModelSaver() {
    // This saver inserts without an id and hands the new key to updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ImBean model) {
    values.put("`UserId`", model.UserId);
    values.put("`hardwareId`", model.getHardwareId());
    values.put("`hardwareIm`", model.getHardwareIm());
    values.put("`ImMsgId`", model.getImMsgId());
    values.put("`viewType`", model.getViewType());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ImBean model) {
    // Unlike bindToInsertValues, this also writes id, for operations that keep the existing key.
    values.put("`id`",model.id);
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ImBean model, int start) {
    // start shifts every position: 0 fits the five placeholders of getInsertStatementQuery, while
    // 1 leaves position 1 free for id.
    statement.bindStringOrNull(1 + start,model.UserId);
    statement.bindStringOrNull(2 + start,model.getHardwareId());
    statement.bindStringOrNull(3 + start,model.getHardwareIm());
    statement.bindStringOrNull(4 + start,model.getImMsgId());
    statement.bindLong(5 + start,model.getViewType());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ImBean model) {
    // id goes to position 1 and the other fields to 2 through 6, matching the six placeholders of
    // getCompiledStatementQuery.
    statement.bindLong(1,model.id);
    bindToInsertStatement(statement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ImBean model) {
    // Seven placeholders: position 1 sets id in the SET list and position 7 fills the WHERE
    // clause, so a row with id 5 is rewritten in place and keeps id 5.
    statement.bindLong(1,model.id);
    statement.bindStringOrNull(2,model.UserId);
    statement.bindStringOrNull(3,model.getHardwareId());
    statement.bindStringOrNull(4,model.getHardwareIm());
    statement.bindStringOrNull(5,model.getImMsgId());
    statement.bindLong(6,model.getViewType());
    statement.bindLong(7, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ImBean model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final boolean exists(ImBean model, DatabaseWrapper wrapper) {
    // A model with id 0 or less, such as one never inserted, is reported missing without querying;
    // otherwise it checks whether a row with that id exists.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ImBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ImBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ImBean`(`UserId`,`hardwareId`,`hardwareIm`,`ImMsgId`,`viewType`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ImBean`(`id`,`UserId`,`hardwareId`,`hardwareIm`,`ImMsgId`,`viewType`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ImBean` SET `id`=?,`UserId`=?,`hardwareId`=?,`hardwareIm`=?,`ImMsgId`=?,`viewType`=? WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`ImBean`";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ImBean` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ImBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `hardwareId` TEXT, `hardwareIm` TEXT, `ImMsgId` TEXT, `viewType` INTEGER)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ImBean model) {
    // A column that is absent or null in the cursor yields the default, 0 for ints and null for
    // strings.
    model.id = cursor.getIntOrDefault("id");
    model.UserId = cursor.getStringOrDefault("UserId");
    model.setHardwareId(cursor.getStringOrDefault("hardwareId"));
    model.setHardwareIm(cursor.getStringOrDefault("hardwareIm"));
    model.setImMsgId(cursor.getStringOrDefault("ImMsgId"));
    model.setViewType(cursor.getIntOrDefault("viewType"));
  }
}
