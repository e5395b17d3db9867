package unnamed

/** Other names of BitmapManager, for the members the editor calls under them (loadBitmap, saveBitmap). */
typealias BitmapLoader = BitmapManager
typealias ImageFileWriter = BitmapManager
