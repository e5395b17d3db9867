/*
 * Maps an int to a double (IntOptional.mapToDouble): Lightweight-Stream-API's IntToDoubleFunction.
 */
package unnamed;

import com.annimon.stream.function.IntToDoubleFunction;

public interface IntToDouble extends IntToDoubleFunction {
}
