/*
 * Maps an int to an object (IntOptional.mapToObject): Lightweight-Stream-API's IntFunction.
 */
package unnamed;

import com.annimon.stream.function.IntFunction;

public interface IntToObject<R> extends IntFunction<R> {
}
