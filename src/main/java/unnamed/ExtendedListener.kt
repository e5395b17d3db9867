/*
 * Extends BaseListener without adding members, giving implementers a distinct type.
 */
package unnamed

interface ExtendedListener : BaseListener
