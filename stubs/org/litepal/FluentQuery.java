// Stand-in for LitePal, which no registry serves here: a query with limit and offset.
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Reads a window of rows, ordered by id, into new model objects. */
public class FluentQuery {
    private final int limit;
    private int offset;

    FluentQuery(int limit) {
        this.limit = limit;
    }

    /** Skips the first count rows. */
    public FluentQuery offset(int count) {
        offset = count;
        return this;
    }

    /**
     * Returns the rows of the table named after the class, lower case. Each field takes the column
     * of the same name; fields without a column are left as they are.
     */
    public <T> List<T> find(Class<T> modelClass) {
        String path = LitePal.context.getDatabasePath(dbName() + ".db").getPath();
        String table = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        List<T> list = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT * FROM " + table + " ORDER BY id LIMIT ? OFFSET ?",
                new String[]{String.valueOf(limit), String.valueOf(offset)})) {
            while (c.moveToNext()) {
                T item = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : modelClass.getDeclaredFields()) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0) {
                        continue;
                    }
                    f.setAccessible(true);
                    Class<?> type = f.getType();
                    if (type == int.class) {
                        f.setInt(item, c.getInt(i));
                    } else if (type == long.class) {
                        f.setLong(item, c.getLong(i));
                    } else if (type == double.class) {
                        f.setDouble(item, c.getDouble(i));
                    } else if (type == boolean.class) {
                        f.setBoolean(item, c.getInt(i) != 0);
                    } else {
                        f.set(item, c.getString(i));
                    }
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            db.close();
        }
        return list;
    }

    /** The dbname value in assets/litepal.xml. */
    private static String dbName() {
        try (InputStream in = LitePal.context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            while (p.next() != XmlPullParser.END_DOCUMENT) {
                if (p.getEventType() == XmlPullParser.START_TAG && p.getName().equals("dbname")) {
                    return p.getAttributeValue(null, "value");
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new RuntimeException(e);
        }
        throw new IllegalStateException("litepal.xml names no dbname");
    }
}
