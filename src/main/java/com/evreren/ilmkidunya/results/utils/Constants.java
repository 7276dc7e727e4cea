package com.evreren.ilmkidunya.results.utils;

public class Constants {
    /**
     * Default for a preference that was never saved; callers test it with isEmpty().
     */
    public static final String NULL = "";
}
