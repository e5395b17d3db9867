package unnamed

/**
 * The base of a type system's context; TypeSystemContext joins it with TypeSystemQueries.
 */
interface BaseTypeSystemContext
