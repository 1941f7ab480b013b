package com.nordeto.qingyue.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SQLdm {
    SQLiteDatabase database;

    /**
     * Opens databases/data.db, copying it from the "data.db" asset on the first call. Returns null
     * and leaves no file if the copy fails.
     */
    public SQLiteDatabase openDatabase(Context c) {

        String dataBasePath = c.getDatabasePath("data.db").getParent();
        String databaseFileName = dataBasePath + "/" + "data.db";
        File file = new File(databaseFileName);
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            File pathStr = new File(dataBasePath);
            Log.i("test", "pathStr=" + pathStr);
            // The mkdir result is only logged. If the folder is still missing, the
            // FileOutputStream below throws and null is returned.
            if (pathStr.mkdir()) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }

            try (InputStream is = c.getAssets().open("data.db");//从assets复制数据库
                 FileOutputStream fos = new FileOutputStream(file)) {
                Log.i("test", "" + is);
                byte[] buffer = new byte[1024];
                int count;
                // The copy goes in 1024-byte chunks until read returns -1 at the end of the
                // stream.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A part-written copy would pass the exists() check next time, so it goes.
                file.delete();
                return null;
            }
            // This recurses once: the file now exists, so the first branch opens it.
            return openDatabase(c);
        }
    }

}
