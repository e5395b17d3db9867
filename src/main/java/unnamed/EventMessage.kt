package unnamed

/** An event on the EventBus: its code says what happened, data carries what goes with it. */
class EventMessage<T>(val code: Int, val data: T? = null)

/** An event that carries no data. */
fun EventMessage(code: Int): EventMessage<Any> = EventMessage(code, null)
