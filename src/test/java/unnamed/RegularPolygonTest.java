/*
 * Checks RegularPolygon's vertex buffer and view matrix through its setters. The buffer is read as
 * a triangle fan: the center, then one point per side, then the first point again to close it. The
 * matrix test walks three view sizes in a row, which shows each call replaces the earlier
 * correction.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.PointF;
import android.opengl.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.FloatBuffer;

/** The GL polygon: its fan of vertices and the aspect-ratio correction of its matrix. */
@RunWith(RobolectricTestRunner.class)
public class RegularPolygonTest {

    /**
     * Absolute get copies all values up to limit without moving the buffer's position.
     */
    private static float[] vertices(RegularPolygon polygon) {
        FloatBuffer buffer = polygon.getVertexBuffer();
        float[] values = new float[buffer.limit()];
        buffer.get(0, values);
        return values;
    }

    @Test
    public void verticesFanAroundTheCenterAndFollowRotationAndRadius() {
        RegularPolygon square = new RegularPolygon(4);
        assertEquals(6, square.vertexCount());
        // Unit radius at the origin gives points at 0, 90, 180 and 270 degrees, then (1, 0) again,
        // six vertices in all.
        assertArrayEquals(new float[] {0, 0, 1, 0, 0, 1, -1, 0, 0, -1, 1, 0}, vertices(square), 1e-6f);

        square.setCenter(new PointF(2f, 3f));
        square.setRadius(2f);
        // -270 degrees equals +90, so the first point sits straight above the center: (2, 3 + 2) =
        // (2, 5).
        square.setRotation(-270f);
        assertEquals(-270f, square.getRotation(), 0f);
        assertArrayEquals(new float[] {2, 3, 2, 5, 0, 3, 2, 1, 4, 3, 2, 5}, vertices(square), 1e-5f);
        square.draw();

        assertThrows(IllegalArgumentException.class, () -> new RegularPolygon(2));
    }

    @Test
    public void matrixCorrectsTheViewsAspectRatioAndUndoesTheLastCorrection() {
        RegularPolygon triangle = new RegularPolygon(3);
        triangle.setCenterX(0.5f);
        triangle.setCenterY(-0.5f);
        // For a portrait 1080 by 1920 view, x is scaled by 1080 / 1920 = 0.5625 and shifted by 0.5
        // * (1 - 0.5625), which keeps center x 0.5 in place.
        triangle.setViewSize(1080, 1920);
        float[] expected = new float[16];
        Matrix.setIdentityM(expected, 0);
        Matrix.translateM(expected, 0, 0.5f * (1 - 0.5625f), 0, 0);
        Matrix.scaleM(expected, 0, 0.5625f, 1, 1);
        assertArrayEquals(expected, triangle.matrix(), 1e-6f);

        // Landscape scales y instead and shifts by center y -0.5, with no trace of the portrait
        // correction.
        triangle.setViewSize(1920, 1080);
        Matrix.setIdentityM(expected, 0);
        Matrix.translateM(expected, 0, 0, -0.5f * (1 - 0.5625f), 0);
        Matrix.scaleM(expected, 0, 1, 0.5625f, 1);
        assertArrayEquals(expected, triangle.matrix(), 1e-6f);

        // Square views need no correction, so the matrix goes back to identity.
        triangle.setViewSize(500, 500);
        Matrix.setIdentityM(expected, 0);
        assertArrayEquals(expected, triangle.matrix(), 1e-6f);
    }
}
