package unnamed

/** A value the editor keeps and reads nothing from (one piece of it made one). */
class Lazy
