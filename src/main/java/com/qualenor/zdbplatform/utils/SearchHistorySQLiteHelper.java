/*
 * Owns the History database and its SearchHistory table, where each row holds an _id and a
 * non-null SearchWord. The helper creates the table on first open and rebuilds it empty when the
 * version rises. Every other method opens the database through the helper and runs one insert,
 * select, LIKE query, update or delete on that table. Methods that return a Cursor leave closing
 * it to the caller, and none of the methods close the database.
 */
package com.qualenor.zdbplatform.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SearchHistory表的SQLiteHelper类
 */
public class SearchHistorySQLiteHelper extends SQLiteOpenHelper {

    private final static String TABLE_NAME = "SearchHistory";
    private final static String DATABASE_NAME = "History";
    /**
     * Raising this number runs onUpgrade on the next open, which drops the table and with it every
     * saved search word.
     */
    private final static int DATABASE_VERSION = 1;


    public SearchHistorySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /*
     * 第一次创建数据库时调用，创建SearchHistory表。
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 数据表两个字段分别存储_id和搜索词，使用CursorAdapter时
        // 数据表必须要有唯一且名字为_id的字段

        String sql = "CREATE TABLE " + TABLE_NAME + "(_id INTEGER PRIMARY KEY, "
                + "SearchWord VARCHAR(500)  NOT NULL)";

        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert that leaves _id out gets
        // the next id assigned.
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 删除旧的SearchHistory表（如果存在）并重新创建

        String sql = "DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(sql);
        // Recreates the table after the drop so the database keeps the schema that onCreate
        // defines.
        this.onCreate(db);
    }


    /**
     * 返回SearchHistory表中所有记录
     */
    public Cursor select() {

        // Passing null for columns and selection returns every column of every row, the same rows
        // that queryAll returns.
        SQLiteDatabase db = this.getReadableDatabase();
        // 搜索所有数据
        return db.query(TABLE_NAME, null, null, null, null, null, null);
    }


    /**
     * 将searchWord插入至SearchHistory表中
     *
     * @param searchWord 搜索词
     * @return 当插入成功之后，返回值是Row ID，若插入失败则返回-1.
     */
    public long insert(String searchWord) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // SearchWord is NOT NULL, so a null word fails the insert and insert returns -1.
        cv.put("SearchWord", searchWord);
        return db.insert(TABLE_NAME, null, cv);
    }


    /**
     * 从SearchHistory表中查询SearchWord某一项
     *
     * @param queryString LIKE条件的参数
     */
    public Cursor query(String[] queryString) {

        //第一个参数是SQL语句，第二个参数是查询参数
        return this.getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE SearchWord LIKE ?", queryString);
    }


    /**
     * 查询全部基本信息表
     */
    public Cursor queryAll() {

        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT * FROM " + TABLE_NAME;
        return db.rawQuery(sql, null);
    }


    /**
     * 删除SearchHistory表中指定id的项
     */
    public void delete(int id) {

        SQLiteDatabase db = this.getWritableDatabase();
        String where = "_id = ?";
        String[] whereValue = {Integer.toString(id)};
        // An id with no matching row deletes nothing and raises no error; the count of deleted
        // rows is not passed back.
        db.delete(TABLE_NAME, where, whereValue);
    }

    /**
     * 一次删除数据库中所有数据项
     */
    public void deleteAll() {

        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "delete from " + TABLE_NAME;
        // Removes all rows but keeps the table. Because _id is not AUTOINCREMENT, the next insert
        // gets _id 1 again.
        db.execSQL(sql);
    }

    /**
     * 更新SearchHistory表中指定id项的SearchWord
     */
    public void update(int id, String word) {

        SQLiteDatabase db = this.getWritableDatabase();
        String where = "_id = ?";
        String[] whereValue = {Integer.toString(id)};
        ContentValues cv = new ContentValues();
        cv.put("SearchWord", word);
        // The count of updated rows is discarded, and an unknown id changes nothing.
        db.update(TABLE_NAME, cv, where, whereValue);
    }


}
