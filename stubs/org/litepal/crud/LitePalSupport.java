/*
 * Stand-in for LitePal's LitePalSupport (LitePal is not served): the base of a stored model. The
 * rows are kept in an SQLite database in the app's database folder (litepal.db), one table per
 * model class named after it, with the column "id" and one column per field of the class: numbers,
 * booleans and dates (milliseconds) as INTEGER, fractions as REAL, text as TEXT.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.quaronia.finevideo.AppContext;

import org.litepal.crud.async.SaveExecutor;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePalSupport {
    private static SQLiteDatabase database;
    private static final Set<String> CREATED = new HashSet<>();

    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts this object, or updates its row when it was saved before; false when the database refused. */
    public boolean save() {
        Class<?> type = getClass();
        synchronized (LitePalSupport.class) {
            SQLiteDatabase db = table(type);
            ContentValues values = new ContentValues();
            try {
                for (Field field : columns(type)) put(values, field.getName(), field.get(this));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            String[] id = {String.valueOf(baseObjId)};
            if (baseObjId > 0 && db.update(type.getSimpleName(), values, "id=?", id) > 0) return true;
            long row = db.insert(type.getSimpleName(), null, values);
            if (row < 0) return false;
            baseObjId = row;
            return true;
        }
    }

    /** Saves on a worker thread; the executor's listener hears the result on the main thread. */
    public SaveExecutor saveAsync() {
        SaveExecutor executor = new SaveExecutor();
        new Thread(() -> {
            boolean saved = save();
            new Handler(Looper.getMainLooper()).post(() -> executor.finish(saved));
        }).start();
        return executor;
    }

    /** Deletes this row; the number of rows deleted. */
    public int delete() {
        synchronized (LitePalSupport.class) {
            if (baseObjId <= 0) return 0;
            int deleted = table(getClass()).delete(getClass().getSimpleName(), "id=?",
                    new String[]{String.valueOf(baseObjId)});
            baseObjId = 0;
            return deleted;
        }
    }

    /** The rows of type's table matching where (args bound to its ?s), in order (an ORDER BY clause) when given. */
    public static <T> List<T> query(Class<T> type, String where, String[] args, String order) {
        List<T> result = new ArrayList<>();
        synchronized (LitePalSupport.class) {
            String sql = "SELECT * FROM " + type.getSimpleName()
                    + (where != null ? " WHERE " + where : "") + (order != null ? " ORDER BY " + order : "");
            try (Cursor cursor = table(type).rawQuery(sql, args)) {
                List<Field> fields = columns(type);
                while (cursor.moveToNext()) {
                    T row = type.getDeclaredConstructor().newInstance();
                    ((LitePalSupport) row).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    for (Field field : fields) {
                        int index = cursor.getColumnIndex(field.getName());
                        if (index >= 0 && !cursor.isNull(index)) field.set(row, read(cursor, index, field.getType()));
                    }
                    result.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }

    /** The database, opened again when the app's database folder changed; with type's table created. */
    private static SQLiteDatabase table(Class<?> type) {
        File file = AppContext.getAppContext().getDatabasePath("litepal.db");
        if (database == null || !database.isOpen() || !file.getPath().equals(database.getPath())) {
            file.getParentFile().mkdirs();
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
            CREATED.clear();
        }
        if (CREATED.add(type.getName())) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName()
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    /** The stored fields of type and its superclasses below LitePalSupport: those of a type that has a column type. */
    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || sqlType(field.getType()) == null) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) return "REAL";
        if (type.isPrimitive() && type != char.class || type == Integer.class || type == Long.class
                || type == Short.class || type == Byte.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        return null;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) values.putNull(column);
        else if (value instanceof Boolean) values.put(column, (Boolean) value ? 1 : 0);
        else if (value instanceof Date) values.put(column, ((Date) value).getTime());
        else if (value instanceof Float || value instanceof Double) values.put(column, ((Number) value).doubleValue());
        else if (value instanceof Number) values.put(column, ((Number) value).longValue());
        else values.put(column, value.toString());
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) return cursor.getString(index);
        if (type == Date.class) return new Date(cursor.getLong(index));
        if (type == boolean.class || type == Boolean.class) return cursor.getLong(index) != 0;
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        return cursor.getDouble(index);
    }
}
