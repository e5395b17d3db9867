/*
 * Combines the base type-system context and type-system queries in one interface.
 */
package unnamed

interface TypeSystemContext : BaseTypeSystemContext, TypeSystemQueries
