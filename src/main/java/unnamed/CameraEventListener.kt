package unnamed

/** cameraview's listener of camera events (opened, picture taken, errors...). */
typealias CameraEventListener = com.otaliastudios.cameraview.CameraListener
