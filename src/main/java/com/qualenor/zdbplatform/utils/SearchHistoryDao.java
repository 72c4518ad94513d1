/*
 * Saves search keywords, each with a numeric type, into the record table of record.db, and reads
 * back the keywords of one type. Both methods build a new MySqliteHelper and open a writable
 * database on every call; the helper field holds only the latest one.
 */
package com.qualenor.zdbplatform.utils;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.qualenor.zdbplatform.bean.lotsearch.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryDao {
    private Context context;
    private android.database.sqlite.SQLiteOpenHelper helper;
    public SearchHistoryDao(Context context){
        this.context = context;
    }

    public void insert(String keyword,int type){
        helper = new MySqliteHelper(context,"record.db",null,1);
        Log.i("MYSQLITEHELPER","before get db");
        android.database.sqlite.SQLiteDatabase db = helper.getWritableDatabase();
        Log.i("MYSQLITEHELPER","after get db");
        // Bound arguments keep the keyword out of the SQL text, so any quotes in it are stored as
        // typed.
        db.execSQL("insert into record(content, type) values(?,?)", new Object[]{keyword,type});
        db.close();
    }

    public List<SearchHistoryBean> getQuery(int id){
        List<SearchHistoryBean>historyList = new ArrayList<>();
        helper = new MySqliteHelper(context,"record.db",null,1);
        android.database.sqlite.SQLiteDatabase db = helper.getWritableDatabase();
        // The type is bound as text through id + "", and rows are sorted by id descending. For
        // example, rows with ids 1 to 3 of this type come back in the order 3, 2, 1.
        Cursor cursor = db.query("record", new String[]{"id","content","type"}, "type=?", new String[]{id+""}, null, null, "id desc", null);
        if (cursor == null)
        {
            // A null cursor makes the method return null rather than an empty list, so callers
            // must handle both cases.
            historyList = null;
        }
        else
        {
            if (cursor.getCount() > 0) {

                cursor.moveToFirst();
            // Starts at the first row and steps once for each row counted by getCount. Columns are
            // read in the projection's order: id, content, type.
            for (int i = 0; i < cursor.getCount(); i++) {
                SearchHistoryBean bean1 = new SearchHistoryBean(cursor.getInt(0),cursor.getString(1),cursor.getInt(2));
                historyList.add(bean1);
                cursor.moveToNext();
            }
            }
            cursor.close();
            db.close();
        }

        return historyList;
    }

}
