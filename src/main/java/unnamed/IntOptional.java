/*
 * Holds either one int or nothing, keeping a present flag beside the value so that an empty
 * instance and one holding 0 stay distinct. Instances never change after construction; empty()
 * always hands out the shared EMPTY, while of and ofNullable build new objects. Queries such as
 * isPresent, orElse and requireValue read the flag and value directly. The transforming methods
 * (filter, mapToInt, mapToDouble, mapToObject, flatMapToObject, toOptionalLong) check presence
 * first and call the supplied function only when a value exists, otherwise returning an empty
 * result of their own kind. peek and onEmpty return this so calls can be chained.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.OptionalDouble;
import com.annimon.stream.OptionalLong;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.IntPredicate;
import com.annimon.stream.function.IntSupplier;
import com.annimon.stream.function.Supplier;

import java.util.NoSuchElementException;

/**
 * A container object which may or may not contain a {@code int} value.
 * If a value is present, {@code isPresent()} returns {@code true}.
 * If no value is present, the object is considered <i>empty</i> and
 * {@code isPresent()} returns {@code false}.
 *
 * <p>Additional methods that depend on the presence or absence of a contained
 * value are provided, such as {@link #orElse(int) orElse()}
 * (return a default value if no value is present) and
 * {@link #ifPresent(IntAction) ifPresent()} (execute a block
 * of code if a value is present).
 */
public final class IntOptional {
    /**
     * Common instance for {@code empty()}.
     */
    private static final IntOptional EMPTY = new IntOptional();

    /**
     * Whether a value is present.
     */
    private final boolean present;
    /**
     * Meaningful only while present is true; the empty constructor leaves it at 0, which is why
     * every reader checks present before using it.
     */
    private final int value;

    /**
     * Constructs an empty instance.
     */
    private IntOptional() {
        // Only EMPTY is built through this constructor, and ofNullable(null) and empty() both
        // return that same object, so every empty instance this class produces is one shared
        // object.
        this.present = false;
        this.value = 0;
    }

    /**
     * Returns this {@code IntOptional} if no value is present or the value
     * matches the given predicate, otherwise an empty {@code IntOptional}.
     *
     * @param predicate a predicate to apply to the value, if present
     * @return this {@code IntOptional} if it is empty or the predicate returns
     * {@code true} for its value, otherwise an empty {@code IntOptional}
     */
    public IntOptional filter(IntPredicate predicate) {
        if (isPresent()) {
            // Returns this rather than a copy when the predicate passes, so of(5).filter(x -> x >
            // 0) is the very same object; a failing test yields the shared empty instance.
            return predicate.test(value) ? this : empty();
        } else {
            // An empty instance never calls the predicate, so it is left untouched here and a null
            // predicate only fails when a value is present.
            return this;
        }
    }

    /**
     * If a value is present, performs the given action with the value,
     * otherwise performs the given empty-based action.
     *
     * @param action      the action to be performed, if a value is present
     * @param emptyAction the empty-based action to be performed, if no value is
     *                    present
     */
    public void ifPresentOrElse(IntAction action, Runnable emptyAction) {
        if (present) {
            action.accept(value);
        } else {
            // Exactly one of the two callbacks runs; the other is never dereferenced on that path.
            emptyAction.run();
        }
    }

    /**
     * Applies the given function to this {@code IntOptional} and returns
     * its result.
     *
     * @param function the function to apply to this {@code IntOptional}
     * @return the result of the function
     */
    public <R> R transform(Function<IntOptional, R> function) {
        Objects2.requireNonNull(function);
        // The function receives this whether or not a value is present, so unlike the map methods
        // it must handle the empty case itself.
        return function.apply(this);
    }

    /**
     * Apply the provided mapping function to the value, if present,
     * and returns an {@code Optional} describing the result. Otherwise,
     * returns an empty {@code Optional}.
     *
     * @param mapper a mapping function to apply to the value, if present
     * @return an {@code Optional} describing the result of applying a mapping
     * function to the value of this {@code IntOptional}, if a value is
     * present, otherwise an empty {@code Optional}
     */
    public <U> Optional<U> mapToObject(IntToObject<U> mapper) {
        if (!isPresent()) {
            return Optional.empty();
        } else {
            // The mapper result goes through Optional.ofNullable, whereas flatMapToObject hands
            // its result to OptionalObject.of.
            return Optional.ofNullable(mapper.apply(value));
        }
    }

    /**
     * Returns the {@code int} value if present; otherwise throws
     * {@code NoSuchElementException}.
     *
     * @return the value described by this {@code IntOptional}
     * @throws NoSuchElementException if no value is present
     */
    public int requireValue() {
        if (present) {
            return value;
        } else {
            throw new NoSuchElementException("No value present");
        }
    }

    /**
     * Convert this {@code IntOptional} to an {@link OptionalLong}.
     *
     * @return an {@code OptionalLong} with the value present if this instance
     * has a value, otherwise an empty {@code OptionalLong}
     */
    public OptionalLong toOptionalLong() {
        if (!isPresent()) {
            return OptionalLong.empty();
        } else {
            // Widening int to long loses nothing, so of(-7) becomes a present OptionalLong holding
            // -7.
            return OptionalLong.of(value);
        }
    }

    /**
     * Apply the provided mapping function to the value, if present and return an
     * {@code IntOptional} describing the result. Otherwise return an empty
     * {@code IntOptional}.
     *
     * @param mapper a mapping function to apply to the value, if present
     * @return an {@code IntOptional} describing the result of applying a mapping
     * function to the value of this {@code IntOptional}, if a value is
     * present, otherwise an empty {@code IntOptional}
     */
    public IntOptional mapToInt(IntToIntFunction mapper) {
        if (!isPresent()) {
            return empty();
        } else {
            // The result is always present, even when the mapper returns 0: of(3) mapped by x -> x
            // - 3 gives of(0), not an empty instance.
            return of(mapper.applyAsInt(value));
        }

    }

    /**
     * If a value is not present, performs the given action.  Otherwise
     * does nothing.
     *
     * @param emptyAction the action to be performed, if no value is present
     * @return this {@code IntOptional}
     */
    public IntOptional onEmpty(Runnable emptyAction) {
        if (!isPresent()) {
            emptyAction.run();
        }
        // Returns this on both paths so it can sit in the middle of a call chain, like peek.
        return this;
    }

    /**
     * Apply the provided mapping function to the value, if present,
     * and returns an {@code OptionalDouble} describing the result. Otherwise,
     * returns an empty {@code OptionalDouble}.
     *
     * @param mapper a mapping function to apply to the value, if present
     * @return an {@code OptionalDouble} describing the result of applying a mapping
     * function to the value of this {@code IntOptional}, if a value is
     * present, otherwise an empty {@code OptionalDouble}
     */
    public OptionalDouble mapToDouble(IntToDouble mapper) {
        if (!isPresent()) {
            return OptionalDouble.empty();
        } else {
            // The mapper gets the int and its double result is wrapped as returned; no rounding
            // happens here.
            return OptionalDouble.of(mapper.applyAsDouble(value));
        }
    }

    /**
     * Apply the provided mapping function to the value, if present,
     * and returns an {@code OptionalObject} describing the result. Otherwise,
     * returns an empty {@code OptionalObject}.
     *
     * @param mapper a mapping function to apply to the value, if present
     * @return an {@code OptionalObject} describing the result of applying the
     * mapping function, if a value is present, otherwise an empty
     * {@code OptionalObject}
     */
    public OptionalObject flatMapToObject(IntMapper mapper) {
        if (!isPresent()) {
            return OptionalObject.empty();
        } else {
            // The mapper output goes straight to OptionalObject.of, so how a null result is
            // treated is decided by that method.
            return OptionalObject.of(mapper.map(value));
        }
    }

    /**
     * If a value is present, performs the given action with the value,
     * otherwise does nothing.
     *
     * @param action the action to be performed, if a value is present
     */
    public void ifPresent(IntAction action) {
        if (present) {
            action.accept(value);
        }
    }

    /**
     * Returns the value if present, otherwise throws the exception produced
     * by the given supplier.
     *
     * @param supplier the supplier of the exception to be thrown
     * @return the value, if present
     * @throws X if no value is present
     */
    public <X extends Throwable> int orElseThrowSupplier(Supplier<X> supplier) throws X {
        if (present) {
            return value;
        } else {
            // The supplier is called only on the empty path, so no exception object is built when
            // a value is present; whatever it returns is thrown as is.
            throw supplier.get();
        }
    }

    /**
     * Indicates whether some other object is "equal to" this IntOptional. The
     * other object is considered equal if:
     * <ul>
     * <li>it is also an {@code IntOptional} and;
     * <li>both instances have no value present or;
     * <li>the present values are "equal to" each other via {@code ==}.
     * </ul>
     *
     * @param obj an object to be tested for equality
     * @return {code true} if the other object is "equal to" this object
     * otherwise {@code false}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof IntOptional)) {
            return false;
        }

        IntOptional other = (IntOptional) obj;
        // Values are compared only when both are present; otherwise equality reduces to both being
        // empty, so of(0) and empty() are unequal even though both store 0.
        return (present && other.present)
                ? value == other.value
                : present == other.present;
    }

    /**
     * Returns a non-empty string representation of this {@code IntOptional}
     * suitable for debugging.
     *
     * @return the string representation of this instance
     */
    @Override
    public String toString() {
        // For example of(42) prints OptionalInt[42], and every empty instance prints
        // OptionalInt.empty.
        return present
                ? String.format("OptionalInt[%s]", value)
                : "OptionalInt.empty";
    }

    /**
     * Returns this {@code IntOptional} if a value is present, otherwise the
     * {@code IntOptional} produced by the given supplier.
     *
     * @param supplier the supplier of the {@code IntOptional} to be returned
     * @return this {@code IntOptional} if a value is present, otherwise the
     * result produced by the supplier
     */
    public IntOptional or(Supplier<IntOptional> supplier) {
        if (isPresent()) {
            return this;
        } else {
            // Only the empty path checks the supplier, so a present instance returns this even
            // with a null supplier; the supplier's result is checked too before being returned.
            Objects2.requireNonNull(supplier);
            return Objects2.requireNonNull(supplier.get());
        }
    }

    /**
     * Returns the hash code value of the present value, if any, or 0 (zero) if
     * no value is present.
     *
     * @return hash code value of the present value or 0 if no value is present
     */
    @Override
    public int hashCode() {
        // The value itself is the hash, so of(7) hashes to 7; empty and of(0) both hash to 0,
        // which still fits equals because only equal objects must share a hash.
        return present ? value : 0;
    }

    /**
     * Constructs an instance with the described value.
     *
     * @param value the value to describe
     */
    private IntOptional(int value) {
        this.present = true;
        this.value = value;
    }

    /**
     * Returns an empty {@code IntOptional} instance.  No value is present for this
     * {@code IntOptional}.
     *
     * @return an empty {@code IntOptional}.
     */
    public static IntOptional empty() {
        // Always the same object, so repeated calls allocate nothing.
        return EMPTY;
    }

    /**
     * Returns an {@code IntOptional} with the specified value present.
     *
     * @param value the value to be present
     * @return an {@code IntOptional} with the value present
     */
    public static IntOptional of(int value) {
        // Builds a new instance on every call with no caching, so two of(5) results are equal by
        // equals but not by ==.
        return new IntOptional(value);
    }

    /**
     * Returns an {@code IntOptional} describing the specified value, if non-null,
     * otherwise returns an empty {@code IntOptional}.
     *
     * @param value the possibly-null value to describe
     * @return an {@code IntOptional} with a present value if the specified value
     * is non-null, otherwise an empty {@code IntOptional}
     */
    public static IntOptional ofNullable(Integer value) {
        // The Integer is unboxed into the private constructor, so ofNullable(5) equals of(5) while
        // null yields the shared EMPTY.
        return value == null ? EMPTY : new IntOptional(value);
    }

    /**
     * If a value is present, performs the given action with the value,
     * otherwise does nothing.
     *
     * @param action the action to be performed, if a value is present
     * @return this {@code IntOptional}
     */
    public IntOptional peek(IntAction action) {
        // Reuses ifPresent so the action runs only when a value exists, then returns this to
        // continue a chain.
        ifPresent(action);
        return this;
    }

    /**
     * If a value is present, returns the value, otherwise returns the result
     * produced by the supplying function.
     *
     * @param supplier the supplying function that produces a value to be returned
     * @return the value, if present, otherwise the result produced by the
     * supplying function
     */
    public int orElseGet(IntSupplier supplier) {
        // The supplier runs only when empty, unlike orElse whose argument the caller always
        // evaluates.
        return present ? value : supplier.getAsInt();
    }

    /**
     * Return {@code true} if there is a value present, otherwise {@code false}.
     *
     * @return {@code true} if there is a value present, otherwise {@code false}
     */
    public boolean isPresent() {
        return present;
    }

    /**
     * Returns this {@code IntOptional} if no value is present or the value
     * does not match the given predicate, otherwise an empty
     * {@code IntOptional}.
     *
     * @param predicate a predicate to apply to the value, if present
     * @return this {@code IntOptional} if it is empty or the value does not
     * match the given predicate, otherwise an empty {@code IntOptional}
     */
    public IntOptional filterNot(IntPredicate predicate) {
        // Negates the predicate through IntPredicate.Util.negate and reuses filter, so with x -> x
        // > 3 the instance of(4) becomes empty while of(2) is returned as itself.
        return filter(IntPredicate.Util.negate(predicate));
    }

    /**
     * Return {@code true} if there is no value present, otherwise {@code false}.
     *
     * @return {@code true} if there is no value present, otherwise {@code false}
     */
    public boolean isEmpty() {
        return !present;
    }

    /**
     * If a value is present, returns the value, otherwise returns
     * {@code other}.
     *
     * @param other the value to be returned, if no value is present
     * @return the value, if present, otherwise {@code other}
     */
    public int orElse(int other) {
        return present ? value : other;
    }

    /**
     * Returns the value if present; otherwise throws
     * {@code NoSuchElementException}.
     *
     * @return the value described by this {@code IntOptional}
     * @throws NoSuchElementException if no value is present
     */
    public int getOrThrow() {
        // Behaves exactly like requireValue, including the NoSuchElementException on an empty
        // instance.
        return requireValue();
    }

}
