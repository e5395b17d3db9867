/*
 * Stand-in for LitePal's FluentQuery (LitePal is not served): a parameterised SELECT over a model
 * class's table, with the condition as its WHERE (the args bound to its ?s) and ORDER BY one column
 * ("col" or "col desc").
 */
package org.litepal;

import org.litepal.crud.LitePalSupport;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private String order;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> type) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return LitePalSupport.query(type, where, args, order);
    }
}
