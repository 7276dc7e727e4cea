/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.evreren.ilmkidunya.results.DataStructures.PastPaperModel.dataModels.DataStructures2;

public class ChapterDB {
}
