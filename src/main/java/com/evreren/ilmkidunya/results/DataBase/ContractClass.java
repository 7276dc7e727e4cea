/*
 * Holds the table and column names and CREATE TABLE statements for the local SQLite store of
 * boards, classes, subjects and past papers. Each nested class pairs its column constants with a
 * SQL_CREATE_TABLE string built from them, so query code and the schema share the same names. The
 * tables are tied only by shared TEXT id columns such as class_id, board_id and subject_id; the
 * statements declare no foreign keys.
 */
package com.evreren.ilmkidunya.results.DataBase;

import android.provider.BaseColumns;

public class ContractClass {

    /**
     * Private so the class serves only as a namespace for its nested constants and is never
     * instantiated.
     */
    private ContractClass(){
    }
    public static final class BoardEntry implements BaseColumns {

        public static final String TABLE_NAME= "board_info";
        public static final String COLUMN_BOARD_ID="board_id";
        public static final String COLUMN_NAME="board_name";
        public final static String COLUMN_ClASS_ID="class_id";
        public final static String COLUMN_MEDIUM_ID="board_medium_id";
        /**
         * Builds three TEXT columns with no primary key or UNIQUE constraint, so several rows with
         * the same board_id are accepted; the _ID name from BaseColumns is not part of this table.
         */
        public static final String SQL_CREATE_TABLE = "CREATE TABLE " + BoardEntry.TABLE_NAME + " ("
                + BoardEntry.COLUMN_BOARD_ID + " TEXT  , "
                + BoardEntry.COLUMN_ClASS_ID + " TEXT  , "
                + BoardEntry.COLUMN_NAME + " TEXT "
                + ")";

    }

    /** Inner class that defines constant values for the classes table.
     * Each entry in the table represents a single class. */
    public static final class ClassEntry implements BaseColumns {

        /** Name of database table for classes */
        public final static String TABLE_NAME = "class_info";
        /**
         * Same column name as BoardEntry.COLUMN_ClASS_ID, which lets rows of the two tables be
         * matched on class_id.
         */
        public final static String COLUMN_ClASS_ID="class_id";
        /**
         * Name of the class.
         *
         * Type: TEXT
         */
        public final static String COLUMN_NAME = "class_name";


        /**
         * Create a String that contains the SQL statement to create the Class table
         */
        public static final String SQL_CREATE_TABLE = "CREATE TABLE " + ClassEntry.TABLE_NAME + " ("
                + ClassEntry.COLUMN_ClASS_ID + " TEXT  , "
                + ClassEntry.COLUMN_NAME + " TEXT "
                + ")";
    }


    /**
     * Subjects carry subject_id together with class_id and board_id; every column, including the
     * one named subject_bool, is stored as TEXT.
     */
    public static final class SubjectEntry implements BaseColumns {
        public static final String TABLE_NAME= "subjects_info";
        public static final String COLUMN_SUBJECT_ID = "subject_id";
        public static final String COLUMN_ClASS_ID = "class_id";
        public static final String COLUMN_BOARD_ID = "board_id";
        public static final String COLUMN_SUBJECT_NAME="subject_name";
        public static final String COLUMN_INSTITUTE_ID = "subject_institute_id";
        public static final String COLUMN_MEDIUM_ID = "subject_medium_id";
        public static final String COLUMN_SUBJECT_BOOl = "subject_bool";
        public static final String COLUMN_IMAGE_NAME_URL = "image_url";
        public static final String COLUMN_IMAGE_PATH = "image_path";
        /**
         * Concatenates to "CREATE TABLE subjects_info (subject_id TEXT  , class_id TEXT  , ...,
         * image_path TEXT )"; only the last column has no trailing comma, so a new column must go
         * before it or the comma must move.
         */
        public static final String SQL_CREATE_TABLE = "CREATE TABLE " + SubjectEntry.TABLE_NAME + " ("
                + SubjectEntry.COLUMN_SUBJECT_ID + " TEXT  , "
                + SubjectEntry.COLUMN_ClASS_ID + " TEXT  , "
                + SubjectEntry.COLUMN_BOARD_ID + " TEXT  , "
                + SubjectEntry.COLUMN_SUBJECT_NAME + " TEXT , "
                + SubjectEntry.COLUMN_INSTITUTE_ID + " TEXT  , "
                + SubjectEntry.COLUMN_MEDIUM_ID + " TEXT  , "
                + SubjectEntry.COLUMN_SUBJECT_BOOl + " TEXT  , "
                + SubjectEntry.COLUMN_IMAGE_NAME_URL + " TEXT  , "
                + SubjectEntry.COLUMN_IMAGE_PATH + " TEXT "
                + ")";
    }

    // past paper table

    public static final class PastPapers implements BaseColumns {
        public static final String TABLE_NAME = "past_paper_info";
        public final static String COLUMN_YEAR = "year";
        public final static String COLUMN_PASTPAER_TYPE = "past_paper_type";
        public final static String COLUMN_QUESTION_TYPE = "question_type";
        public final static String COLUMN_PAST_PAPER_ID = "paper_id";
        public final static String COLUMN_IMAGE_NAME_URL = "image_url";
        public final static String COLUMN_IMAGE_PATH = "image_path";
        public final static String COLUMN_TYPE_NAME = "type_name";
        public final static String COLUMN_SUBJECT_ID = "subject_id";
        public final static String COLUMN_MEDIUM = "medium";
        public final static String COLUMN_CLASS_ID = "class_id";
        public static final String COLUMN_BOARD_ID = "board_id";

        /**
         * Only this table declares _ID as INTEGER PRIMARY KEY, which in SQLite aliases the rowid,
         * so an insert that leaves _ID out gets a new unique number. Its subject_id, class_id and
         * board_id columns link a paper to rows of the other tables.
         */
        public static final String SQL_CREATE_TABLE = "CREATE TABLE " + PastPapers.TABLE_NAME + " ("
                + PastPapers._ID + " INTEGER PRIMARY KEY, "
                + PastPapers.COLUMN_YEAR + " TEXT , "
                + PastPapers.COLUMN_PASTPAER_TYPE + " TEXT, "
                + PastPapers.COLUMN_QUESTION_TYPE + " TEXT, "
                + PastPapers.COLUMN_PAST_PAPER_ID + " TEXT, "
                + PastPapers.COLUMN_IMAGE_NAME_URL + " TEXT, "
                + PastPapers.COLUMN_IMAGE_PATH + " TEXT, "
                + PastPapers.COLUMN_TYPE_NAME + " TEXT, "
                + PastPapers.COLUMN_SUBJECT_ID + " TEXT, "
                + PastPapers.COLUMN_MEDIUM + " TEXT, "
                + PastPapers.COLUMN_CLASS_ID + " TEXT, "
                + PastPapers.COLUMN_BOARD_ID + " TEXT "
                + ")";
    }


}
