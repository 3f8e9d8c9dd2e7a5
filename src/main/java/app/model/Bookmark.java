/*
 * Holds one row read from the bookmark table; FinalpdfActivity fills pageNo from the pageno
 * column.
 */
package app.model;

/**
 * A bookmarked page, numbered from 1.
 */
public class Bookmark {
    public int pageNo;
}
