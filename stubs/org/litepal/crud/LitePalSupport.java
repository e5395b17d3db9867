/*
 * Stand-in for LitePal's LitePalSupport (LitePal is not served): the base of a stored model. Each
 * class's rows are kept as a JSON array in the app's files folder (litepal/<class>.json), each with
 * the id that its first save gave it; dates are stored as sortable text.
 */
package org.litepal.crud;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaronia.finevideo.AppContext;

import org.litepal.crud.async.SaveExecutor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class LitePalSupport {
    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS").create();
    private static final Object LOCK = new Object();

    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean save() {
        synchronized (LOCK) {
            List<JsonObject> rows = rows(getClass());
            long max = 0;
            int index = -1;
            for (int i = 0; i < rows.size(); i++) {
                long id = rows.get(i).get("baseObjId").getAsLong();
                max = Math.max(max, id);
                if (id == baseObjId) index = i;
            }
            if (index < 0) baseObjId = max + 1;
            JsonObject row = GSON.toJsonTree(this).getAsJsonObject();
            if (index < 0) rows.add(row); else rows.set(index, row);
            return write(getClass(), rows);
        }
    }

    /** Saves on a worker thread; the executor's listener hears the result on the main thread. */
    public SaveExecutor saveAsync() {
        SaveExecutor executor = new SaveExecutor();
        new Thread(() -> {
            boolean saved = save();
            new Handler(Looper.getMainLooper()).post(() -> executor.finish(saved));
        }).start();
        return executor;
    }

    /** Deletes this row; the number of rows deleted. */
    public int delete() {
        synchronized (LOCK) {
            List<JsonObject> rows = rows(getClass());
            boolean removed = rows.removeIf(row -> row.get("baseObjId").getAsLong() == baseObjId);
            if (removed) write(getClass(), rows);
            baseObjId = 0;
            return removed ? 1 : 0;
        }
    }

    private static File file(Class<?> type) {
        File dir = new File(AppContext.getAppContext().getFilesDir(), "litepal");
        dir.mkdirs();
        return new File(dir, type.getName() + ".json");
    }

    public static List<JsonObject> rows(Class<?> type) {
        List<JsonObject> rows = new ArrayList<>();
        File file = file(type);
        if (!file.exists()) return rows;
        try {
            JsonArray array = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement row : array) rows.add(row.getAsJsonObject());
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return rows;
    }

    private static boolean write(Class<?> type, List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        try {
            Files.write(file(type).toPath(), GSON.toJson(array).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
