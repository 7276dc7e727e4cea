/*
 * Keeps the class list and each class's boards in SQLite through one shared helper that callers
 * get from getInstance. onCreate builds the four tables the first time any method opens the
 * database. Each add method writes one row that the matching read method returns as a fresh model.
 * Boards are kept per class: addDataToBaordTable tags every row with a class id, and
 * readDataFromBoardTableClassID selects on that id alone.
 */
package com.evreren.ilmkidunya.results.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evreren.ilmkidunya.results.DataBase.ContractClass.BoardEntry;
import com.evreren.ilmkidunya.results.DataBase.ContractClass.ClassEntry;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.ClassListItemDM;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.InstituteDM;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one database, with the tables of ContractClass. Classes and boards are cached here so
 * the settings screen asks the server only once for each.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "results.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, not onCreate, on devices that already
     * hold the file.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * The one shared helper; AppTest clears this field by reflection before each test, so renaming
     * it breaks that reset.
     */
    private static DatabaseHandler instance;

    /**
     * Told how a past-paper download went.
     */
    public interface DownloadPastPaperStatus {
        void paperStatus(int getPaperWithSolutionName, String paperURL, int paperSolPath);
    }

    private DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so two threads cannot each build a helper; the application context is kept so
     * the singleton does not hold an Activity. A later call returns the first helper, whatever
     * context it passes.
     */
    public static synchronized DatabaseHandler getInstance(Context context, DownloadPastPaperStatus status) {
        if (instance == null) {
            instance = new DatabaseHandler(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the file is first opened and does not exist yet, so the tables are
        // created only here.
        db.execSQL(ClassEntry.SQL_CREATE_TABLE);
        db.execSQL(BoardEntry.SQL_CREATE_TABLE);
        db.execSQL(ContractClass.SubjectEntry.SQL_CREATE_TABLE);
        db.execSQL(ContractClass.PastPapers.SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    public void addDataToClassTable(ClassListItemDM classListItemDM) {
        ContentValues values = new ContentValues();
        values.put(ClassEntry.COLUMN_ClASS_ID, classListItemDM.getID());
        values.put(ClassEntry.COLUMN_NAME, classListItemDM.getName());
        // getWritableDatabase opens the file, creating it and its tables on first use; the helper
        // keeps that connection for later calls.
        getWritableDatabase().insert(ClassEntry.TABLE_NAME, null, values);
    }

    public List<ClassListItemDM> readDataFromClassTable() {
        List<ClassListItemDM> list = new ArrayList<>();
        // Columns are asked for in this order, so index 0 is the class ID and 1 the name; an empty
        // table gives an empty list, and the try closes the cursor even if a read throws.
        try (Cursor cursor = getReadableDatabase().query(ClassEntry.TABLE_NAME,
                new String[]{ClassEntry.COLUMN_ClASS_ID, ClassEntry.COLUMN_NAME}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ClassListItemDM item = new ClassListItemDM();
                item.setID(cursor.getString(0));
                item.setName(cursor.getString(1));
                list.add(item);
            }
        }
        return list;
    }

    public void addDataToBaordTable(InstituteDM instituteDM, String classId) {
        ContentValues values = new ContentValues();
        values.put(BoardEntry.COLUMN_BOARD_ID, instituteDM.getID());
        // This class id is the key the board read filters on: a board added under "45" comes back
        // only for "45".
        values.put(BoardEntry.COLUMN_ClASS_ID, classId);
        values.put(BoardEntry.COLUMN_NAME, instituteDM.getName());
        getWritableDatabase().insert(BoardEntry.TABLE_NAME, null, values);
    }

    public List<InstituteDM> readDataFromBoardTableClassID(String classId) {
        List<InstituteDM> list = new ArrayList<>();
        // The ? is bound to classId, so only boards tagged with that id are returned; an empty or
        // unknown id gives an empty list.
        try (Cursor cursor = getReadableDatabase().query(BoardEntry.TABLE_NAME,
                new String[]{BoardEntry.COLUMN_BOARD_ID, BoardEntry.COLUMN_NAME},
                BoardEntry.COLUMN_ClASS_ID + " = ?", new String[]{classId}, null, null, null)) {
            while (cursor.moveToNext()) {
                InstituteDM item = new InstituteDM();
                item.setID(cursor.getString(0));
                item.setName(cursor.getString(1));
                list.add(item);
            }
        }
        return list;
    }
}
