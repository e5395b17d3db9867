/*
 * Tests ObteZaPlayWayEditVM on its own, with no activity: LATENCY is set to "0", and observers
 * added with observeForever append every error, result and position value to lists. request calls
 * saveOriginImage, then filterTypesByIntent, then loadResult, and polls until the lists show the
 * expected type selected at the expected row. One test runs a type from each of three action
 * types; the other feeds photos built by PlayWayImages that the services reject and checks each
 * failure's message and the fall back to the original.
 */
package com.obteza.camera.substitute.playway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.obteza.camera.substitute.playway.bean.ObteZaPlayWayItemType;
import com.obteza.camera.substitute.playway.vm.ObteZaPlayWayEditVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The edit view model's request branches and the failure answers the effect services give. */
@RunWith(RobolectricTestRunner.class)
public class ObteZaPlayWayEditVMTest {
    private static final String LATENCY = "ai.standin.latency.ms";

    private ObteZaPlayWayEditVM vm;
    /**
     * observeForever needs no lifecycle owner, and the observers are never removed, so each list
     * grows over the whole test.
     */
    private final List<String> errors = new ArrayList<>();
    private final List<String> results = new ArrayList<>();
    private final List<Integer> positions = new ArrayList<>();

    @Before
    public void setUp() {
        System.setProperty(LATENCY, "0");
        vm = new ObteZaPlayWayEditVM();
        vm.getErrorLiveData().observeForever(errors::add);
        vm.getResultLiveData().observeForever(results::add);
        vm.getPositionLiveData().observeForever(positions::add);
    }

    @After
    public void resetLatency() {
        System.clearProperty(LATENCY);
    }

    private String b64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Shows [photo] as the original, lists the types of [actionType], asks for [type] and waits until
     * [type] (or, after a failure, the original again) is shown and selected at row [row].
     */
    private void request(String photo, int actionType, ObteZaPlayWayItemType type, ObteZaPlayWayItemType shown, int row) {
        // The wait needs at least two new results after this size: with 3 recorded before, a 5th
        // value must arrive.
        int before = results.size();
        vm.saveOriginImage(photo);
        vm.filterTypesByIntent(new Intent().putExtra("key_action_type", actionType));
        // Idling delivers what the type filter posted before the request starts.
        shadowOf(Looper.getMainLooper()).idle();
        vm.loadResult(type);
        PlayWayImages.waitFor(shown + " shown", () -> results.size() > before + 1 && vm.getSelectedType() == shown
                && positions.get(positions.size() - 1) == row);
    }

    @Test
    public void eachActionTypeAsksItsServiceForAChangedImage() {
        String origin = b64(PlayWayImages.portrait());
        ObteZaPlayWayItemType[] types = {ObteZaPlayWayItemType.HKCARTOON, ObteZaPlayWayItemType.ELDER,
                ObteZaPlayWayItemType.LONG_HAIR};
        // Each type's row in its own action type's list; HKCARTOON at 3 matches the order ORIGIN,
        // JPCARTOON_HEAD, JPCARTOON, HKCARTOON seen in the editor test.
        int[] rows = {3, 5, 2};
        for (int i = 0; i < types.length; i++) {
            ObteZaPlayWayItemType type = types[i];
            // shown at its row in the list of its action type, after the original
            request(origin, type.getActionType(), type, type, rows[i]);
            // A changed image must differ from the original, and it leaves the view model needing
            // a save.
            assertNotEquals(type.name(), origin, results.get(results.size() - 1));
            assertTrue(vm.needsSave());
            assertTrue(errors.isEmpty());
        }
    }

    @Test
    public void failuresGiveTheirOwnMessageAndGoBackToTheShownImage() {
        int[] face = {30, 34, 36};
        // Each case pairs a Base64 photo with the exact error text the view model must publish for
        // it.
        Object[][] cases = {
                // no face
                {b64(PlayWayImages.photo(PlayWayImages.BACKGROUND)),
                        "\u65e0\u6cd5\u68c0\u6d4b\u5230\u4eba\u8138\uff0c\u8bd5\u8bd5\u5176\u4ed6\u7167\u7247\u5427~"},
                // four faces
                {b64(PlayWayImages.photo(PlayWayImages.BACKGROUND, new int[]{4, 4, 24}, new int[]{60, 4, 24},
                        new int[]{4, 60, 24}, new int[]{60, 60, 24})),
                        "\u68c0\u6d4b\u5230\u4eba\u8138\u6570\u91cf\u5927\u4e8e3\u4e2a, \u8bd5\u8bd5\u5176\u4ed6\u7167\u7247\u5427~"},
                // all skin
                {b64(PlayWayImages.photo(PlayWayImages.SKIN, face)),
                        "\u4e0a\u4f20\u56fe\u7247\u5305\u542b\u654f\u611f\u4fe1\u606f, \u8bd5\u8bd5\u5176\u4ed6\u7167\u7247\u5427~"},
                // too small for the service: any other failure
                {b64(PlayWayImages.photo(16, PlayWayImages.BACKGROUND, new int[]{4, 4, 8})), "\u8f6c\u6362\u5931\u8d25\uff0c\u8bf7\u5c1d\u8bd5\u4f7f\u7528\u5176\u4ed6\u56fe\u7247"},
        };
        for (Object[] c : cases) {
            // Cleared per case, so the last error checked belongs to this photo alone.
            errors.clear();
            String photo = (String) c[0];
            // the original is shown and selected again, and stays saved
            request(photo, 3, ObteZaPlayWayItemType.MIDDLE_AGED, ObteZaPlayWayItemType.ORIGIN, 0);
            PlayWayImages.waitFor("the message", () -> !errors.isEmpty());
            assertEquals(c[1], errors.get(errors.size() - 1));
            // The last result is the photo passed in, so the original is what is shown, and it
            // needs no save.
            assertEquals(photo, results.get(results.size() - 1));
            assertFalse(vm.needsSave());
        }
    }
}
