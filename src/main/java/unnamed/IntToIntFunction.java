/*
 * Maps an int to an int (IntOptional.mapToInt): Lightweight-Stream-API's IntUnaryOperator.
 */
package unnamed;

import com.annimon.stream.function.IntUnaryOperator;

public interface IntToIntFunction extends IntUnaryOperator {
}
