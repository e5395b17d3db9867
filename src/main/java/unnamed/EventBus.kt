package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app's event bus on RxJava: post hands an event to every subscriber of its class that is registered at that
 * moment. AppEventBus, MessageBus and EventDispatcher are other names of it.
 */
object EventBus {
    private val events = PublishSubject.create<Any>().toSerialized()

    fun getDefault(): EventBus = this

    fun getInstance(): EventBus = this

    /** The events of this class posted from now on. */
    fun <T : Any> register(eventClass: Class<T>): Observable<T> = events.ofType(eventClass)

    fun post(event: Any) = events.onNext(event)
}

typealias AppEventBus = EventBus

typealias MessageBus = EventBus

typealias EventDispatcher = EventBus
