/*
 * Holds one news item whose text getters never return null: each one replaces a null field with an
 * empty string and stores it, so the field stays non-null afterwards.
 */
package com.evreren.ilmkidunya.results.DataStructures;

public class newsDataStucture
 {

    /**
     * Package-private fields with no setters, so code in other packages cannot assign them
     * directly.
     */
    String Heading, Date, Thumbnail, LargeImage,ShortDescription ,LongDescription,NewsUrl;
    int NewsViews;


    public String getHeading() {
        // For example, a null Heading yields "" on this call and on every later one; an empty or
        // whitespace heading is returned as is.
        if(Heading==null){

            Heading="";

        }

        return Heading;
    }



    public String getDate() {

        if(Date==null){

            Date="";

        }
        return Date;
    }

    public String getThumbnail() {

        if(Thumbnail==null){

            Thumbnail="";

        }

        return Thumbnail;
    }

    public String getLargeImage() {

        if(LargeImage==null){

            LargeImage="";

        }

        return LargeImage;

    }

    public String getShortDescription() {

        if(ShortDescription==null){

            ShortDescription="";

        }

        return ShortDescription;
    }

    public String getLongDescription() {

        if(LongDescription==null){

            LongDescription="";

        }

        return LongDescription;
    }

    public String getNewsUrl() {

        if(NewsUrl==null){

            NewsUrl="";

        }

        return NewsUrl;
    }

    /**
     * No null handling is needed here, because NewsViews is an int and reads 0 when unset.
     */
    public int getNewsViews() {
        return NewsViews;
    }



}
