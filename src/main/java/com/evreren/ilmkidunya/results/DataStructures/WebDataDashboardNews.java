/*
 * Holds one news item as public fields read through getters. There are no setters, so values are
 * set by writing the public fields directly, and unlike newsDataStucture these getters return null
 * for missing text.
 */
package com.evreren.ilmkidunya.results.DataStructures;

public class WebDataDashboardNews {
    public String Heading, Date, Thumbnail, LargeImage ,ShortDescription,LongDescription ,NewsUrl;
    /**
     * An int, so a missing view count reads as 0.
     */
    public int NewsViews;


    public String getHeading() {
        return Heading;
    }

    public String getDate() {
        return Date;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public String getLongDescription() {
        return LongDescription;
    }

    public String getShortDescription() {
        return ShortDescription;
    }

    public String getLargeImage() {
        return LargeImage;
    }

    public int getNewsViews() {
        return NewsViews;
    }

    public String getNewsUrl() {
        return NewsUrl;
    }
}
