/*
 * Stores beans in SQLite through one open helper: database makes each class's table on its first
 * use after initialize, and values and find map fields to columns by reflection. The file is
 * always litepal.db at version 1, unlike LitePal, which takes its name, version and classes from
 * litepal.xml.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the LitePal database library: a small working replacement over Android's SQLite.
 * Each bean class is a table named after the class, with a column per field and "id" as the key;
 * the table is made on first use.
 */
public final class LitePal {
    public static Context context;
    public static SQLiteOpenHelper helper;
    public static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        if (helper != null) {
            helper.close();
        }
        helper = null;
        tables.clear();
    }

    public static synchronized SQLiteDatabase database(Class<?> type) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // Tables are made only with if not exists, so a field added to a class that already has a
        // table gets no column, while LitePal adds columns when the litepal.xml version goes up.
        if (tables.add(type)) {
            StringBuilder sql = new StringBuilder("create table if not exists " + table(type)
                    + " (id integer primary key autoincrement");
            for (Field field : fields(type)) {
                Class<?> t = field.getType();
                String kind = t == String.class ? "text" : t == double.class || t == float.class ? "real" : "integer";
                sql.append(", ").append(field.getName()).append(' ').append(kind);
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    public static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    /**
     * The stored fields: every instance field but id.
     */
    public static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.getName().equals("id")) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static ContentValues values(Object bean) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(bean.getClass())) {
                Object value = field.get(bean);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    public static Query where(String... conditions) {
        return new Query().where(conditions);
    }

    public static Query order(String column) {
        return new Query().order(column);
    }

    public static int count(Class<?> type) {
        try (Cursor cursor = database(type).rawQuery("select count(*) from " + table(type), null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * A query: a where clause with its ? arguments, and an order.
     */
    public static final class Query {
        public String selection;
        public String[] arguments;
        public String orderBy;

        public Query where(String... conditions) {
            selection = conditions[0];
            arguments = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, arguments, 0, arguments.length);
            return this;
        }

        public Query order(String column) {
            orderBy = column;
            return this;
        }

        public <T> List<T> find(Class<T> type) {
            List<T> beans = new ArrayList<>();
            try (Cursor cursor = database(type).query(table(type), null, selection, arguments, null, null, orderBy)) {
                List<Field> fields = fields(type);
                Field id = type.getDeclaredField("id");
                id.setAccessible(true);
                while (cursor.moveToNext()) {
                    T bean = type.getDeclaredConstructor().newInstance();
                    id.setLong(bean, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                    for (Field field : fields) {
                        int column = cursor.getColumnIndexOrThrow(field.getName());
                        // Fields of other types keep their defaults, unlike LitePal, which also
                        // reads float, short and Date.
                        Class<?> t = field.getType();
                        if (cursor.isNull(column)) {
                            continue;
                        } else if (t == String.class) {
                            field.set(bean, cursor.getString(column));
                        } else if (t == long.class) {
                            field.setLong(bean, cursor.getLong(column));
                        } else if (t == int.class) {
                            field.setInt(bean, cursor.getInt(column));
                        } else if (t == boolean.class) {
                            field.setBoolean(bean, cursor.getInt(column) != 0);
                        } else if (t == double.class) {
                            field.setDouble(bean, cursor.getDouble(column));
                        }
                    }
                    beans.add(bean);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return beans;
        }
    }
}
