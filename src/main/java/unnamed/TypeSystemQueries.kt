package unnamed

/**
 * Queries on a type system; TypeSystemContext joins them with BaseTypeSystemContext.
 */
interface TypeSystemQueries
