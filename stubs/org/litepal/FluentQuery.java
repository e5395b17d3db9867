/*
 * Stand-in for LitePal's FluentQuery (LitePal is not served): filters a class's stored rows by
 * "column=?" conditions joined with "and", and orders them by one column, ascending or with "desc".
 */
package org.litepal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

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
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : LitePalSupport.rows(type)) {
            if (matches(row)) rows.add(row);
        }
        if (order != null) {
            String[] parts = order.trim().split("\\s+");
            Comparator<JsonObject> byColumn = Comparator.comparing(row -> text(row.get(parts[0])));
            rows.sort(parts.length > 1 && parts[1].equalsIgnoreCase("desc") ? byColumn.reversed() : byColumn);
        }
        List<T> result = new ArrayList<>();
        for (JsonObject row : rows) result.add(LitePalSupport.GSON.fromJson(row, type));
        return result;
    }

    private boolean matches(JsonObject row) {
        if (conditions.length == 0) return true;
        String[] terms = conditions[0].split("(?i)\\s+and\\s+");
        for (int i = 0; i < terms.length; i++) {
            String column = terms[i].split("=")[0].trim();
            String arg = i + 1 < conditions.length ? conditions[i + 1] : null;
            String value = row.has(column) && !row.get(column).isJsonNull() ? row.get(column).getAsString() : null;
            if (arg == null ? value != null : !arg.equals(value)) return false;
        }
        return true;
    }

    /** Numbers compare by value (padded), everything else as text. */
    private static String text(JsonElement value) {
        if (value == null || value.isJsonNull()) return "";
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            return String.format(Locale.ROOT, "%030.6f", value.getAsDouble());
        }
        return value.getAsString();
    }
}
