/*
 * Persists behavior events and device records in two SQLite tables through a DatabaseHelper,
 * opening a writable database at the start of every public call and closing it in a finally block.
 * saveBehavior either inserts a full row or, when merging by key, adds to the counters of the last
 * matching row via updateByKey and updateBehavior, with the needsInsert field telling saveBehavior
 * whether the merge found a row. loadBehaviors reads events in ascending id order and remembers
 * the last id read, which getLastRowId exposes so a caller can later pass it to deleteUpTo. Errors
 * are printed and turned into false, 0, null or no action.
 */
package com.chuanglan.shanyan_sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 行为数据存储层
 *
 * <p>管理两张 SQLite 表的读写：</p>
 * <ul>
 *   <li><b>cl_jm_behavior</b> — 行为事件表</li>
 *   <li><b>cl_jm_device</b>   — 设备信息表</li>
 * </ul>
 */
public class BehaviorStore {

    /** 数据库帮助类实例 */
    private DatabaseHelper dbHelper;

    /** 最近一次 {@link #loadBehaviors} 读到的最后一行 id */
    private long lastRowId;

    /**
     * saveBehavior 内部中间变量。
     * 初始 true 标记"需要插入"；
     * updateByKey 成功匹配到已有记录时置 false，避免重复插入。
     */
    private boolean needsInsert;

    /**
     * 构造函数 — 获取 DatabaseHelper 实例
     *
     * @param context 上下文
     */
    public BehaviorStore(Context context) {
        this.dbHelper = DatabaseHelper.getInstance(context);
    }

    /** 获取可写的 SQLiteDatabase 实例（线程安全） */
    private synchronized SQLiteDatabase getDatabase() {
        // Both this and closeDatabase lock on this store instance, so on one instance an open and
        // a close cannot run at the same moment on two threads; separate instances do not share
        // that lock.
        return dbHelper.getWritableDatabase();
    }

    /** 安全关闭 SQLiteDatabase */
    private synchronized void closeDatabase(SQLiteDatabase db) {
        if (db != null) {
            try {
                // Every public method closes the database it opened, so the next call reopens it
                // through getWritableDatabase.
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断 cl_jm_behavior 表中是否有大于 count 条数据。
     *
     * @param count 阈值
     * @return true 表示数据量超过阈值；出错时返回 false
     */
    public boolean hasMoreThan(int count) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            boolean hasMore = false;
            db = getDatabase();
            // The comparison is strict, so with 50 rows hasMoreThan(50) is false and
            // hasMoreThan(49) is true.
            cursor = db.rawQuery("select count(*) from cl_jm_behavior", null);
            cursor.moveToFirst();
            if (cursor.getLong(0) > count) {
                hasMore = true;
            }
            return hasMore;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed query reports "not more", so a caller that acts only on a large backlog
            // does nothing on error.
            return false;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            closeDatabase(db);
        }
    }

    /**
     * 保存一条行为记录。
     * 1. {@code isNoStartPage == true}：
     *    - 先调用 updateByKey 按 key 查找已有记录并合并；
     *    - updateByKey 通过 {@code needsInsert} 标记是否仍需 insert。
     * 2. 若 {@code needsInsert == true} 或 {@code isNoStartPage == false}：
     *    - 用全量字段 insert 一条新行。
     *
     * @param record        行为记录实体，为 null 时不做任何操作
     * @param isNoStartPage true: 先按 key 合并；false: 直接插入新行
     */
    public void saveBehavior(BehaviorRecord record, boolean isNoStartPage) {
        SQLiteDatabase db = null;
        try {
            if (record != null) {
                db = getDatabase();
                // 先按 key 查找合并，needsInsert 标记是否需要额外 insert
                needsInsert = true;
                if (isNoStartPage) {
                    // 两个累加量均取 time2
                    updateByKey(record.key, record.time2, record.time2, db);
                }
                // 需要插入新行：未命中已有记录，或不做合并
                if (!needsInsert && isNoStartPage) return;
                // Each entity field maps to a fixed column, the same mapping that updateByKey and
                // loadBehaviors use to read rows back, so a field added here must also be added to
                // both readers.
                ContentValues values = new ContentValues();
                values.put("i4", record.eventId);
                values.put("bk", record.sessionId);
                values.put("bp", record.eventType);
                values.put("bm", record.pageName);
                values.put("b2", record.value1);
                values.put("bc", record.value2);
                values.put("bh", record.value3);
                values.put("ba", record.value4);
                values.put("b7", record.value5);
                values.put("bi", record.value6);
                values.put("b8", record.value7);
                values.put("bg", record.value8);
                values.put("bj", record.count1);
                values.put("bb", record.count2);
                values.put("bl", record.time1);
                values.put("b5", record.time2);
                values.put("b1", record.time3);
                values.put("b4", record.flag1);
                values.put("be", record.flag2);
                values.put("b3", record.text1);
                values.put("b6", record.num1);
                values.put("bd", record.text2);
                values.put("b9", record.num2);
                values.put("bf", record.key);
                // No id is put in the values, so the row's id comes from the table; loadBehaviors
                // and deleteUpTo rely on those ids to order and trim rows.
                db.insert("cl_jm_behavior", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase(db);
        }
    }

    /**
     * 查找 key 相同的最后一条记录；存在时累加其 num2、time2、time3
     * 并将 needsInsert 置 false，否则将 needsInsert 置 true。
     *
     * @param key     事件 key
     * @param time2   累加到 time2 的值
     * @param time3   累加到 time3 的值
     * @param db      可写数据库实例
     */
    private void updateByKey(String key, long time2, long time3, SQLiteDatabase db) {
        Cursor cursor = null;
        try {
            List<BehaviorRecord> records = new ArrayList<>();
            // String.valueOf turns a null key into the text "null", so a null key matches rows
            // whose bf holds that text instead of raising an error.
            cursor = db.rawQuery("select * from cl_jm_behavior where bf = ?", new String[]{String.valueOf(key)});
            int id = 0;
            // Only the row the cursor returns last is read, so with several rows sharing a key
            // just one of them is updated, and the list holds at most that one record.
            if (cursor.moveToLast()) {
                BehaviorRecord record = new BehaviorRecord();
                record.eventId = cursor.getString(cursor.getColumnIndex("i4"));
                record.sessionId = cursor.getString(cursor.getColumnIndex("bk"));
                record.eventType = cursor.getInt(cursor.getColumnIndex("bp"));
                record.pageName = cursor.getString(cursor.getColumnIndex("bm"));
                record.value1 = cursor.getString(cursor.getColumnIndex("b2"));
                record.value2 = cursor.getString(cursor.getColumnIndex("bc"));
                record.value3 = cursor.getString(cursor.getColumnIndex("bh"));
                record.value4 = cursor.getString(cursor.getColumnIndex("ba"));
                record.value5 = cursor.getString(cursor.getColumnIndex("b7"));
                record.value6 = cursor.getString(cursor.getColumnIndex("bi"));
                record.value7 = cursor.getString(cursor.getColumnIndex("b8"));
                record.value8 = cursor.getString(cursor.getColumnIndex("bg"));
                record.count1 = cursor.getInt(cursor.getColumnIndex("bj"));
                record.count2 = cursor.getInt(cursor.getColumnIndex("bb"));
                record.time1 = cursor.getLong(cursor.getColumnIndex("bl"));
                record.time2 = cursor.getLong(cursor.getColumnIndex("b5"));
                record.time3 = cursor.getLong(cursor.getColumnIndex("b1"));
                record.flag1 = cursor.getInt(cursor.getColumnIndex("b4"));
                record.flag2 = cursor.getInt(cursor.getColumnIndex("be"));
                record.text1 = cursor.getString(cursor.getColumnIndex("b3"));
                record.num1 = cursor.getInt(cursor.getColumnIndex("b6"));
                record.text2 = cursor.getString(cursor.getColumnIndex("bd"));
                record.num2 = cursor.getInt(cursor.getColumnIndex("b9"));
                record.key = cursor.getString(cursor.getColumnIndex("bf"));
                records.add(record);
                // This row id is what updateBehavior uses in its where clause to target the
                // matched row.
                id = cursor.getInt(cursor.getColumnIndex("id"));
            }
            if (records.size() > 0) {
                updateBehavior(records.get(0), time2, time3, id, db);
                needsInsert = false;
            } else {
                needsInsert = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 更新已有行为记录。
     * b9 += 1, b5 += time2, b1 += time3
     *
     * @param record 已有记录
     * @param time2  累加到 b5 的值
     * @param time3  累加到 b1 的值
     * @param id     数据库行 ID
     * @param db     可写数据库实例
     */
    private void updateBehavior(BehaviorRecord record, long time2, long time3, int id, SQLiteDatabase db) {
        try {
            ContentValues values = new ContentValues();
            // New values are computed from the row read in updateByKey, not in SQL. Example: a row
            // with b9=2, b5=100, b1=300 merged with time2=50 from saveBehavior becomes b9=3,
            // b5=150, b1=350.
            values.put("b9", record.num2 + 1);
            values.put("b5", record.time2 + time2);
            values.put("b1", record.time3 + time3);
            // Exceptions here are caught locally, so updateByKey still sets needsInsert false and
            // saveBehavior skips the insert even when this update fails.
            db.update("cl_jm_behavior", values, "id=?", new String[]{id + ""});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存设备信息。
     * 使用 CONFLICT_REPLACE 策略，冲突时替换旧记录。
     *
     * @param record 设备记录实体，为 null 时不做任何操作
     */
    public void saveDevice(DeviceRecord record) {
        SQLiteDatabase db = null;
        try {
            if (record != null) {
                db = getDatabase();
                ContentValues values = new ContentValues();
                values.put("i4", record.deviceId);
                values.put("i8", record.deviceModel);
                values.put("i1", record.deviceBrand);
                values.put("i7", record.deviceName);
                values.put("i9", record.deviceExtra);
                // With CONFLICT_REPLACE, an existing row that clashes on a unique or primary key
                // column is deleted and the new one inserted; which columns clash depends on the
                // table's constraints.
                db.insertWithOnConflict("cl_jm_device", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase(db);
        }
    }

    /**
     * 读取 cl_jm_device 表全量设备记录。
     *
     * @return 设备记录列表；出错时返回 null
     */
    public List<DeviceRecord> loadDevices() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            List<DeviceRecord> devices = new ArrayList<>();
            db = getDatabase();
            // Rows come back sorted by i4, the deviceId column.
            cursor = db.query("cl_jm_device", null, null, null, null, null, "i4 ASC", null);
            while (cursor.moveToNext()) {
                DeviceRecord record = new DeviceRecord();
                record.deviceId = cursor.getString(cursor.getColumnIndex("i4"));
                record.deviceModel = cursor.getString(cursor.getColumnIndex("i8"));
                record.deviceBrand = cursor.getString(cursor.getColumnIndex("i1"));
                record.deviceName = cursor.getString(cursor.getColumnIndex("i7"));
                record.deviceExtra = cursor.getString(cursor.getColumnIndex("i9"));
                devices.add(record);
            }
            return devices;
        } catch (Exception e) {
            e.printStackTrace();
            // Failure returns null while an empty table returns an empty list, so callers must
            // tell the two apart.
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            closeDatabase(db);
        }
    }

    /**
     * 删除行为记录。
     * 删除 id ≤ 参数值的所有行。
     *
     * @param maxRowId 删除 id ≤ 此值的所有行
     */
    public void deleteUpTo(long maxRowId) {
        SQLiteDatabase db = null;
        try {
            db = getDatabase();
            // The bound is inclusive: after loadBehaviors("10"), deleteUpTo(getLastRowId())
            // removes the rows with ids up to the last one read and leaves rows with larger ids.
            db.delete("cl_jm_behavior", "id <= ?", new String[]{String.valueOf(maxRowId)});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDatabase(db);
        }
    }

    /**
     * 从 cl_jm_behavior 表读取行为事件（按 id 升序）。
     * 同时记录最后一行的 id。
     *
     * @param limit 限制条数，null 表示不限制
     * @return 行为记录列表；出错时返回 null
     */
    public List<BehaviorRecord> loadBehaviors(String limit) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            List<BehaviorRecord> records = new ArrayList<>();
            db = getDatabase();
            // limit is passed as the text of the SQL LIMIT clause, for example "100"; null reads
            // every row.
            cursor = db.query("cl_jm_behavior", null, null, null, null, null, "id ASC", limit);
            while (cursor.moveToNext()) {
                BehaviorRecord record = new BehaviorRecord();
                record.eventId = cursor.getString(cursor.getColumnIndex("i4"));
                record.sessionId = cursor.getString(cursor.getColumnIndex("bk"));
                record.eventType = cursor.getInt(cursor.getColumnIndex("bp"));
                record.pageName = cursor.getString(cursor.getColumnIndex("bm"));
                record.value1 = cursor.getString(cursor.getColumnIndex("b2"));
                record.value2 = cursor.getString(cursor.getColumnIndex("bc"));
                record.value3 = cursor.getString(cursor.getColumnIndex("bh"));
                record.value4 = cursor.getString(cursor.getColumnIndex("ba"));
                record.value5 = cursor.getString(cursor.getColumnIndex("b7"));
                record.value6 = cursor.getString(cursor.getColumnIndex("bi"));
                record.value7 = cursor.getString(cursor.getColumnIndex("b8"));
                record.value8 = cursor.getString(cursor.getColumnIndex("bg"));
                record.count1 = cursor.getInt(cursor.getColumnIndex("bj"));
                record.count2 = cursor.getInt(cursor.getColumnIndex("bb"));
                record.time1 = cursor.getLong(cursor.getColumnIndex("bl"));
                record.time2 = cursor.getLong(cursor.getColumnIndex("b5"));
                record.time3 = cursor.getLong(cursor.getColumnIndex("b1"));
                record.flag1 = cursor.getInt(cursor.getColumnIndex("b4"));
                record.flag2 = cursor.getInt(cursor.getColumnIndex("be"));
                record.text1 = cursor.getString(cursor.getColumnIndex("b3"));
                record.num1 = cursor.getInt(cursor.getColumnIndex("b6"));
                record.text2 = cursor.getString(cursor.getColumnIndex("bd"));
                record.num2 = cursor.getInt(cursor.getColumnIndex("b9"));
                record.key = cursor.getString(cursor.getColumnIndex("bf"));
                // Overwritten for each row, so after the loop it holds the largest id read,
                // because rows come in ascending id order; with no rows it keeps the value from an
                // earlier call.
                this.lastRowId = cursor.getInt(cursor.getColumnIndex("id"));
                records.add(record);
            }
            return records;
        } catch (Exception e) {
            e.printStackTrace();
            // As in loadDevices, null signals failure, and lastRowId may already have been
            // advanced by rows read before the error.
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            closeDatabase(db);
        }
    }

    /**
     * Returns the id recorded by the most recent loadBehaviors call that read any rows, or 0 if no
     * such call has happened yet.
     */
    public long getLastRowId() {
        return this.lastRowId;
    }

    /** 获取 cl_jm_behavior 表总行数；出错时返回 0 */
    public long countBehaviors() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getDatabase();
            cursor = db.rawQuery("select count(*) from cl_jm_behavior", null);
            cursor.moveToFirst();
            return cursor.getLong(0);
        } catch (Exception e) {
            e.printStackTrace();
            // Zero on error cannot be told apart from an empty table.
            return 0;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            closeDatabase(db);
        }
    }
}
