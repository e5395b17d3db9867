/*
 * Stand-in for LitePal (org.litepal, an Android ORM that no registry serves): the queries the app
 * makes, LitePal.where(condition, args...).order(column).find(Class), over the tables that
 * LitePalSupport keeps in the app's SQLite database.
 */
package org.litepal;

public class LitePal {
    /** A query of the rows matching the SQL condition ("col=? and col2=?"), the args filling its ?s in order. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}
