/*
 * Tests two jobs of the editor's presenter against the served-pages rule: saving drafts into the
 * LitePal table and uploading a cover frame of a made video. A small Editor activity is attached
 * as the presenter's view and records every result and error as a string. Each check polls with
 * ServedPages.waitFor, because both jobs finish off the main thread.
 */
package com.quaronia.finevideo.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaronia.finevideo.mvp.model.VideoDetailModel;
import com.quaronia.finevideo.mvp.model.bean.IHttpResult;
import com.quaronia.finevideo.mvp.model.bean.ImageMaterial;
import com.quaronia.finevideo.mvp.model.bean.Material;
import com.quaronia.finevideo.mvp.model.bean.TextMaterial;
import com.quaronia.finevideo.mvp.model.db.DraftTemplate;
import com.quaronia.finevideo.server.ServedPages;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.HttpCallbackHub;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The editor's drafts (stored and found again by template folder) and the cover of a made video uploaded to the content host. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditPresenterNewTest {
    @Rule
    public final ServedPages server = new ServedPages();

    /**
     * Records each result as the request id, a space and the result data, so a cover upload reads
     * like "101 covers/….jpg"; each load error is recorded as the bare word error.
     */
    public static class Editor extends Activity implements HttpCallbackHub.HttpResultListener {
        final List<String> heard = new ArrayList<>();

        @Override
        public void onResult(int id, IHttpResult<?> result) {
            heard.add(id + " " + result.getData());
        }

        @Override
        public void onLoadError(String errorMsg) {
            heard.add("error");
        }
    }

    /**
     * Built per test instance, so each test gets its own activity with an empty list of results.
     */
    private final Editor editor = Robolectric.buildActivity(Editor.class).setup().get();
    private final VideoEditPresenterNew presenter = new VideoEditPresenterNew();

    /**
     * Drafts are found by template folder, the same path the test's model uses.
     */
    private static List<DraftTemplate> drafts() {
        return LitePal.where("materialPath=?", "/templates/t1/").find(DraftTemplate.class);
    }

    /**
     * Saving the same template twice, once through saveDraft and once through save, leaves a
     * single row. Its materials JSON holds the edited text, the colour 0xFF336699 written as
     * #336699, and the image's replace flag.
     */
    @Test
    public void aDraftKeepsTheTemplateAndTheEditedTextAndIsReplacedWhenSavedAgain() {
        presenter.attachView(editor);
        VideoDetailModel model = new VideoDetailModel();
        model.setMaterialPath("/templates/t1/");
        model.setTemplateId("t1");
        model.setTemplateName("模板一");
        ImageMaterial image = new ImageMaterial();
        image.materialPath = "/templates/t1/image_0.png";
        image.setReplace(true);
        TextMaterial text = new TextMaterial();
        text.type = 4;
        TextView layer = new TextView(editor);
        layer.setText("改过的字");
        layer.setTextColor(0xFF336699);
        text.setLayer(layer);
        HashMap<Long, ArrayList<Material>> pages = new HashMap<>();
        pages.put(1L, new ArrayList<>(Arrays.asList(image)));
        pages.put(2L, new ArrayList<>(Arrays.asList(text)));
        List<Boolean> saved = new ArrayList<>();

        presenter.saveDraft(model, pages, ok -> { saved.add(ok); return null; });
        ServedPages.waitFor("the draft", () -> saved.size() == 1);
        presenter.save(model, pages, ok -> { saved.add(ok); return null; });
        ServedPages.waitFor("the draft saved again", () -> saved.size() == 2);

        assertEquals(Arrays.asList(true, true), saved);
        assertEquals(1, drafts().size());
        DraftTemplate draft = drafts().get(0);
        assertEquals("模板一", draft.getTemplateName());
        assertEquals("t1", new Gson().fromJson(draft.getVideoDetail(), VideoDetailModel.class).getTemplateId());
        assertTrue(draft.getMaterials(), draft.getMaterials().contains("\"content\":\"改过的字\"")
                && draft.getMaterials().contains("#336699") && draft.getMaterials().contains("\"replace\":true"));

        // the draft the editor was opened with (a copy from the intent) takes the new materials in its row
        layer.setText("第二次");
        // A Gson round trip gives a distinct object with the same fields, as a draft passed
        // through an intent would be; saving it must update the existing row rather than add a
        // second one.
        DraftTemplate opened = new Gson().fromJson(new Gson().toJson(draft), DraftTemplate.class);
        // This two-argument saveDraft takes no callback, so completion is detected by polling the
        // stored materials.
        presenter.saveDraft(opened, pages);
        ServedPages.waitFor("the opened draft", () -> drafts().get(0).getMaterials().contains("第二次"));
        assertEquals(1, drafts().size());
    }

    @Test
    public void theCoverOfTheMadeVideoComesBackAsItsAddressOnTheContentHost() throws IOException {
        presenter.attachView(editor);
        // Four bytes are enough, because the frame below is registered for this path in the shadow
        // retriever rather than decoded.
        File video = File.createTempFile("made", ".mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
        // 25 fps, snapshot frame 50: the frame at 2 s
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), 2_000_000L,
                Bitmap.createBitmap(54, 96, Bitmap.Config.ARGB_8888));
        presenter.setEditor("/templates/t1/", 0, 25, 50);

        presenter.uploadCover(video.getPath());
        ServedPages.waitFor("the cover", () -> !editor.heard.isEmpty());
        // Expects reply id 101, with data that is a path under covers/ named by 40 lowercase
        // hexadecimal characters and ending in .jpg.
        assertTrue(editor.heard.toString(), editor.heard.get(0).matches("101 covers/[0-9a-f]{40}\\.jpg"));

        // a video with no picture in it: the editor hears of the failure
        presenter.uploadCover(new File(video.getParent(), "none.mp4").getPath());
        ServedPages.waitFor("the failure", () -> editor.heard.size() == 2);
        assertEquals("error", editor.heard.get(1));
    }
}
