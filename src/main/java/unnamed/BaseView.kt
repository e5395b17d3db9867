package unnamed

/**
 * A view of an MVP contract, which its presenter reports to.
 */
interface BaseView
