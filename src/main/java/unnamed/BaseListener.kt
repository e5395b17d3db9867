/*
 * Base type of listeners; ExtendedListener narrows it to a distinct type.
 */
package unnamed

interface BaseListener
