package unnamed

/**
 * A position that a Transformer turns into another.
 */
class Coordinates
