/*
 * Opens VideoMakeCompletedActivity and MyDraftActivity under Robolectric, with records stored
 * through LitePal and a RecordingServer rule that records requests. The first test stores an
 * UploadVideo for a small file, then checks the playback path, the gallery copy path written back
 * to that record, and a make-count request that names the template. The second saves a
 * DraftTemplate whose videoDetail is the model serialized by Gson, and checks the list row and the
 * editor intent that the row starts.
 */
package com.quaronia.finevideo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.RecordingServer;
import com.quaronia.finevideo.mvp.model.VideoDetailModel;
import com.quaronia.finevideo.mvp.model.db.DraftTemplate;
import com.quaronia.finevideo.mvp.model.db.UploadVideo;
import com.quaronia.finevideo.server.ServedPages;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pages the editor leads to: the completed page of a render, and the drafts. */
@RunWith(RobolectricTestRunner.class)
public class EditorPagesTest {
    /**
     * A fresh server for each test; tests check what it received through requested with a path and
     * a text.
     */
    @Rule
    public final RecordingServer server = new RecordingServer(null);

    @Test
    public void theCompletedPagePlaysTheMadeVideoCountsTheMakeAndCopiesItToTheGallery() throws IOException {
        File made = new File(RuntimeEnvironment.getApplication().getFilesDir(), "made.mp4");
        // Four bytes are enough: the test checks only the path handed to the VideoView and that a
        // gallery copy exists.
        Files.write(made.toPath(), new byte[] {0, 0, 0, 24});
        UploadVideo record = new UploadVideo();
        record.setFilePath(made.getPath());
        // Saved so the page can find the record by filePath, the same query used below.
        record.save();
        VideoDetailModel model = new VideoDetailModel();
        model.setTemplateId("t1");
        model.setOutputPath(made.getPath());

        VideoMakeCompletedActivity page = Robolectric.buildActivity(VideoMakeCompletedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoMakeCompletedActivity.class)
                        .putExtra("videoDetailModel", model)).setup().get();

        assertEquals(made.getPath(), shadowOf((VideoView) page.findViewById(R.id.vv_completed)).getVideoPath());
        // The copy is made in the background, so each round reads the record again from the
        // database rather than through record.
        ServedPages.waitFor("the gallery copy", () -> LitePal.where("filePath=?", made.getPath())
                .find(UploadVideo.class).get(0).getAlbumNoWaterMaskFilePath() != null);
        assertTrue(new File(LitePal.where("filePath=?", made.getPath()).find(UploadVideo.class).get(0)
                .getAlbumNoWaterMaskFilePath()).exists());
        // The request to this path must carry the template id t1.
        ServedPages.waitFor("the make count", () -> server.requested("/nice-finevideo-service/api/user_work/addMakeNumNew", "t1"));
    }

    @Test
    public void aStoredDraftIsListedAndOpensTheEditorAgain() {
        VideoDetailModel model = new VideoDetailModel();
        model.setMaterialPath("/templates/t1/");
        model.setTemplateId("t1");
        DraftTemplate draft = new DraftTemplate();
        draft.setMaterialPath("/templates/t1/");
        draft.setTemplateName("模板一");
        // The model travels as JSON inside the draft; the editor intent below carries it back as
        // an object.
        draft.setVideoDetail(new Gson().toJson(model));
        draft.save();

        MyDraftActivity page = Robolectric.buildActivity(MyDraftActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_draft);
        // A manual measure and layout makes the RecyclerView bind its rows; without a layout pass
        // getChildAt(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        TextView item = (TextView) list.getChildAt(0);
        // The text doubles as the failure message; startsWith allows more text after the name.
        assertTrue(item.getText().toString(), item.getText().toString().startsWith("模板一"));

        item.performClick();
        Intent editor = shadowOf(page).getNextStartedActivity();
        assertEquals("com.quaronia.finevideo.ui.activity.VideoEditActivityNew", editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("key_video_from_draft", false));
        assertEquals("t1", ((VideoDetailModel) editor.getSerializableExtra("videoDetailModel")).getTemplateId());
        assertEquals("模板一", ((DraftTemplate) editor.getSerializableExtra("videoDraft")).getTemplateName());
    }
}
