package app.camera.callback

interface CameraControl {
    fun openCamera()
    fun startPreview()
    fun takePicture()
    fun release()
    fun setChangeObserver(observer: CameraListener?)
    fun setMirrored(mirrored: Boolean)
    fun setPreviewTextureListener(listener: PreviewTextureListener)
    fun setFrameListener(listener: FrameAvailableListener)
    fun isOpen(): Boolean
    fun getZoomLevel(): Int
    fun isRecording(): Boolean
    fun getCameraId(): Int
    fun getPreviewWidth(): Int
    fun getOrientation(): Int
}
