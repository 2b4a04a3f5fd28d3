/*
 * Maps DeAttributeBean objects to rows of a SQLite table through DBFlow's ModelAdapter contract.
 * The static Property fields name each column for query building, and getProperty resolves a
 * column name back to one of them. The bind methods copy model fields into ContentValues or into
 * prepared-statement slots whose order must match the fixed SQL strings at the bottom, while
 * loadFromCursor copies a row back. The integer id is the autoincrement key: inserts leave it out,
 * the saver writes the new row id back through updateAutoIncrement, and update, delete and exists
 * all key on it.
 */
package cn.telnelix.db;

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

public final class DeAttributeBean_Table extends ModelAdapter<DeAttributeBean> {
  /**
   * Primary key column; the creation query declares it INTEGER PRIMARY KEY AUTOINCREMENT, so
   * SQLite assigns it on insert.
   */
  public static final Property<Integer> id = new Property<Integer>(DeAttributeBean.class, "id");

  public static final Property<String> hardwareId = new Property<String>(DeAttributeBean.class, "hardwareId");

  public static final Property<String> hardwareBindHostId = new Property<String>(DeAttributeBean.class, "hardwareBindHostId");

  public static final Property<String> Brand = new Property<String>(DeAttributeBean.class, "Brand");

  public static final Property<String> DeviceModelFullName = new Property<String>(DeAttributeBean.class, "DeviceModelFullName");

  public static final Property<String> DeviceWIFITopName = new Property<String>(DeAttributeBean.class, "DeviceWIFITopName");

  /**
   * Boolean column stored as INTEGER; the bind methods write 1 or 0 and loadFromCursor reads it
   * back, treating a null or missing value as false.
   */
  public static final Property<Boolean> IsHostPageDisplay = new Property<Boolean>(DeAttributeBean.class, "IsHostPageDisplay");

  public static final Property<String> HostImg = new Property<String>(DeAttributeBean.class, "HostImg");

  public static final Property<String> HostDynamicDispalyInfomation = new Property<String>(DeAttributeBean.class, "HostDynamicDispalyInfomation");

  public static final Property<String> HostDynamicDisplayAttributeName = new Property<String>(DeAttributeBean.class, "HostDynamicDisplayAttributeName");

  public static final Property<Boolean> IsChildPageDisplay = new Property<Boolean>(DeAttributeBean.class, "IsChildPageDisplay");

  public static final Property<String> ChildImg = new Property<String>(DeAttributeBean.class, "ChildImg");

  public static final Property<String> ControlDisplayType = new Property<String>(DeAttributeBean.class, "ControlDisplayType");

  public static final Property<String> ChildSwitchStateDisplayAttributeName = new Property<String>(DeAttributeBean.class, "ChildSwitchStateDisplayAttributeName");

  public static final Property<String> ChildDynamicDispalyInfomation = new Property<String>(DeAttributeBean.class, "ChildDynamicDispalyInfomation");

  public static final Property<String> ChildDynamicDispalyAttributeName = new Property<String>(DeAttributeBean.class, "ChildDynamicDispalyAttributeName");

  public static final Property<String> Protocol = new Property<String>(DeAttributeBean.class, "Protocol");

  public static final Property<String> ControlSwtichAttributeName = new Property<String>(DeAttributeBean.class, "ControlSwtichAttributeName");

  public static final Property<String> DeviceTypeName = new Property<String>(DeAttributeBean.class, "DeviceTypeName");

  public static final Property<String> hardwareHomeId = new Property<String>(DeAttributeBean.class, "hardwareHomeId");

  public static final Property<String> DeviceControl = new Property<String>(DeAttributeBean.class, "DeviceControl");

  public static final Property<String> hardwareWay = new Property<String>(DeAttributeBean.class, "hardwareWay");

  public static final Property<String> IsSelfSubset = new Property<String>(DeAttributeBean.class, "IsSelfSubset");

  /**
   * Starts with id, then follows the same order as the column list in getCompiledStatementQuery
   * and getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,hardwareId,hardwareBindHostId,Brand,DeviceModelFullName,DeviceWIFITopName,IsHostPageDisplay,HostImg,HostDynamicDispalyInfomation,HostDynamicDisplayAttributeName,IsChildPageDisplay,ChildImg,ControlDisplayType,ChildSwitchStateDisplayAttributeName,ChildDynamicDispalyInfomation,ChildDynamicDispalyAttributeName,Protocol,ControlSwtichAttributeName,DeviceTypeName,hardwareHomeId,DeviceControl,hardwareWay,IsSelfSubset};

  public DeAttributeBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DeAttributeBean> getModelClass() {
    return DeAttributeBean.class;
  }

  @Override
  public final DeAttributeBean newInstance() {
    return new DeAttributeBean();
  }

  @Override
  public final Property getProperty(String name) {
    // Backtick-quotes a bare name so that both "Brand" and "`Brand`" reach the same case; matching
    // stays case-sensitive, so "brand" falls through to the exception.
    String nameOrDefault = QueryBuilder.quoteIfNeeded(name);
    switch (nameOrDefault) {
      case "`hardwareId`":{
        return hardwareId;
      }
      case "`hardwareBindHostId`":{
        return hardwareBindHostId;
      }
      case "`Brand`":{
        return Brand;
      }
      case "`DeviceModelFullName`":{
        return DeviceModelFullName;
      }
      case "`DeviceWIFITopName`":{
        return DeviceWIFITopName;
      }
      case "`IsHostPageDisplay`":{
        return IsHostPageDisplay;
      }
      case "`HostImg`":{
        return HostImg;
      }
      case "`HostDynamicDispalyInfomation`":{
        return HostDynamicDispalyInfomation;
      }
      case "`HostDynamicDisplayAttributeName`":{
        return HostDynamicDisplayAttributeName;
      }
      case "`IsChildPageDisplay`":{
        return IsChildPageDisplay;
      }
      case "`ChildImg`":{
        return ChildImg;
      }
      case "`ControlDisplayType`":{
        return ControlDisplayType;
      }
      case "`ChildSwitchStateDisplayAttributeName`":{
        return ChildSwitchStateDisplayAttributeName;
      }
      case "`ChildDynamicDispalyInfomation`":{
        return ChildDynamicDispalyInfomation;
      }
      case "`ChildDynamicDispalyAttributeName`":{
        return ChildDynamicDispalyAttributeName;
      }
      case "`Protocol`":{
        return Protocol;
      }
      case "`ControlSwtichAttributeName`":{
        return ControlSwtichAttributeName;
      }
      case "`DeviceTypeName`":{
        return DeviceTypeName;
      }
      case "`hardwareHomeId`":{
        return hardwareHomeId;
      }
      case "`DeviceControl`":{
        return DeviceControl;
      }
      case "`hardwareWay`":{
        return hardwareWay;
      }
      case "`IsSelfSubset`":{
        return IsSelfSubset;
      }
      case "`id`":{
        return id;
      }
      // Any name that is not one of this table's 23 columns ends here instead of returning null.
      default:throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(DeAttributeBean model, Number id) {
    // The key field is an int, so the Number returned by the insert is narrowed with intValue;
    // only row ids within int range are kept exactly.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(DeAttributeBean model) {
    // Returned boxed as an Integer; a model not yet saved reports 0 here.
    return model.id;
  }

  @Override
  public final ModelSaver<DeAttributeBean> createSingleModelSaver() {
    // The autoincrement saver inserts without the id and then hands the new row id to
    // updateAutoIncrement, so a model's id is filled in after its first save.
    return new AutoIncrementModelSaver<DeAttributeBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DeAttributeBean model) {
    // The id is left out so SQLite picks the next key; the 22 columns put here match the column
    // list of getInsertStatementQuery.
    values.put("`hardwareId`", model.getHardwareId());
    values.put("`hardwareBindHostId`", model.getHardwareBindHostId());
    values.put("`Brand`", model.getBrand());
    values.put("`DeviceModelFullName`", model.getDeviceModelFullName());
    values.put("`DeviceWIFITopName`", model.getDeviceWIFITopName());
    // ContentValues gets an int here, so true is stored as 1 and false as 0.
    values.put("`IsHostPageDisplay`", model.isHostPageDisplay() ? 1 : 0);
    values.put("`HostImg`", model.getHostImg());
    values.put("`HostDynamicDispalyInfomation`", model.getHostDynamicDispalyInfomation());
    values.put("`HostDynamicDisplayAttributeName`", model.getHostDynamicDisplayAttributeName());
    values.put("`IsChildPageDisplay`", model.isChildPageDisplay() ? 1 : 0);
    values.put("`ChildImg`", model.getChildImg());
    values.put("`ControlDisplayType`", model.getControlDisplayType());
    values.put("`ChildSwitchStateDisplayAttributeName`", model.getChildSwitchStateDisplayAttributeName());
    values.put("`ChildDynamicDispalyInfomation`", model.getChildDynamicDispalyInfomation());
    values.put("`ChildDynamicDispalyAttributeName`", model.getChildDynamicDispalyAttributeName());
    values.put("`Protocol`", model.getProtocol());
    values.put("`ControlSwtichAttributeName`", model.getControlSwtichAttributeName());
    values.put("`DeviceTypeName`", model.getDeviceTypeName());
    // These last four columns are read and written through the model's fields directly, not
    // through accessors; loadFromCursor does the same.
    values.put("`hardwareHomeId`", model.hardwareHomeId);
    values.put("`DeviceControl`", model.DeviceControl);
    values.put("`hardwareWay`", model.hardwareWay);
    values.put("`IsSelfSubset`", model.IsSelfSubset);
  }

  @Override
  public final void bindToContentValues(ContentValues values, DeAttributeBean model) {
    // Adds the key on top of the insert values, giving all 23 columns for writes that must carry
    // the existing id.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DeAttributeBean model,
       int start) {
    // Slots are start+1 through start+22 in getInsertStatementQuery's column order; with start 0
    // they fill that query's 22 placeholders, and any reordering here must be mirrored in the SQL
    // strings.
    statement.bindStringOrNull(1 + start, model.getHardwareId());
    statement.bindStringOrNull(2 + start, model.getHardwareBindHostId());
    statement.bindStringOrNull(3 + start, model.getBrand());
    statement.bindStringOrNull(4 + start, model.getDeviceModelFullName());
    statement.bindStringOrNull(5 + start, model.getDeviceWIFITopName());
    // Booleans become the long 1 or 0 to match the INTEGER column type.
    statement.bindLong(6 + start, model.isHostPageDisplay() ? 1L : 0L);
    statement.bindStringOrNull(7 + start, model.getHostImg());
    statement.bindStringOrNull(8 + start, model.getHostDynamicDispalyInfomation());
    statement.bindStringOrNull(9 + start, model.getHostDynamicDisplayAttributeName());
    statement.bindLong(10 + start, model.isChildPageDisplay() ? 1L : 0L);
    statement.bindStringOrNull(11 + start, model.getChildImg());
    statement.bindStringOrNull(12 + start, model.getControlDisplayType());
    statement.bindStringOrNull(13 + start, model.getChildSwitchStateDisplayAttributeName());
    statement.bindStringOrNull(14 + start, model.getChildDynamicDispalyInfomation());
    statement.bindStringOrNull(15 + start, model.getChildDynamicDispalyAttributeName());
    statement.bindStringOrNull(16 + start, model.getProtocol());
    statement.bindStringOrNull(17 + start, model.getControlSwtichAttributeName());
    statement.bindStringOrNull(18 + start, model.getDeviceTypeName());
    statement.bindStringOrNull(19 + start, model.hardwareHomeId);
    statement.bindStringOrNull(20 + start, model.DeviceControl);
    statement.bindStringOrNull(21 + start, model.hardwareWay);
    statement.bindStringOrNull(22 + start, model.IsSelfSubset);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DeAttributeBean model) {
    // The id takes slot 1 and start 1 shifts the rest to slots 2 through 23, matching
    // getCompiledStatementQuery's 23 placeholders; for example hardwareId lands at 1+1=2 and
    // IsSelfSubset at 22+1=23.
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DeAttributeBean model) {
    // Slots 1 through 23 fill the SET list of getUpdateStatementQuery, id included, in the same
    // order as the compiled insert.
    statement.bindLong(1 , model.id);
    statement.bindStringOrNull(2 , model.getHardwareId());
    statement.bindStringOrNull(3 , model.getHardwareBindHostId());
    statement.bindStringOrNull(4 , model.getBrand());
    statement.bindStringOrNull(5 , model.getDeviceModelFullName());
    statement.bindStringOrNull(6 , model.getDeviceWIFITopName());
    statement.bindLong(7 , model.isHostPageDisplay() ? 1L : 0L);
    statement.bindStringOrNull(8 , model.getHostImg());
    statement.bindStringOrNull(9 , model.getHostDynamicDispalyInfomation());
    statement.bindStringOrNull(10 , model.getHostDynamicDisplayAttributeName());
    statement.bindLong(11 , model.isChildPageDisplay() ? 1L : 0L);
    statement.bindStringOrNull(12 , model.getChildImg());
    statement.bindStringOrNull(13 , model.getControlDisplayType());
    statement.bindStringOrNull(14 , model.getChildSwitchStateDisplayAttributeName());
    statement.bindStringOrNull(15 , model.getChildDynamicDispalyInfomation());
    statement.bindStringOrNull(16 , model.getChildDynamicDispalyAttributeName());
    statement.bindStringOrNull(17 , model.getProtocol());
    statement.bindStringOrNull(18 , model.getControlSwtichAttributeName());
    statement.bindStringOrNull(19 , model.getDeviceTypeName());
    statement.bindStringOrNull(20 , model.hardwareHomeId);
    statement.bindStringOrNull(21 , model.DeviceControl);
    statement.bindStringOrNull(22 , model.hardwareWay);
    statement.bindStringOrNull(23 , model.IsSelfSubset);
    // Slot 24 is the WHERE placeholder, so the row to change is the one whose key equals the
    // model's current id.
    statement.bindLong(24 , model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DeAttributeBean model) {
    // The only placeholder in getDeleteStatementQuery is the key, so deletion depends on id alone.
    statement.bindLong(1 , model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DeAttributeBean model) {
    // Falls back to 0 when the column is absent or null, the same value exists treats as never
    // saved.
    model.id = cursor.getIntOrDefault("id");
    model.setHardwareId(cursor.getStringOrDefault("hardwareId"));
    model.setHardwareBindHostId(cursor.getStringOrDefault("hardwareBindHostId"));
    model.setBrand(cursor.getStringOrDefault("Brand"));
    model.setDeviceModelFullName(cursor.getStringOrDefault("DeviceModelFullName"));
    model.setDeviceWIFITopName(cursor.getStringOrDefault("DeviceWIFITopName"));
    // getColumnIndex gives -1 when the cursor lacks this column; that case and a stored null both
    // leave the flag false rather than reading a missing column.
    int index_IsHostPageDisplay = cursor.getColumnIndex("IsHostPageDisplay");
    if(index_IsHostPageDisplay != -1 && !cursor.isNull(index_IsHostPageDisplay)) {
      model.setHostPageDisplay(cursor.getBoolean(index_IsHostPageDisplay));
    } else {
      model.setHostPageDisplay(false);
    }
    model.setHostImg(cursor.getStringOrDefault("HostImg"));
    model.setHostDynamicDispalyInfomation(cursor.getStringOrDefault("HostDynamicDispalyInfomation"));
    model.setHostDynamicDisplayAttributeName(cursor.getStringOrDefault("HostDynamicDisplayAttributeName"));
    // Same guard as the host flag: a missing or null column loads as false.
    int index_IsChildPageDisplay = cursor.getColumnIndex("IsChildPageDisplay");
    if(index_IsChildPageDisplay != -1 && !cursor.isNull(index_IsChildPageDisplay)) {
      model.setChildPageDisplay(cursor.getBoolean(index_IsChildPageDisplay));
    } else {
      model.setChildPageDisplay(false);
    }
    model.setChildImg(cursor.getStringOrDefault("ChildImg"));
    model.setControlDisplayType(cursor.getStringOrDefault("ControlDisplayType"));
    model.setChildSwitchStateDisplayAttributeName(cursor.getStringOrDefault("ChildSwitchStateDisplayAttributeName"));
    model.setChildDynamicDispalyInfomation(cursor.getStringOrDefault("ChildDynamicDispalyInfomation"));
    model.setChildDynamicDispalyAttributeName(cursor.getStringOrDefault("ChildDynamicDispalyAttributeName"));
    model.setProtocol(cursor.getStringOrDefault("Protocol"));
    model.setControlSwtichAttributeName(cursor.getStringOrDefault("ControlSwtichAttributeName"));
    model.setDeviceTypeName(cursor.getStringOrDefault("DeviceTypeName"));
    // Written straight into the model's fields, matching how the bind methods read them.
    model.hardwareHomeId = cursor.getStringOrDefault("hardwareHomeId");
    model.DeviceControl = cursor.getStringOrDefault("DeviceControl");
    model.hardwareWay = cursor.getStringOrDefault("hardwareWay");
    model.IsSelfSubset = cursor.getStringOrDefault("IsSelfSubset");
  }

  @Override
  public final boolean exists(DeAttributeBean model, DatabaseWrapper wrapper) {
    // The id > 0 check short-circuits, so a model still at 0 reports false without querying;
    // otherwise a count of rows matching the key decides the result.
    return model.id > 0 && SQLite.selectCountOf()
    .from(DeAttributeBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DeAttributeBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key alone identifies a row; update, delete and exists all use this single id condition.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Column list and the 23 placeholders follow bindToStatement's slot order, with id first.
    return "INSERT INTO `DeAttributeBean`(`id`,`hardwareId`,`hardwareBindHostId`,`Brand`,`DeviceModelFullName`,`DeviceWIFITopName`,`IsHostPageDisplay`,`HostImg`,`HostDynamicDispalyInfomation`,`HostDynamicDisplayAttributeName`,`IsChildPageDisplay`,`ChildImg`,`ControlDisplayType`,`ChildSwitchStateDisplayAttributeName`,`ChildDynamicDispalyInfomation`,`ChildDynamicDispalyAttributeName`,`Protocol`,`ControlSwtichAttributeName`,`DeviceTypeName`,`hardwareHomeId`,`DeviceControl`,`hardwareWay`,`IsSelfSubset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Booleans are stored as INTEGER and every other non-key column as TEXT; IF NOT EXISTS leaves
    // an existing table and its rows as they are.
    return "CREATE TABLE IF NOT EXISTS `DeAttributeBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `hardwareId` TEXT, `hardwareBindHostId` TEXT, `Brand` TEXT, `DeviceModelFullName` TEXT, `DeviceWIFITopName` TEXT, `IsHostPageDisplay` INTEGER, `HostImg` TEXT, `HostDynamicDispalyInfomation` TEXT, `HostDynamicDisplayAttributeName` TEXT, `IsChildPageDisplay` INTEGER, `ChildImg` TEXT, `ControlDisplayType` TEXT, `ChildSwitchStateDisplayAttributeName` TEXT, `ChildDynamicDispalyInfomation` TEXT, `ChildDynamicDispalyAttributeName` TEXT, `Protocol` TEXT, `ControlSwtichAttributeName` TEXT, `DeviceTypeName` TEXT, `hardwareHomeId` TEXT, `DeviceControl` TEXT, `hardwareWay` TEXT, `IsSelfSubset` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DeAttributeBean` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out id so SQLite assigns the key; the 22 placeholders match bindToInsertStatement
    // with start 0.
    return "INSERT INTO `DeAttributeBean`(`hardwareId`,`hardwareBindHostId`,`Brand`,`DeviceModelFullName`,`DeviceWIFITopName`,`IsHostPageDisplay`,`HostImg`,`HostDynamicDispalyInfomation`,`HostDynamicDisplayAttributeName`,`IsChildPageDisplay`,`ChildImg`,`ControlDisplayType`,`ChildSwitchStateDisplayAttributeName`,`ChildDynamicDispalyInfomation`,`ChildDynamicDispalyAttributeName`,`Protocol`,`ControlSwtichAttributeName`,`DeviceTypeName`,`hardwareHomeId`,`DeviceControl`,`hardwareWay`,`IsSelfSubset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks so it can be placed into SQL as it stands.
    return "`DeAttributeBean`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sets all 23 columns, id included, and then matches on the id bound in slot 24 by
    // bindToUpdateStatement.
    return "UPDATE `DeAttributeBean` SET `id`=?,`hardwareId`=?,`hardwareBindHostId`=?,`Brand`=?,`DeviceModelFullName`=?,`DeviceWIFITopName`=?,`IsHostPageDisplay`=?,`HostImg`=?,`HostDynamicDispalyInfomation`=?,`HostDynamicDisplayAttributeName`=?,`IsChildPageDisplay`=?,`ChildImg`=?,`ControlDisplayType`=?,`ChildSwitchStateDisplayAttributeName`=?,`ChildDynamicDispalyInfomation`=?,`ChildDynamicDispalyAttributeName`=?,`Protocol`=?,`ControlSwtichAttributeName`=?,`DeviceTypeName`=?,`hardwareHomeId`=?,`DeviceControl`=?,`hardwareWay`=?,`IsSelfSubset`=? WHERE `id`=?";
  }
}
