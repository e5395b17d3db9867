package unnamed

/**
 * A presenter of an MVP contract; V is the view it reports to.
 */
interface BasePresenter<V : BaseView>
