/*
 * Declares what a camera implementation exposes: open, preview, capture and release calls,
 * mirroring, listeners for preview textures and frames, and read-only state such as preview size,
 * zoom and orientation.
 */
package app.camera.callback

interface CameraControl {
    fun openCamera()
    fun startPreview()
    fun takePicture()
    fun release()
    fun setChangeObserver(observer: CameraListener?)
    var isMirrored: Boolean
    fun setPreviewTextureListener(listener: PreviewTextureListener)
    fun setFrameListener(listener: FrameAvailableListener)
    val isOpen: Boolean
    val zoomLevel: Int
    val isRecording: Boolean
    val cameraId: Int
    val previewWidth: Int
    val previewHeight: Int
    val orientation: Int
}
