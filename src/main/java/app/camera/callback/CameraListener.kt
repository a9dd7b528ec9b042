package app.camera.callback

/**
 * Observer of a camera session's state, set with [CameraControl.setChangeObserver]. The callers
 * use no callback of it yet.
 */
interface CameraListener
