/*
 * Writes classes and boards through DatabaseHandler and reads them back, checking the per-class
 * board filter and that first use creates all four tables.
 */
package com.evreren.ilmkidunya.results.DataBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evreren.ilmkidunya.results.AppTest;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.ClassListItemDM;
import com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.InstituteDM;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

public class DatabaseHandlerTest extends AppTest {

    /**
     * Builds a model from JSON with Gson, so the "ID" and "Name" keys fill it as a service reply
     * would; id and name are pasted in unescaped, so they must contain no quotes.
     */
    private static <T> T row(Class<T> type, String id, String name) {
        return new Gson().fromJson("{\"ID\":\"" + id + "\",\"Name\":\"" + name + "\"}", type);
    }

    /**
     * Renders boards as "id name" joined by ", ", so one string checks both the order and the
     * content of a read.
     */
    private static String ids(List<InstituteDM> boards) {
        return boards.stream().map(b -> b.getID() + " " + b.getName()).collect(Collectors.joining(", "));
    }

    @Test
    public void classesAndTheBoardsOfEachClassAreWrittenAndReadBack() {
        // A null status listener is accepted.
        DatabaseHandler db = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication(), null);
        db.addDataToClassTable(row(ClassListItemDM.class, "3", "9th"));
        db.addDataToClassTable(row(ClassListItemDM.class, "45", "MBBS"));
        db.addDataToBaordTable(row(InstituteDM.class, "111", "Lahore Board"), "3");
        db.addDataToBaordTable(row(InstituteDM.class, "131", "UHS Lahore"), "45");
        db.addDataToBaordTable(row(InstituteDM.class, "132", "KMU Peshawar"), "45");

        List<ClassListItemDM> classes = db.readDataFromClassTable();
        // The read has no ORDER BY, so this expects rows in insertion order: "45" was added
        // second.
        assertEquals("45 MBBS", classes.get(1).getID() + " " + classes.get(1).getName());
        assertEquals(2, classes.size());
        assertEquals("111 Lahore Board", ids(db.readDataFromBoardTableClassID("3")));
        assertEquals("131 UHS Lahore, 132 KMU Peshawar", ids(db.readDataFromBoardTableClassID("45")));
        // No board carries an empty class id, so the filtered read is empty.
        assertTrue(db.readDataFromBoardTableClassID("").isEmpty());
        // onCreate must have made all four ContractClass tables; sqlite_master lists one row for
        // each table found.
        assertEquals(4, db.getReadableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE name IN (?, ?, ?, ?)",
                new String[]{ContractClass.ClassEntry.TABLE_NAME, ContractClass.BoardEntry.TABLE_NAME,
                        ContractClass.SubjectEntry.TABLE_NAME, ContractClass.PastPapers.TABLE_NAME}).getCount());
    }
}
