/*
 * Stand-in for LitePal (org.litepal, an Android ORM that no registry serves): the queries the app
 * makes, LitePal.where(condition, args...).order(column).find(Class), over the rows that
 * LitePalSupport.save writes.
 */
package org.litepal;

public class LitePal {
    /** A query of the rows whose columns match condition ("col=? and col2=?"), the args filling its ?s in order. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}
