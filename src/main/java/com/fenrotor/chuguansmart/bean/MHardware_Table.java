/*
 * Maps MHardware objects to and from rows of the SQLite table `MHardware` for the DBFlow library,
 * which calls these adapter methods when it saves, loads, updates and deletes models. Each column
 * has a typed Property; these are collected in ALL_COLUMN_PROPERTIES and can be looked up by name
 * in getProperty. Every write pairs a SQL string from one of the query methods with the bind
 * method whose placeholder numbering matches it, and every read goes through loadFromCursor. The
 * integer column `id` is the auto-increment primary key, and each update, delete and existence
 * check finds a row by `id` alone. Booleans are stored as INTEGER 1 or 0 and turned back into
 * booleans on load.
 */
package com.fenrotor.chuguansmart.bean;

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
 * Keeps no per-instance state of its own beyond what the ModelAdapter superclass holds. All column
 * metadata sits in static fields, and all SQL text comes from constant strings returned by the
 * query methods below.
 */
public final class MHardware_Table extends ModelAdapter<MHardware> {

    /**
     * Each Property ties a Java type to one column name of `MHardware` so callers can build typed
     * conditions, for example id.eq(5) as getPrimaryConditionClause does. The name string must
     * agree with the column name in getCreationQuery and in the other query strings, or the built
     * SQL refers to a column the table does not have.
     */
    public static final Property<Integer> id = new Property<Integer>(MHardware.class, "id");

    public static final Property<String> hardwareUserId = new Property<String>(MHardware.class, "hardwareUserId");

    /**
     * Boolean properties map to INTEGER columns. The binding methods write 1 for true and 0 for
     * false, and loadFromCursor turns the stored value back into a boolean.
     */
    public static final Property<Boolean> newHardware = new Property<Boolean>(MHardware.class, "newHardware");

    public static final Property<String> hardwareId = new Property<String>(MHardware.class, "hardwareId");

    public static final Property<String> hardwareBindHostId = new Property<String>(MHardware.class, "hardwareBindHostId");

    public static final Property<String> hardwareName = new Property<String>(MHardware.class, "hardwareName");

    public static final Property<String> hardwareNickname = new Property<String>(MHardware.class, "hardwareNickname");

    public static final Property<String> hardwareType = new Property<String>(MHardware.class, "hardwareType");

    public static final Property<String> hardwareModel = new Property<String>(MHardware.class, "hardwareModel");

    public static final Property<String> isAuto = new Property<String>(MHardware.class, "isAuto");

    public static final Property<String> hardwareVersion = new Property<String>(MHardware.class, "hardwareVersion");

    public static final Property<String> hardwareRFAddress = new Property<String>(MHardware.class, "hardwareRFAddress");

    public static final Property<String> hardwareAddTime = new Property<String>(MHardware.class, "hardwareAddTime");

    public static final Property<String> hardwareBrand = new Property<String>(MHardware.class, "hardwareBrand");

    public static final Property<String> hardwareRoom = new Property<String>(MHardware.class, "hardwareRoom");

    public static final Property<String> hardwareBindHostAddress = new Property<String>(MHardware.class, "hardwareBindHostAddress");

    public static final Property<String> hardwareTemp = new Property<String>(MHardware.class, "hardwareTemp");

    /**
     * This property and the next four are backed by model fields that the binding and loading
     * methods read and assign directly rather than through accessors. Those fields therefore have
     * to stay visible to this class.
     */
    public static final Property<Boolean> hardwareConnectState = new Property<Boolean>(MHardware.class, "hardwareConnectState");

    public static final Property<Boolean> hardwareIsAdmin = new Property<Boolean>(MHardware.class, "hardwareIsAdmin");

    public static final Property<String> hardwareRemark = new Property<String>(MHardware.class, "hardwareRemark");

    public static final Property<String> hardwareWifiRssi = new Property<String>(MHardware.class, "hardwareWifiRssi");

    public static final Property<String> hardwareHomeId = new Property<String>(MHardware.class, "hardwareHomeId");

    /**
     * The four numbered properties in this group are separate TEXT columns, and the same holds for
     * the delay-time and switch groups below. Each column is bound and loaded on its own, so
     * adding a fifth member means editing every bind method, loadFromCursor, getProperty,
     * ALL_COLUMN_PROPERTIES and every query string, including the placeholder counts.
     */
    public static final Property<String> hardwareOffMemory1 = new Property<String>(MHardware.class, "hardwareOffMemory1");

    public static final Property<String> hardwareOffMemory2 = new Property<String>(MHardware.class, "hardwareOffMemory2");

    public static final Property<String> hardwareOffMemory3 = new Property<String>(MHardware.class, "hardwareOffMemory3");

    public static final Property<String> hardwareOffMemory4 = new Property<String>(MHardware.class, "hardwareOffMemory4");

    public static final Property<String> hardwareOffDelaytime1 = new Property<String>(MHardware.class, "hardwareOffDelaytime1");

    public static final Property<String> hardwareOffDelaytime2 = new Property<String>(MHardware.class, "hardwareOffDelaytime2");

    public static final Property<String> hardwareOffDelaytime3 = new Property<String>(MHardware.class, "hardwareOffDelaytime3");

    public static final Property<String> hardwareOffDelaytime4 = new Property<String>(MHardware.class, "hardwareOffDelaytime4");

    public static final Property<String> hardwareVoltage = new Property<String>(MHardware.class, "hardwareVoltage");

    public static final Property<String> hardwarePower = new Property<String>(MHardware.class, "hardwarePower");

    public static final Property<String> hardwareSwitch1 = new Property<String>(MHardware.class, "hardwareSwitch1");

    public static final Property<String> hardwareSwitch2 = new Property<String>(MHardware.class, "hardwareSwitch2");

    public static final Property<String> hardwareSwitch3 = new Property<String>(MHardware.class, "hardwareSwitch3");

    public static final Property<String> hardwareSwitch4 = new Property<String>(MHardware.class, "hardwareSwitch4");

    /**
     * Switch is a legal Java identifier because the keyword is lowercase. In every query string
     * the column is written with backticks as `Switch`.
     */
    public static final Property<String> Switch = new Property<String>(MHardware.class, "Switch");

    public static final Property<String> Delaytime = new Property<String>(MHardware.class, "Delaytime");

    public static final Property<String> OffMemory = new Property<String>(MHardware.class, "OffMemory");

    public static final Property<String> hardwareWay = new Property<String>(MHardware.class, "hardwareWay");

    public static final Property<String> position = new Property<String>(MHardware.class, "position");

    public static final Property<String> state = new Property<String>(MHardware.class, "state");

    public static final Property<String> sub_id = new Property<String>(MHardware.class, "sub_id");

    public static final Property<String> hardwareMasterId = new Property<String>(MHardware.class, "hardwareMasterId");

    public static final Property<String> hardwareHardHide = new Property<String>(MHardware.class, "hardwareHardHide");

    public static final Property<String> online = new Property<String>(MHardware.class, "online");

    public static final Property<String> hardware_lock_Batt = new Property<String>(MHardware.class, "hardware_lock_Batt");

    /**
     * The three gateway properties are INTEGER columns. Statements bind them with bindLong, and
     * ContentValues receive the getter values unchanged. loadFromCursor reads them with
     * getIntOrDefault, so a NULL in the database comes back as the default int rather than
     * failing.
     */
    public static final Property<Integer> Gateway_address = new Property<Integer>(MHardware.class, "Gateway_address");

    public static final Property<Integer> Gateway_outside_machine_address = new Property<Integer>(MHardware.class, "Gateway_outside_machine_address");

    public static final Property<Integer> Gateway_internal_machine_address = new Property<Integer>(MHardware.class, "Gateway_internal_machine_address");

    public static final Property<String> ResetFlag = new Property<String>(MHardware.class, "ResetFlag");

    /**
     * The column keeps the "Is" prefix, but the model accessors drop it (isHostPageDisplay,
     * setHostPageDisplay), so the property name and the accessor name do not line up one to one.
     */
    public static final Property<Boolean> IsHostPageDisplay = new Property<Boolean>(MHardware.class, "IsHostPageDisplay");

    public static final Property<Boolean> IsChildPageDisplay = new Property<Boolean>(MHardware.class, "IsChildPageDisplay");

    /**
     * This spelling is the column name as the table stores it. Every query string and the cursor
     * read use the same spelling, so changing it in only one place would make that place name a
     * column the existing table lacks.
     */
    public static final Property<String> HostDynamicDispalyInfomation = new Property<String>(MHardware.class, "HostDynamicDispalyInfomation");

    public static final Property<String> HostDynamicDisplayAttributeName = new Property<String>(MHardware.class, "HostDynamicDisplayAttributeName");

    public static final Property<String> Protocol = new Property<String>(MHardware.class, "Protocol");

    public static final Property<String> HostImg = new Property<String>(MHardware.class, "HostImg");

    public static final Property<String> ChildImg = new Property<String>(MHardware.class, "ChildImg");

    /**
     * This is the last column, so it takes the last value placeholder in each write statement: 58
     * in the insert without `id`, and 59 in both the compiled insert and the update. In the
     * update, placeholder 60 is the WHERE `id`.
     */
    public static final Property<Integer> DeviceWayCount = new Property<Integer>(MHardware.class, "DeviceWayCount");

    /**
     * There are 59 entries, with `id` first and the rest in the same order as the column list of
     * getCompiledStatementQuery. getAllColumnProperties returns this very array, not a copy, so
     * its entries should not be reassigned.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, hardwareUserId, newHardware, hardwareId, hardwareBindHostId, hardwareName, hardwareNickname, hardwareType, hardwareModel, isAuto, hardwareVersion, hardwareRFAddress, hardwareAddTime, hardwareBrand, hardwareRoom, hardwareBindHostAddress, hardwareTemp, hardwareConnectState, hardwareIsAdmin, hardwareRemark, hardwareWifiRssi, hardwareHomeId, hardwareOffMemory1, hardwareOffMemory2, hardwareOffMemory3, hardwareOffMemory4, hardwareOffDelaytime1, hardwareOffDelaytime2, hardwareOffDelaytime3, hardwareOffDelaytime4, hardwareVoltage, hardwarePower, hardwareSwitch1, hardwareSwitch2, hardwareSwitch3, hardwareSwitch4, Switch, Delaytime, OffMemory, hardwareWay, position, state, sub_id, hardwareMasterId, hardwareHardHide, online, hardware_lock_Batt, Gateway_address, Gateway_outside_machine_address, Gateway_internal_machine_address, ResetFlag, IsHostPageDisplay, IsChildPageDisplay, HostDynamicDispalyInfomation, HostDynamicDisplayAttributeName, Protocol, HostImg, ChildImg, DeviceWayCount};

    /**
     * Passes the DatabaseDefinition to ModelAdapter, which keeps the database this adapter reads
     * from and writes to.
     */
    public MHardware_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Identifies MHardware as the model class this adapter serves.
     */
    @Override
    public final Class<MHardware> getModelClass() {
        return MHardware.class;
    }

    /**
     * Supplies the empty model that loadFromCursor then fills column by column. It relies on
     * MHardware having a no-argument constructor.
     */
    @Override
    public final MHardware newInstance() {
        return new MHardware();
    }

    /**
     * Resolves a column name to its Property. quoteIfNeeded first wraps a bare name in backticks,
     * so "hardwareId" and "`hardwareId`" reach the same case. Matching is exact string equality
     * afterwards, so "HardwareId" matches nothing and falls through to the default.
     */
    @Override
    public final Property getProperty(String name) {
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`id`": {
                return id;
            }
            case "`hardwareUserId`": {
                return hardwareUserId;
            }
            case "`newHardware`": {
                return newHardware;
            }
            case "`hardwareId`": {
                return hardwareId;
            }
            case "`hardwareBindHostId`": {
                return hardwareBindHostId;
            }
            case "`hardwareName`": {
                return hardwareName;
            }
            case "`hardwareNickname`": {
                return hardwareNickname;
            }
            case "`hardwareType`": {
                return hardwareType;
            }
            case "`hardwareModel`": {
                return hardwareModel;
            }
            case "`isAuto`": {
                return isAuto;
            }
            case "`hardwareVersion`": {
                return hardwareVersion;
            }
            case "`hardwareRFAddress`": {
                return hardwareRFAddress;
            }
            case "`hardwareAddTime`": {
                return hardwareAddTime;
            }
            case "`hardwareBrand`": {
                return hardwareBrand;
            }
            case "`hardwareRoom`": {
                return hardwareRoom;
            }
            case "`hardwareBindHostAddress`": {
                return hardwareBindHostAddress;
            }
            case "`hardwareTemp`": {
                return hardwareTemp;
            }
            case "`hardwareConnectState`": {
                return hardwareConnectState;
            }
            case "`hardwareIsAdmin`": {
                return hardwareIsAdmin;
            }
            case "`hardwareRemark`": {
                return hardwareRemark;
            }
            case "`hardwareWifiRssi`": {
                return hardwareWifiRssi;
            }
            case "`hardwareHomeId`": {
                return hardwareHomeId;
            }
            case "`hardwareOffMemory1`": {
                return hardwareOffMemory1;
            }
            case "`hardwareOffMemory2`": {
                return hardwareOffMemory2;
            }
            case "`hardwareOffMemory3`": {
                return hardwareOffMemory3;
            }
            case "`hardwareOffMemory4`": {
                return hardwareOffMemory4;
            }
            case "`hardwareOffDelaytime1`": {
                return hardwareOffDelaytime1;
            }
            case "`hardwareOffDelaytime2`": {
                return hardwareOffDelaytime2;
            }
            case "`hardwareOffDelaytime3`": {
                return hardwareOffDelaytime3;
            }
            case "`hardwareOffDelaytime4`": {
                return hardwareOffDelaytime4;
            }
            case "`hardwareVoltage`": {
                return hardwareVoltage;
            }
            case "`hardwarePower`": {
                return hardwarePower;
            }
            case "`hardwareSwitch1`": {
                return hardwareSwitch1;
            }
            case "`hardwareSwitch2`": {
                return hardwareSwitch2;
            }
            case "`hardwareSwitch3`": {
                return hardwareSwitch3;
            }
            case "`hardwareSwitch4`": {
                return hardwareSwitch4;
            }
            case "`Switch`": {
                return Switch;
            }
            case "`Delaytime`": {
                return Delaytime;
            }
            case "`OffMemory`": {
                return OffMemory;
            }
            case "`hardwareWay`": {
                return hardwareWay;
            }
            case "`position`": {
                return position;
            }
            case "`state`": {
                return state;
            }
            case "`sub_id`": {
                return sub_id;
            }
            case "`hardwareMasterId`": {
                return hardwareMasterId;
            }
            case "`hardwareHardHide`": {
                return hardwareHardHide;
            }
            case "`online`": {
                return online;
            }
            case "`hardware_lock_Batt`": {
                return hardware_lock_Batt;
            }
            case "`Gateway_address`": {
                return Gateway_address;
            }
            case "`Gateway_outside_machine_address`": {
                return Gateway_outside_machine_address;
            }
            case "`Gateway_internal_machine_address`": {
                return Gateway_internal_machine_address;
            }
            case "`ResetFlag`": {
                return ResetFlag;
            }
            case "`IsHostPageDisplay`": {
                return IsHostPageDisplay;
            }
            case "`IsChildPageDisplay`": {
                return IsChildPageDisplay;
            }
            case "`HostDynamicDispalyInfomation`": {
                return HostDynamicDispalyInfomation;
            }
            case "`HostDynamicDisplayAttributeName`": {
                return HostDynamicDisplayAttributeName;
            }
            case "`Protocol`": {
                return Protocol;
            }
            case "`HostImg`": {
                return HostImg;
            }
            case "`ChildImg`": {
                return ChildImg;
            }
            case "`DeviceWayCount`": {
                return DeviceWayCount;
            }
            // A name that matches no column throws instead of returning null, so a caller never
            // gets back a null Property.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Receives the row id SQLite assigned to a newly inserted row and stores it on the model
     * through intValue. For example, the first insert into an empty table hands back 1; the model
     * then holds id 1, so a later exists check sees a positive id and queries for that row.
     */
    @Override
    public final void updateAutoIncrement(MHardware model, Number id) {
        model.setId(id.intValue());
    }

    /**
     * Reports the model's current id so the saver can tell which value sits in the auto-increment
     * column named by getAutoIncrementingColumnName.
     */
    @Override
    public final Number getAutoIncrementingId(MHardware model) {
        return model.getId();
    }

    /**
     * Must name the same column that getCreationQuery declares as INTEGER PRIMARY KEY
     * AUTOINCREMENT and that getPrimaryConditionClause filters on.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * Returns a fresh saver for each call. The auto-increment saver takes the insert path that
     * lets SQLite fill `id`, and then writes the new id back through updateAutoIncrement.
     */
    @Override
    public final ModelSaver<MHardware> createSingleModelSaver() {
        return new AutoIncrementModelSaver<MHardware>();
    }

    /**
     * Returns the shared static array described at ALL_COLUMN_PROPERTIES.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills ContentValues with every column except `id`, keyed by backtick-quoted column names, so
     * an insert made from these values leaves `id` for SQLite to assign. Booleans become 1 or 0.
     * For example, a model whose isNewHardware() is true and whose hardwareName is "Lamp" yields
     * `newHardware`=1 and `hardwareName`="Lamp".
     */
    @Override
    public final void bindToInsertValues(ContentValues values, MHardware model) {

        values.put("`hardwareUserId`", model.getHardwareUserId());

        values.put("`newHardware`", model.isNewHardware() ? 1 : 0);

        values.put("`hardwareId`", model.getHardwareId());

        values.put("`hardwareBindHostId`", model.getHardwareBindHostId());

        values.put("`hardwareName`", model.getHardwareName());

        values.put("`hardwareNickname`", model.getHardwareNickname());

        values.put("`hardwareType`", model.getHardwareType());

        values.put("`hardwareModel`", model.getHardwareModel());

        values.put("`isAuto`", model.getIsAuto());

        values.put("`hardwareVersion`", model.getHardwareVersion());

        values.put("`hardwareRFAddress`", model.getHardwareRFAddress());

        values.put("`hardwareAddTime`", model.getHardwareAddTime());

        values.put("`hardwareBrand`", model.getHardwareBrand());

        values.put("`hardwareRoom`", model.getHardwareRoom());

        values.put("`hardwareBindHostAddress`", model.getHardwareBindHostAddress());

        values.put("`hardwareTemp`", model.getHardwareTemp());

        // The connect-state and admin flags, and the next three string columns, are read straight
        // from model fields rather than through getters.
        values.put("`hardwareConnectState`", model.hardwareConnectState ? 1 : 0);

        values.put("`hardwareIsAdmin`", model.hardwareIsAdmin ? 1 : 0);

        values.put("`hardwareRemark`", model.hardwareRemark);

        values.put("`hardwareWifiRssi`", model.hardwareWifiRssi);

        values.put("`hardwareHomeId`", model.hardwareHomeId);

        values.put("`hardwareOffMemory1`", model.getHardwareOffMemory1());

        values.put("`hardwareOffMemory2`", model.getHardwareOffMemory2());

        values.put("`hardwareOffMemory3`", model.getHardwareOffMemory3());

        values.put("`hardwareOffMemory4`", model.getHardwareOffMemory4());

        values.put("`hardwareOffDelaytime1`", model.getHardwareOffDelaytime1());

        values.put("`hardwareOffDelaytime2`", model.getHardwareOffDelaytime2());

        values.put("`hardwareOffDelaytime3`", model.getHardwareOffDelaytime3());

        values.put("`hardwareOffDelaytime4`", model.getHardwareOffDelaytime4());

        values.put("`hardwareVoltage`", model.getHardwareVoltage());

        values.put("`hardwarePower`", model.getHardwarePower());

        values.put("`hardwareSwitch1`", model.getHardwareSwitch1());

        values.put("`hardwareSwitch2`", model.getHardwareSwitch2());

        values.put("`hardwareSwitch3`", model.getHardwareSwitch3());

        values.put("`hardwareSwitch4`", model.getHardwareSwitch4());

        values.put("`Switch`", model.getSwitch());

        values.put("`Delaytime`", model.getDelaytime());

        values.put("`OffMemory`", model.getOffMemory());

        values.put("`hardwareWay`", model.getHardwareWay());

        values.put("`position`", model.getPosition());

        values.put("`state`", model.getState());

        values.put("`sub_id`", model.getSub_id());

        values.put("`hardwareMasterId`", model.getHardwareMasterId());

        values.put("`hardwareHardHide`", model.getHardwareHardHide());

        values.put("`online`", model.getOnline());

        values.put("`hardware_lock_Batt`", model.getHardware_lock_Batt());

        // The gateway values go in exactly as the getters return them, without the 1/0 conversion
        // used for booleans.
        values.put("`Gateway_address`", model.getGateway_address());

        values.put("`Gateway_outside_machine_address`", model.getGateway_outside_machine_address());

        values.put("`Gateway_internal_machine_address`", model.getGateway_internal_machine_address());

        values.put("`ResetFlag`", model.getResetFlag());

        values.put("`IsHostPageDisplay`", model.isHostPageDisplay() ? 1 : 0);

        values.put("`IsChildPageDisplay`", model.isChildPageDisplay() ? 1 : 0);

        values.put("`HostDynamicDispalyInfomation`", model.getHostDynamicDispalyInfomation());

        values.put("`HostDynamicDisplayAttributeName`", model.getHostDynamicDisplayAttributeName());

        values.put("`Protocol`", model.getProtocol());

        values.put("`HostImg`", model.getHostImg());

        values.put("`ChildImg`", model.getChildImg());

        values.put("`DeviceWayCount`", model.getDeviceWayCount());
    }

    /**
     * Produces the full set of values including `id`. `id` is put first, and the shared body of
     * bindToInsertValues supplies the rest, so both methods always write the same 58 non-key
     * columns.
     */
    @Override
    public final void bindToContentValues(ContentValues values, MHardware model) {
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    /**
     * Binds the 58 non-key columns to placeholders numbered n + start. With start 0 this matches
     * getInsertStatementQuery, where hardwareUserId is placeholder 1 and DeviceWayCount is 58.
     * With start 1, as bindToStatement passes, everything shifts one place right so `id` can
     * occupy placeholder 1. bindStringOrNull binds SQL NULL when a string is null.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MHardware model, int start) {
        statement.bindStringOrNull(1 + start, model.getHardwareUserId());
        // Booleans are bound as the longs 1 and 0 because SQLite has no boolean storage type, and
        // loadFromCursor reads them back the same way.
        statement.bindLong(2 + start, model.isNewHardware() ? 1L : 0L);
        statement.bindStringOrNull(3 + start, model.getHardwareId());
        statement.bindStringOrNull(4 + start, model.getHardwareBindHostId());
        statement.bindStringOrNull(5 + start, model.getHardwareName());
        statement.bindStringOrNull(6 + start, model.getHardwareNickname());
        statement.bindStringOrNull(7 + start, model.getHardwareType());
        statement.bindStringOrNull(8 + start, model.getHardwareModel());
        statement.bindStringOrNull(9 + start, model.getIsAuto());
        statement.bindStringOrNull(10 + start, model.getHardwareVersion());
        statement.bindStringOrNull(11 + start, model.getHardwareRFAddress());
        statement.bindStringOrNull(12 + start, model.getHardwareAddTime());
        statement.bindStringOrNull(13 + start, model.getHardwareBrand());
        statement.bindStringOrNull(14 + start, model.getHardwareRoom());
        statement.bindStringOrNull(15 + start, model.getHardwareBindHostAddress());
        statement.bindStringOrNull(16 + start, model.getHardwareTemp());
        // Here the ternary yields an int, which bindLong widens to a long. The stored value is the
        // same 1 or 0 as in the other boolean binds.
        statement.bindLong(17 + start, model.hardwareConnectState ? 1 : 0);
        statement.bindLong(18 + start, model.hardwareIsAdmin ? 1 : 0);
        statement.bindStringOrNull(19 + start, model.hardwareRemark);
        statement.bindStringOrNull(20 + start, model.hardwareWifiRssi);
        statement.bindStringOrNull(21 + start, model.hardwareHomeId);
        statement.bindStringOrNull(22 + start, model.getHardwareOffMemory1());
        statement.bindStringOrNull(23 + start, model.getHardwareOffMemory2());
        statement.bindStringOrNull(24 + start, model.getHardwareOffMemory3());
        statement.bindStringOrNull(25 + start, model.getHardwareOffMemory4());
        statement.bindStringOrNull(26 + start, model.getHardwareOffDelaytime1());
        statement.bindStringOrNull(27 + start, model.getHardwareOffDelaytime2());
        statement.bindStringOrNull(28 + start, model.getHardwareOffDelaytime3());
        statement.bindStringOrNull(29 + start, model.getHardwareOffDelaytime4());
        statement.bindStringOrNull(30 + start, model.getHardwareVoltage());
        statement.bindStringOrNull(31 + start, model.getHardwarePower());
        statement.bindStringOrNull(32 + start, model.getHardwareSwitch1());
        statement.bindStringOrNull(33 + start, model.getHardwareSwitch2());
        statement.bindStringOrNull(34 + start, model.getHardwareSwitch3());
        statement.bindStringOrNull(35 + start, model.getHardwareSwitch4());
        statement.bindStringOrNull(36 + start, model.getSwitch());
        statement.bindStringOrNull(37 + start, model.getDelaytime());
        statement.bindStringOrNull(38 + start, model.getOffMemory());
        statement.bindStringOrNull(39 + start, model.getHardwareWay());
        statement.bindStringOrNull(40 + start, model.getPosition());
        statement.bindStringOrNull(41 + start, model.getState());
        statement.bindStringOrNull(42 + start, model.getSub_id());
        statement.bindStringOrNull(43 + start, model.getHardwareMasterId());
        statement.bindStringOrNull(44 + start, model.getHardwareHardHide());
        statement.bindStringOrNull(45 + start, model.getOnline());
        statement.bindStringOrNull(46 + start, model.getHardware_lock_Batt());
        // The gateway integers are widened to long for bindLong. Their position must stay 47 +
        // start to match the column order of both insert queries.
        statement.bindLong(47 + start, model.getGateway_address());
        statement.bindLong(48 + start, model.getGateway_outside_machine_address());
        statement.bindLong(49 + start, model.getGateway_internal_machine_address());
        statement.bindStringOrNull(50 + start, model.getResetFlag());
        statement.bindLong(51 + start, model.isHostPageDisplay() ? 1L : 0L);
        statement.bindLong(52 + start, model.isChildPageDisplay() ? 1L : 0L);
        statement.bindStringOrNull(53 + start, model.getHostDynamicDispalyInfomation());
        statement.bindStringOrNull(54 + start, model.getHostDynamicDisplayAttributeName());
        statement.bindStringOrNull(55 + start, model.getProtocol());
        statement.bindStringOrNull(56 + start, model.getHostImg());
        statement.bindStringOrNull(57 + start, model.getChildImg());
        // DeviceWayCount lands on 58 + start, the final placeholder of either insert query. Adding
        // a column after it means adding one more placeholder to both query strings.
        statement.bindLong(58 + start, model.getDeviceWayCount());
    }

    /**
     * Fills the compiled insert from getCompiledStatementQuery, which names `id` explicitly. `id`
     * goes to placeholder 1, and calling bindToInsertStatement with start 1 puts hardwareUserId at
     * 2 and DeviceWayCount at 59, covering all 59 placeholders.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, MHardware model) {
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Follows the SET list of getUpdateStatementQuery one to one: `id` at 1, the 58 other columns
     * at 2 through 59, and `id` again at 60 for the WHERE clause. Both `id` bindings take the same
     * value, so the row keeps its key, and if no row has that id the update changes nothing.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MHardware model) {
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getHardwareUserId());
        statement.bindLong(3, model.isNewHardware() ? 1L : 0L);
        statement.bindStringOrNull(4, model.getHardwareId());
        statement.bindStringOrNull(5, model.getHardwareBindHostId());
        statement.bindStringOrNull(6, model.getHardwareName());
        statement.bindStringOrNull(7, model.getHardwareNickname());
        statement.bindStringOrNull(8, model.getHardwareType());
        statement.bindStringOrNull(9, model.getHardwareModel());
        statement.bindStringOrNull(10, model.getIsAuto());
        statement.bindStringOrNull(11, model.getHardwareVersion());
        statement.bindStringOrNull(12, model.getHardwareRFAddress());
        statement.bindStringOrNull(13, model.getHardwareAddTime());
        statement.bindStringOrNull(14, model.getHardwareBrand());
        statement.bindStringOrNull(15, model.getHardwareRoom());
        statement.bindStringOrNull(16, model.getHardwareBindHostAddress());
        statement.bindStringOrNull(17, model.getHardwareTemp());
        statement.bindLong(18, model.hardwareConnectState ? 1 : 0);
        statement.bindLong(19, model.hardwareIsAdmin ? 1 : 0);
        statement.bindStringOrNull(20, model.hardwareRemark);
        statement.bindStringOrNull(21, model.hardwareWifiRssi);
        statement.bindStringOrNull(22, model.hardwareHomeId);
        statement.bindStringOrNull(23, model.getHardwareOffMemory1());
        statement.bindStringOrNull(24, model.getHardwareOffMemory2());
        statement.bindStringOrNull(25, model.getHardwareOffMemory3());
        statement.bindStringOrNull(26, model.getHardwareOffMemory4());
        statement.bindStringOrNull(27, model.getHardwareOffDelaytime1());
        statement.bindStringOrNull(28, model.getHardwareOffDelaytime2());
        statement.bindStringOrNull(29, model.getHardwareOffDelaytime3());
        statement.bindStringOrNull(30, model.getHardwareOffDelaytime4());
        statement.bindStringOrNull(31, model.getHardwareVoltage());
        statement.bindStringOrNull(32, model.getHardwarePower());
        statement.bindStringOrNull(33, model.getHardwareSwitch1());
        statement.bindStringOrNull(34, model.getHardwareSwitch2());
        statement.bindStringOrNull(35, model.getHardwareSwitch3());
        statement.bindStringOrNull(36, model.getHardwareSwitch4());
        statement.bindStringOrNull(37, model.getSwitch());
        statement.bindStringOrNull(38, model.getDelaytime());
        statement.bindStringOrNull(39, model.getOffMemory());
        statement.bindStringOrNull(40, model.getHardwareWay());
        statement.bindStringOrNull(41, model.getPosition());
        statement.bindStringOrNull(42, model.getState());
        statement.bindStringOrNull(43, model.getSub_id());
        statement.bindStringOrNull(44, model.getHardwareMasterId());
        statement.bindStringOrNull(45, model.getHardwareHardHide());
        statement.bindStringOrNull(46, model.getOnline());
        statement.bindStringOrNull(47, model.getHardware_lock_Batt());
        statement.bindLong(48, model.getGateway_address());
        statement.bindLong(49, model.getGateway_outside_machine_address());
        statement.bindLong(50, model.getGateway_internal_machine_address());
        statement.bindStringOrNull(51, model.getResetFlag());
        statement.bindLong(52, model.isHostPageDisplay() ? 1L : 0L);
        statement.bindLong(53, model.isChildPageDisplay() ? 1L : 0L);
        statement.bindStringOrNull(54, model.getHostDynamicDispalyInfomation());
        statement.bindStringOrNull(55, model.getHostDynamicDisplayAttributeName());
        statement.bindStringOrNull(56, model.getProtocol());
        statement.bindStringOrNull(57, model.getHostImg());
        statement.bindStringOrNull(58, model.getChildImg());
        statement.bindLong(59, model.getDeviceWayCount());
        // This second `id` fills the WHERE `id`=? placeholder and selects which row the SET list
        // overwrites.
        statement.bindLong(60, model.getId());
    }

    /**
     * Fills the single placeholder of getDeleteStatementQuery, so only the row with the model's id
     * is removed.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MHardware model) {
        statement.bindLong(1, model.getId());
    }

    /**
     * Reads each column by name rather than by position, so the cursor's column order does not
     * matter and a cursor with only some columns still loads. String and int columns that are
     * absent or NULL take the cursor's default value. Boolean columns are checked explicitly.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, MHardware model) {
        model.setId(cursor.getIntOrDefault("id"));
        model.setHardwareUserId(cursor.getStringOrDefault("hardwareUserId"));
        // getColumnIndex gives -1 when the cursor lacks the column, for instance after a query
        // that selected only some columns. That case and a stored NULL both set the flag to false
        // rather than throwing.
        int index_newHardware = cursor.getColumnIndex("newHardware");
        if (index_newHardware != -1 && !cursor.isNull(index_newHardware)) {
            model.setNewHardware(cursor.getBoolean(index_newHardware));
        } else {
            model.setNewHardware(false);
        }
        model.setHardwareId(cursor.getStringOrDefault("hardwareId"));
        model.setHardwareBindHostId(cursor.getStringOrDefault("hardwareBindHostId"));
        model.setHardwareName(cursor.getStringOrDefault("hardwareName"));
        model.setHardwareNickname(cursor.getStringOrDefault("hardwareNickname"));
        model.setHardwareType(cursor.getStringOrDefault("hardwareType"));
        model.setHardwareModel(cursor.getStringOrDefault("hardwareModel"));
        model.setIsAuto(cursor.getStringOrDefault("isAuto"));
        model.setHardwareVersion(cursor.getStringOrDefault("hardwareVersion"));
        model.setHardwareRFAddress(cursor.getStringOrDefault("hardwareRFAddress"));
        model.setHardwareAddTime(cursor.getStringOrDefault("hardwareAddTime"));
        model.setHardwareBrand(cursor.getStringOrDefault("hardwareBrand"));
        model.setHardwareRoom(cursor.getStringOrDefault("hardwareRoom"));
        model.setHardwareBindHostAddress(cursor.getStringOrDefault("hardwareBindHostAddress"));
        model.setHardwareTemp(cursor.getStringOrDefault("hardwareTemp"));
        // Assigned straight to the model field, like the admin flag and the three string fields
        // after it, matching the direct reads in the bind methods.
        int index_hardwareConnectState = cursor.getColumnIndex("hardwareConnectState");
        if (index_hardwareConnectState != -1 && !cursor.isNull(index_hardwareConnectState)) {
            model.hardwareConnectState = cursor.getBoolean(index_hardwareConnectState);
        } else {
            model.hardwareConnectState = false;
        }
        int index_hardwareIsAdmin = cursor.getColumnIndex("hardwareIsAdmin");
        if (index_hardwareIsAdmin != -1 && !cursor.isNull(index_hardwareIsAdmin)) {
            model.hardwareIsAdmin = cursor.getBoolean(index_hardwareIsAdmin);
        } else {
            model.hardwareIsAdmin = false;
        }
        model.hardwareRemark = cursor.getStringOrDefault("hardwareRemark");
        model.hardwareWifiRssi = cursor.getStringOrDefault("hardwareWifiRssi");
        model.hardwareHomeId = cursor.getStringOrDefault("hardwareHomeId");
        model.setHardwareOffMemory1(cursor.getStringOrDefault("hardwareOffMemory1"));
        model.setHardwareOffMemory2(cursor.getStringOrDefault("hardwareOffMemory2"));
        model.setHardwareOffMemory3(cursor.getStringOrDefault("hardwareOffMemory3"));
        model.setHardwareOffMemory4(cursor.getStringOrDefault("hardwareOffMemory4"));
        model.setHardwareOffDelaytime1(cursor.getStringOrDefault("hardwareOffDelaytime1"));
        model.setHardwareOffDelaytime2(cursor.getStringOrDefault("hardwareOffDelaytime2"));
        model.setHardwareOffDelaytime3(cursor.getStringOrDefault("hardwareOffDelaytime3"));
        model.setHardwareOffDelaytime4(cursor.getStringOrDefault("hardwareOffDelaytime4"));
        model.setHardwareVoltage(cursor.getStringOrDefault("hardwareVoltage"));
        model.setHardwarePower(cursor.getStringOrDefault("hardwarePower"));
        model.setHardwareSwitch1(cursor.getStringOrDefault("hardwareSwitch1"));
        model.setHardwareSwitch2(cursor.getStringOrDefault("hardwareSwitch2"));
        model.setHardwareSwitch3(cursor.getStringOrDefault("hardwareSwitch3"));
        model.setHardwareSwitch4(cursor.getStringOrDefault("hardwareSwitch4"));
        model.setSwitch(cursor.getStringOrDefault("Switch"));
        model.setDelaytime(cursor.getStringOrDefault("Delaytime"));
        model.setOffMemory(cursor.getStringOrDefault("OffMemory"));
        model.setHardwareWay(cursor.getStringOrDefault("hardwareWay"));
        model.setPosition(cursor.getStringOrDefault("position"));
        model.setState(cursor.getStringOrDefault("state"));
        model.setSub_id(cursor.getStringOrDefault("sub_id"));
        model.setHardwareMasterId(cursor.getStringOrDefault("hardwareMasterId"));
        model.setHardwareHardHide(cursor.getStringOrDefault("hardwareHardHide"));
        model.setOnline(cursor.getStringOrDefault("online"));
        model.setHardware_lock_Batt(cursor.getStringOrDefault("hardware_lock_Batt"));
        // getIntOrDefault keeps a NULL or absent gateway column from throwing and sets the default
        // int instead.
        model.setGateway_address(cursor.getIntOrDefault("Gateway_address"));
        model.setGateway_outside_machine_address(cursor.getIntOrDefault("Gateway_outside_machine_address"));
        model.setGateway_internal_machine_address(cursor.getIntOrDefault("Gateway_internal_machine_address"));
        model.setResetFlag(cursor.getStringOrDefault("ResetFlag"));
        // Same missing-or-NULL check as for newHardware. The setter drops the "Is" prefix of the
        // column name.
        int index_IsHostPageDisplay = cursor.getColumnIndex("IsHostPageDisplay");
        if (index_IsHostPageDisplay != -1 && !cursor.isNull(index_IsHostPageDisplay)) {
            model.setHostPageDisplay(cursor.getBoolean(index_IsHostPageDisplay));
        } else {
            model.setHostPageDisplay(false);
        }
        int index_IsChildPageDisplay = cursor.getColumnIndex("IsChildPageDisplay");
        if (index_IsChildPageDisplay != -1 && !cursor.isNull(index_IsChildPageDisplay)) {
            model.setChildPageDisplay(cursor.getBoolean(index_IsChildPageDisplay));
        } else {
            model.setChildPageDisplay(false);
        }
        model.setHostDynamicDispalyInfomation(cursor.getStringOrDefault("HostDynamicDispalyInfomation"));
        model.setHostDynamicDisplayAttributeName(cursor.getStringOrDefault("HostDynamicDisplayAttributeName"));
        model.setProtocol(cursor.getStringOrDefault("Protocol"));
        model.setHostImg(cursor.getStringOrDefault("HostImg"));
        model.setChildImg(cursor.getStringOrDefault("ChildImg"));
        // The last column read. Like the gateway columns, a NULL or absent value becomes the
        // default int.
        model.setDeviceWayCount(cursor.getIntOrDefault("DeviceWayCount"));
    }

    /**
     * Treats any id of 0 or below as not saved and returns false without touching the database.
     * Otherwise it counts rows whose `id` equals the model's id. For example, id 7 runs a count
     * over `MHardware` filtered by `id` = 7 and returns true only when that count is above zero.
     */
    @Override
    public final boolean exists(MHardware model, DatabaseWrapper wrapper) {
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(MHardware.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Builds the row filter from `id` alone, which is the only column that identifies a row, so
     * exists and id-based operations never compare the other 58 columns.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(MHardware model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    /**
     * An INSERT that names `id` explicitly, with 59 placeholders, paired with bindToStatement.
     * There is no conflict clause, so inserting an id that already exists fails on the primary-key
     * constraint rather than replacing the row.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MHardware`(`id`,`hardwareUserId`,`newHardware`,`hardwareId`,`hardwareBindHostId`,`hardwareName`,`hardwareNickname`,`hardwareType`,`hardwareModel`,`isAuto`,`hardwareVersion`,`hardwareRFAddress`,`hardwareAddTime`,`hardwareBrand`,`hardwareRoom`,`hardwareBindHostAddress`,`hardwareTemp`,`hardwareConnectState`,`hardwareIsAdmin`,`hardwareRemark`,`hardwareWifiRssi`,`hardwareHomeId`,`hardwareOffMemory1`,`hardwareOffMemory2`,`hardwareOffMemory3`,`hardwareOffMemory4`,`hardwareOffDelaytime1`,`hardwareOffDelaytime2`,`hardwareOffDelaytime3`,`hardwareOffDelaytime4`,`hardwareVoltage`,`hardwarePower`,`hardwareSwitch1`,`hardwareSwitch2`,`hardwareSwitch3`,`hardwareSwitch4`,`Switch`,`Delaytime`,`OffMemory`,`hardwareWay`,`position`,`state`,`sub_id`,`hardwareMasterId`,`hardwareHardHide`,`online`,`hardware_lock_Batt`,`Gateway_address`,`Gateway_outside_machine_address`,`Gateway_internal_machine_address`,`ResetFlag`,`IsHostPageDisplay`,`IsChildPageDisplay`,`HostDynamicDispalyInfomation`,`HostDynamicDisplayAttributeName`,`Protocol`,`HostImg`,`ChildImg`,`DeviceWayCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Declares `id` as INTEGER PRIMARY KEY AUTOINCREMENT; booleans, the gateway addresses and
     * DeviceWayCount as INTEGER; and every other column as TEXT. Because of IF NOT EXISTS, a table
     * that is already present is left as it is, so a column added here does not appear in an
     * existing database unless a migration adds it.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `MHardware`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `hardwareUserId` TEXT," +
        " `newHardware` INTEGER, `hardwareId` TEXT, `hardwareBindHostId` TEXT, `hardwareName` TEXT, `hardwareNickname`" +
        " TEXT, `hardwareType` TEXT, `hardwareModel` TEXT, `isAuto` TEXT, `hardwareVersion` TEXT, `hardwareRFAddress`" +
        " TEXT, `hardwareAddTime` TEXT, `hardwareBrand` TEXT, `hardwareRoom` TEXT, `hardwareBindHostAddress` TEXT," +
        " `hardwareTemp` TEXT, `hardwareConnectState` INTEGER, `hardwareIsAdmin` INTEGER, `hardwareRemark` TEXT," +
        " `hardwareWifiRssi` TEXT, `hardwareHomeId` TEXT, `hardwareOffMemory1` TEXT, `hardwareOffMemory2` TEXT," +
        " `hardwareOffMemory3` TEXT, `hardwareOffMemory4` TEXT, `hardwareOffDelaytime1` TEXT, `hardwareOffDelaytime2` TEXT," +
        " `hardwareOffDelaytime3` TEXT, `hardwareOffDelaytime4` TEXT, `hardwareVoltage` TEXT, `hardwarePower` TEXT," +
        " `hardwareSwitch1` TEXT, `hardwareSwitch2` TEXT, `hardwareSwitch3` TEXT, `hardwareSwitch4` TEXT, `Switch` TEXT," +
        " `Delaytime` TEXT, `OffMemory` TEXT, `hardwareWay` TEXT, `position` TEXT, `state` TEXT, `sub_id` TEXT," +
        " `hardwareMasterId` TEXT, `hardwareHardHide` TEXT, `online` TEXT, `hardware_lock_Batt` TEXT, `Gateway_address` INTEGER," +
        " `Gateway_outside_machine_address` INTEGER, `Gateway_internal_machine_address` INTEGER, `ResetFlag` TEXT," +
        " `IsHostPageDisplay` INTEGER, `IsChildPageDisplay` INTEGER, `HostDynamicDispalyInfomation` TEXT," +
        " `HostDynamicDisplayAttributeName` TEXT, `Protocol` TEXT, `HostImg` TEXT, `ChildImg` TEXT, `DeviceWayCount` INTEGER)";
    }

    /**
     * The INSERT without `id`, with 58 placeholders, paired with bindToInsertStatement at start 0.
     * SQLite chooses the new id, which is then handed to updateAutoIncrement.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MHardware`(`hardwareUserId`,`newHardware`,`hardwareId`,`hardwareBindHostId`,`hardwareName`,`hardwareNickname`,`hardwareType`,`hardwareModel`,`isAuto`,`hardwareVersion`,`hardwareRFAddress`,`hardwareAddTime`,`hardwareBrand`,`hardwareRoom`,`hardwareBindHostAddress`,`hardwareTemp`,`hardwareConnectState`,`hardwareIsAdmin`,`hardwareRemark`,`hardwareWifiRssi`,`hardwareHomeId`,`hardwareOffMemory1`,`hardwareOffMemory2`,`hardwareOffMemory3`,`hardwareOffMemory4`,`hardwareOffDelaytime1`,`hardwareOffDelaytime2`,`hardwareOffDelaytime3`,`hardwareOffDelaytime4`,`hardwareVoltage`,`hardwarePower`,`hardwareSwitch1`,`hardwareSwitch2`,`hardwareSwitch3`,`hardwareSwitch4`,`Switch`,`Delaytime`,`OffMemory`,`hardwareWay`,`position`,`state`,`sub_id`,`hardwareMasterId`,`hardwareHardHide`,`online`,`hardware_lock_Batt`,`Gateway_address`,`Gateway_outside_machine_address`,`Gateway_internal_machine_address`,`ResetFlag`,`IsHostPageDisplay`,`IsChildPageDisplay`,`HostDynamicDispalyInfomation`,`HostDynamicDisplayAttributeName`,`Protocol`,`HostImg`,`ChildImg`,`DeviceWayCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Rewrites every column of the row, not only changed ones, so the model must be fully loaded
     * before an update or its unset fields overwrite stored values. It has 60 placeholders: 59 in
     * the SET list plus the WHERE `id`.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `MHardware` SET `id`=?,`hardwareUserId`=?,`newHardware`=?,`hardwareId`=?,`hardwareBindHostId`=?,`hardwareName`=?,`hardwareNickname`=?,`hardwareType`=?,`hardwareModel`=?,`isAuto`=?,`hardwareVersion`=?,`hardwareRFAddress`=?,`hardwareAddTime`=?,`hardwareBrand`=?,`hardwareRoom`=?,`hardwareBindHostAddress`=?,`hardwareTemp`=?,`hardwareConnectState`=?,`hardwareIsAdmin`=?,`hardwareRemark`=?,`hardwareWifiRssi`=?,`hardwareHomeId`=?,`hardwareOffMemory1`=?,`hardwareOffMemory2`=?,`hardwareOffMemory3`=?,`hardwareOffMemory4`=?,`hardwareOffDelaytime1`=?,`hardwareOffDelaytime2`=?,`hardwareOffDelaytime3`=?,`hardwareOffDelaytime4`=?,`hardwareVoltage`=?,`hardwarePower`=?,`hardwareSwitch1`=?,`hardwareSwitch2`=?,`hardwareSwitch3`=?,`hardwareSwitch4`=?,`Switch`=?,`Delaytime`=?,`OffMemory`=?,`hardwareWay`=?,`position`=?,`state`=?,`sub_id`=?,`hardwareMasterId`=?,`hardwareHardHide`=?,`online`=?,`hardware_lock_Batt`=?,`Gateway_address`=?,`Gateway_outside_machine_address`=?,`Gateway_internal_machine_address`=?,`ResetFlag`=?,`IsHostPageDisplay`=?,`IsChildPageDisplay`=?,`HostDynamicDispalyInfomation`=?,`HostDynamicDisplayAttributeName`=?,`Protocol`=?,`HostImg`=?,`ChildImg`=?,`DeviceWayCount`=? WHERE `id`=?";
    }

    /**
     * Removes at most one row, because `id` is the primary key.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MHardware` WHERE `id`=?";
    }

    /**
     * Returned already wrapped in backticks so it can be placed straight into SQL, matching the
     * quoted table name in the query strings.
     */
    @Override
    public final String getTableName() {
        return "`MHardware`";
    }
}
