/*
 * Builds the app-wide Room databases and a five-thread executor once per process in onCreate and
 * exposes them as statics, which stay null until onCreate has run.
 */
package com.dorvivel.megasena;

import android.app.Application;

import androidx.room.Room;

import com.dorvivel.megasena.database.FilterDb;
import com.dorvivel.megasena.database.SaveNo;
import com.dorvivel.megasena.database.WinNo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainApplication extends Application {
    public static FilterDb mTbFilterDb;
    public static WinNo mTbWinNo;
    public static SaveNo mTbSaveNo;

    private static ExecutorService threadPool;

    @Override
    public void onCreate() {
        super.onCreate();

        initDbConn();

        threadPool = Executors.newFixedThreadPool(5);
    }

    public void initDbConn() {
        // allowMainThreadQueries lets helpers such as F.carried query on the UI thread without
        // Room throwing.
        mTbWinNo = Room.databaseBuilder(getApplicationContext(), WinNo.class, "WinNo").allowMainThreadQueries().build();
        mTbSaveNo = Room.databaseBuilder(getApplicationContext(), SaveNo.class, "SaveNo").allowMainThreadQueries().build();
        mTbFilterDb = Room.databaseBuilder(getApplicationContext(), FilterDb.class, "FilterDb").allowMainThreadQueries().build();
    }

    public static ExecutorService getThreadPool() {
        return threadPool;
    }
}
