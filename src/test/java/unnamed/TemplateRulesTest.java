/*
 * Tests the template helpers through their INSTANCE singletons. FileHelper reads config.json as
 * text, and ListContainsHelper parses it into ConfigJsonNew. Link lists are compared ignoring
 * order. normalizeAssets reorders assets by group, and sortMaterials orders one page's materials
 * by uiIndex.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaronia.finevideo.mvp.model.bean.ConfigJsonNew;
import com.quaronia.finevideo.mvp.model.bean.ImageMaterial;
import com.quaronia.finevideo.mvp.model.bean.Material;
import com.quaronia.finevideo.mvp.model.bean.TextMaterial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The template editor's rules for reading config.json and for linked assets, pages and layer order. */
public class TemplateRulesTest {
    /**
     * Sets only group and uiIndex, the two fields the ordering test depends on.
     */
    private static ConfigJsonNew.AssetsBean asset(long group, int uiIndex) {
        ConfigJsonNew.AssetsBean asset = new ConfigJsonNew.AssetsBean();
        asset.setGroup(group);
        asset.setUiIndex(uiIndex);
        return asset;
    }

    @Test
    public void theTestTemplateReadsIntoItsPagesAndLayers() {
        // The path is resolved against the test's working directory.
        ConfigJsonNew config = ListContainsHelper.INSTANCE.parseConfig(
                FileHelper.INSTANCE.readText("src/test/resources/template/config.json"));
        assertEquals(25, config.getFps());
        assertEquals(960, config.getSize().get(1).intValue());
        assertEquals(Arrays.asList(25), config.getSnap());
        ConfigJsonNew.AssetsBean image = config.getAssets().get(0);
        assertEquals("ui_0.png", image.getUiFile());
        assertEquals(400, image.getUi().getEditSize().get(0).intValue());
        ConfigJsonNew.AssetsBean text = config.getAssets().get(1);
        assertEquals(4, text.getType());
        assertEquals(1L, text.getGroup());
        assertEquals("你好", text.getUi().getDefaultX());
        assertEquals(48f, text.getUi().getSize(), 0f);
        // no config: nothing, and a file that can't be read is empty text
        assertNull(ListContainsHelper.INSTANCE.parseConfig("[1, 2"));
        assertEquals("", FileHelper.INSTANCE.readText("src/test/resources/template/missing.json"));
    }

    @Test
    public void linkedAssetsShareOnePictureAndUnlinkedOnesNone() {
        ListContainsHelper lists = ListContainsHelper.INSTANCE;
        // The first list must hold every element of the second, in any order: [0, 2] holds 2 and 0
        // but not 3.
        assertTrue(lists.contains(Arrays.asList(0, 2), Arrays.asList(2, 0)));
        assertFalse(lists.contains(Arrays.asList(0, 2), Arrays.asList(2, 3)));
        // A null second list or an empty first list gives false.
        assertFalse(lists.contains(Arrays.asList(0, 2), null));
        assertFalse(lists.contains(new ArrayList<>(), Arrays.asList(0)));
        // linksMatch needs the same elements both ways, so [0] against [0, 2] fails, and two nulls
        // do not match.
        assertTrue(lists.linksMatch(Arrays.asList(0, 2), Arrays.asList(2, 0)));
        assertFalse(lists.linksMatch(Arrays.asList(0, 2), Arrays.asList(0)));
        assertFalse(lists.linksMatch(null, null));
        // hasNeighbor is true for [0, 2] and [2, 5], which share 2; it is false for [0] and [1],
        // which share nothing, and when one side is null.
        assertTrue(LinkUtils.INSTANCE.hasNeighbor(Arrays.asList(0, 2), Arrays.asList(2, 5)));
        assertFalse(LinkUtils.INSTANCE.hasNeighbor(Arrays.asList(0), Arrays.asList(1)));
        assertFalse(LinkUtils.INSTANCE.hasNeighbor(Arrays.asList(0), null));
    }

    @Test
    public void assetsComeInPageOrderAndLayersInTheirPlaceOnThePage() {
        // Groups 2, 1, 2, 3, 3 with uiIndex 0, 5, 0, 1, 0.
        ConfigJsonNew.AssetsBean a = asset(2, 0), b = asset(1, 5), c = asset(2, 0), d = asset(3, 1), e = asset(3, 0);
        List<ConfigJsonNew.AssetsBean> assets = new ArrayList<>(Arrays.asList(a, b, c, d, e));
        ListContainsHelper.INSTANCE.normalizeAssets(assets);
        // Sorted by group alone and stable within a group: a stays before c, and d stays before e
        // despite its higher uiIndex.
        assertEquals(Arrays.asList(b, a, c, d, e), assets);
        // page 2 had no places (both 0): they are numbered in order; pages 1 and 3 keep theirs
        assertEquals(0, a.getUiIndex());
        assertEquals(1, c.getUiIndex());
        assertEquals(5, b.getUiIndex());
        assertEquals(1, d.getUiIndex());

        Material text = new TextMaterial();
        text.uiIndex = 2;
        Material image = new ImageMaterial();
        image.uiIndex = 0;
        ArrayList<Material> page = new ArrayList<>(Arrays.asList(text, image));
        // Ascending uiIndex puts image (0) before text (2).
        ListContainsHelper.INSTANCE.sortMaterials(page);
        assertEquals(Arrays.asList(image, text), page);
    }
}
