/*
 * An action on an int value (IntOptional.ifPresent, peek): Lightweight-Stream-API's IntConsumer.
 */
package unnamed;

import com.annimon.stream.function.IntConsumer;

public interface IntAction extends IntConsumer {
}
