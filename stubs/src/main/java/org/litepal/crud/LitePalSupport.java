package org.litepal.crud;

import java.lang.reflect.Field;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's base of stored beans: save inserts a row and sets the bean's id,
 * update writes every field to the row with the given id.
 */
public class LitePalSupport {

    public boolean save() {
        long rowId = LitePal.database(getClass()).insert(LitePal.table(getClass()), null, LitePal.values(this));
        if (rowId == -1) {
            return false;
        }
        try {
            Field id = getClass().getDeclaredField("id");
            id.setAccessible(true);
            id.setLong(this, rowId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    public int update(long id) {
        // Writes all fields; LitePal skips fields at default values.
        return LitePal.database(getClass()).update(LitePal.table(getClass()), LitePal.values(this),
                "id = ?", new String[]{String.valueOf(id)});
    }
}
