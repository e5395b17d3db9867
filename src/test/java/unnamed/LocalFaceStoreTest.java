/*
 * Checks the Room DAO for picked faces against a real database: inserts, reads, the recent-faces
 * flow and deletes. Every blocking DAO call goes through onIo on one worker thread, while the flow
 * is read with runBlocking on the test thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalFaceStoreTest {
    private final LocalFaceDao dao = LocalFaceDatabase.Companion.get(RuntimeEnvironment.getApplication()).localFaceDao();
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    /** Room refuses the main thread, as the app's view model does too. */
    private <T> T onIo(Callable<T> work) throws Exception {
        // get() waits for the result and rethrows any failure wrapped in an ExecutionException, so
        // a DAO error fails the test.
        return io.submit(work).get();
    }

    @Test
    public void keepsPickedFacesNewestFirstAndForgetsRemovedOnes() throws Exception {
        List<LocalFace> all = onIo(() -> {
            // Six rows with times 1000 to 6000; getAll returns the largest time first, so
            // /faces/6.jpg leads.
            for (int i = 1; i <= 6; i++) dao.insert(new LocalFace(0, "/faces/" + i + ".jpg", 1000L * i));
            return dao.getAll();
        });
        assertEquals(6, all.size());
        assertEquals("/faces/6.jpg", all.get(0).getFilePath());
        // Takes the flow's first emission, which holds only the five newest, 6 down to 2, so
        // /faces/2.jpg is last.
        List<LocalFace> recent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(dao.observeRecent(), continuation));
        assertEquals(5, recent.size());
        assertEquals("/faces/2.jpg", recent.get(4).getFilePath());

        onIo(() -> {
            dao.delete(all.get(0));
            // Removes 6, then list indices 1 and 2, which are 5 and 4, leaving 3, 2 and 1: a count
            // of three with /faces/3.jpg newest.
            dao.deleteAll(all.subList(1, 3));
            return null;
        });
        assertEquals(3, (int) onIo(dao::count));
        assertEquals("/faces/3.jpg", onIo(dao::getAll).get(0).getFilePath());
    }
}
