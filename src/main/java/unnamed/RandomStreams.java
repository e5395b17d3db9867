/*
 * Produces int, long and double streams backed by one Random instance, either unbounded or limited
 * in size, and with values drawn uniformly from a half-open range. The sized methods reject a
 * negative size, return an empty stream for zero and otherwise limit one of the generator streams.
 * All streams and getRandom share the same Random, so drawing from one advances the sequence seen
 * by the others; the seed constructor gives a repeatable sequence.
 */
package unnamed;

import com.annimon.stream.DoubleStream;
import com.annimon.stream.IntStream;
import com.annimon.stream.LongStream;
import com.annimon.stream.function.DoubleSupplier;
import com.annimon.stream.function.IntSupplier;
import com.annimon.stream.function.LongSupplier;

import java.util.Random;

public final class RandomStreams {

    private final Random random;

    public RandomStreams() {
        this.random = new Random();
    }

    /**
     * The zero-size check comes first, so an origin not below bound throws only when streamSize is
     * positive; for example boundedIntStream(3, 1, 7) yields three values from 1 + nextInt(6),
     * each in 1..6.
     */
    public IntStream boundedIntStream(long streamSize, final int origin, final int bound) {
        if (streamSize < 0L) {
            throw new IllegalArgumentException();
        } else if (streamSize == 0L) {
            return IntStream.empty();
        }
        return uniformInts(origin, bound).limit(streamSize);
    }

    public LongStream boundedLongStream(long streamSize, final long origin, final long bound) {
        if (streamSize < 0L) {
            throw new IllegalArgumentException();
        } else if (streamSize == 0L) {
            return LongStream.empty();
        }
        return uniformLongs(origin, bound).limit(streamSize);
    }

    public DoubleStream boundedDoubleStream(long streamSize, final double origin, final double bound) {
        if (streamSize < 0L) {
            throw new IllegalArgumentException();
        } else if (streamSize == 0L) {
            return DoubleStream.empty();
        }
        return uniformDoubles(origin, bound).limit(streamSize);
    }

    /**
     * Same size rules as the bounded variants, but values span the whole int range.
     */
    public IntStream intStream(long streamSize) {
        if (streamSize < 0L) {
            throw new IllegalArgumentException();
        } else if (streamSize == 0L) {
            return IntStream.empty();
        }
        return unboundedIntStream().limit(streamSize);
    }

    public LongStream longStream(long streamSize) {
        if (streamSize < 0L) {
            throw new IllegalArgumentException();
        } else if (streamSize == 0L) {
            return LongStream.empty();
        }
        return unboundedLongStream().limit(streamSize);
    }

    public DoubleStream doubleStream(long streamSize) {
        if (streamSize < 0L) {
            throw new IllegalArgumentException();
        } else if (streamSize == 0L) {
            return DoubleStream.empty();
        }
        return unboundedDoubleStream().limit(streamSize);
    }

    public RandomStreams(Random random) {
        this.random = random;
    }

    public RandomStreams(long seed) {
        this.random = new Random(seed);
    }

    public IntStream unboundedIntStream() {
        return IntStream.generate(new IntSupplier() {

            @Override
            public int getAsInt() {
                return random.nextInt();
            }
        });
    }

    public LongStream unboundedLongStream() {
        return LongStream.generate(new LongSupplier() {
            @Override
            public long getAsLong() {
                return random.nextLong();
            }
        });
    }

    public DoubleStream unboundedDoubleStream() {
        return DoubleStream.generate(new DoubleSupplier() {
            @Override
            public double getAsDouble() {
                return random.nextDouble();
            }
        });
    }

    /**
     * Returns the shared instance itself, so calls on it change what every stream produces next.
     */
    public Random getRandom() {
        return random;
    }

    public IntStream uniformInts(final int origin, final int bound) {
        if (origin >= bound) {
            throw new IllegalArgumentException();
        }
        return IntStream.generate(new IntSupplier() {
            private final int range;

            {
                // bound - origin can overflow; for example origin -2000000000 and bound 2000000000
                // give a negative range, which selects the sampling loop.
                range = bound - origin;
            }

            @Override
            public int getAsInt() {
                // A negative range means the difference overflowed, so sample and reject
                if (range < 0) {
                    while (true) {
                        int n = random.nextInt();
                        if (n >= origin && n < bound) {
                            return n;
                        }
                    }
                } else {
                    // For origin 1 and bound 7, range is 6, so results are 1 + nextInt(6), that is
                    // 1 to 6.
                    return origin + random.nextInt(range);
                }
            }
        });
    }

    public DoubleStream uniformDoubles(final double origin, final double bound) {
        if (origin >= bound) {
            throw new IllegalArgumentException();
        }
        return DoubleStream.generate(new DoubleSupplier() {
            private final double range;

            {
                range = bound - origin;
            }

            @Override
            public double getAsDouble() {
                // Scales a value in [0, 1) onto the range, so origin 2.0 and bound 4.0 give 2.0 +
                // 2.0 * nextDouble().
                double d = random.nextDouble() * range + origin;
                // Rounding in the multiply-add can land on bound itself, so that case is replaced
                // by the double whose bit pattern is one less than bound's.
                if (d >= bound) d = Double.longBitsToDouble(Double.doubleToLongBits(bound) - 1);
                return d;
            }

        });
    }

    public LongStream uniformLongs(final long origin, final long bound) {
        if (origin >= bound) {
            throw new IllegalArgumentException();
        }
        return LongStream.generate(new LongSupplier() {
            private final long range;
            private final long mask;

            {
                range = bound - origin;
                // mask is range - 1, which for a power-of-two range selects exactly the low bits
                // needed.
                mask = range - 1;
            }

            @Override
            public long getAsLong() {
                long n = random.nextLong();
                // A power-of-two range can be masked directly
                if ((range & mask) != 0L) {
                    long _range = range;
                    if (_range > 0) {
                        while (true) {
                            // Shifting drops the sign bit so i is non-negative before taking the
                            // remainder.
                            long i = n >>> 1;
                            long j = i % _range;
                            long k = i + mask;
                            // k - j equals i - j + mask; it turns negative only when i lies in the
                            // last incomplete block of size range, and such draws are rejected so
                            // every remainder is equally likely.
                            if (k - j >= 0) {
                                return origin + j;
                            }
                            n = random.nextLong();
                        }
                    } else {
                        while (true) {
                            if (n >= origin && n < bound) {
                                return n;
                            }
                            n = random.nextLong();
                        }
                    }
                } else {
                    // For origin 10 and bound 18, range 8 and mask 7 give 10 + (n & 7), a value
                    // from 10 to 17.
                    return origin + (n & mask);
                }

            }
        });
    }
}
