/*
 * Checks the greenDAO schema on a fresh database. It collects table names from sqlite_master and
 * expects 26 DAOs in the session. For each DAO it confirms the table exists, inserts an entity
 * whose fields hold distinct values from filled, clears the session cache, loads the rows back,
 * and requires exactly one row whose Gson JSON equals the inserted entity's.
 */
package com.nornerix.mbankcore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;


import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    @SuppressWarnings("unchecked")
    public void freshInstallCreatesEveryTableAndRowsReadBackEqual() throws Exception {
        DaoSession session = ((MoboScanApplication) RuntimeEnvironment.getApplication()).getDaoSession();
        Set<String> tables = new HashSet<>();
        Cursor c = session.getDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
        while (c.moveToNext()) {
            tables.add(c.getString(0));
        }
        c.close();
        assertEquals(26, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            assertTrue(dao.getTablename(), tables.contains(dao.getTablename()));
            // The entity class is the first type argument of the DAO's generic superclass; for
            // example, AbstractDao<X, Long> yields X.
            Object entity = filled((Class<?>) ((ParameterizedType) dao.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
            ((AbstractDao<Object, ?>) dao).insert(entity);
            // Clearing the identity scope makes loadAll build a new object from the stored row;
            // otherwise it could hand back the inserted instance and the comparison would check
            // nothing.
            session.clear();
            List<?> rows = dao.loadAll();
            assertEquals(dao.getTablename(), 1, rows.size());
            assertEquals(dao.getTablename(), new Gson().toJson(entity), new Gson().toJson(rows.get(0)));
        }
    }

    /** Every field gets a value of its own, so a column bound or read at the wrong place shows. */
    private static Object filled(Class<?> type) throws Exception {
        // newInstance needs a public no-argument constructor on every entity.
        Object entity = type.newInstance();
        int n = 0;
        for (Field f : type.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            Class<?> t = f.getType();
            // n counts instance fields in declaration order, so a String at position 3 gets its
            // name plus "3" and a long at position 4 gets 104; values that differ from field to
            // field expose columns read back into the wrong field.
            n++;
            if (t == String.class) f.set(entity, f.getName() + n);
            else if (t == Long.class || t == long.class) f.set(entity, 100L + n);
            else if (t == Integer.class) f.set(entity, 200 + n);
            else if (t == Double.class) f.set(entity, n + 0.5);
            else if (t == Boolean.class || t == boolean.class) f.set(entity, true);
            else if (t.isEnum()) f.set(entity, t.getEnumConstants()[t.getEnumConstants().length - 1]);
            else throw new AssertionError("no test value for " + f);
        }
        return entity;
    }
}
