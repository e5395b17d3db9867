/*
 * Maps points, and rectangles with flags, through a transform; rectangle results have the
 * implementer-chosen type T.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface GeometryMapper<T> {
    @NonNull
    public PointF transformPoint(@NonNull PointF point);

    @NonNull
    public T mapRect(@NonNull RectF rect, int flags);
}
