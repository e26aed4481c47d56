/*
 * Lazily opens one app-wide SQLite file, message.db, and exposes a DaoSession over it. The first
 * getInstance call builds the manager: it reads the application context, opens the database and,
 * for a new file, creates the MESSAGE_INFO table.
 */
package com.torvenix.bamenshenqi.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torvenix.bamenshenqi.BamenApplication;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * 消息数据库（单例）
 */
public class DbManager {

    private static final String DB_NAME = "message.db";
    private static DbManager instance;

    private final DaoSession daoSession;

    private DbManager() {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(BamenApplication.getContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the file is first created, so the table cannot exist yet and
                // ifNotExists is passed as false.
                MessageInfoDao.createTable(new StandardDatabase(db), false);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // getWritableDatabase opens the file synchronously and triggers onCreate on first use, so
        // the first getInstance call does disk I/O on the caller's thread.
        daoSession = new DaoSession(new StandardDatabase(helper.getWritableDatabase()));
    }

    /**
     * synchronized stops two threads from each building a manager and opening separate connections
     * on the first call.
     */
    public static synchronized DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
