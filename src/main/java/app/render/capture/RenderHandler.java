/*
 * Dispatches render-thread messages to a weakly held RenderThread and drains a queue of posted
 * Runnables before each message. Message what 1 sets the render target according to the object's
 * type, 2 sets the viewport from arg1 and arg2, 3 releases resources, and 4 draws a frame. Tasks
 * can be added from any thread under the handler's monitor, and they run on the handler's looper
 * thread.
 */
package app.render.capture;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.crypto.strings.StringDecryptor;

/**
 * Handler for the render thread. Receives messages and manages the task queue.
 */
public class RenderHandler extends Handler {

    public final WeakReference<RenderThread> renderer;
    public ArrayList<Runnable> tasks = new ArrayList<>();

    public RenderHandler(Looper looper, RenderThread rt) {
        super(looper);
        renderer = new WeakReference<>(rt);
    }

    @Override
    public void handleMessage(Message inputMessage) {
        // get last known renderer
        RenderThread rt = renderer.get();
        // Once the thread object has been collected, messages are dropped and the queued tasks
        // stay unrun.
        if (rt == null)
            return;
        // send pending tasks to work queue
        runPendingTasks();
        // process messages
        switch (inputMessage.what) {
            case 1: // set render target
                Object obj = inputMessage.obj;
                // Objects of any other type are ignored and leave the target unchanged.
                if(obj instanceof SurfaceHolder)
                    rt.setSurface(((SurfaceHolder)obj).getSurface());
                else if(obj instanceof Surface)
                    rt.setSurface((Surface)obj);
                else if(obj instanceof SurfaceTexture)
                    rt.setupWithTexture((SurfaceTexture)obj);
                break;

            case 2: // reset viewport
                rt.setViewport(inputMessage.arg1, inputMessage.arg2);
                break;

            case 3: // shutdown
                rt.releaseResources();
                break;

            case 4: // draw frame
                rt.drawFrame();
                break;
        }
    }

    public void runPendingTasks() {
        synchronized (RenderHandler.this) {
            // remove(0) runs tasks in FIFO order while the monitor is held, so enqueueTask callers
            // block until the drain finishes.
            while (!tasks.isEmpty()) {
                Runnable task = tasks.remove(0);
                if (task != null) {
                    task.run();
                }
            }
        }
    }

    public void enqueueTask(Runnable task) {
        if (task == null) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 174));
        }
        synchronized (RenderHandler.this) {
            // No message is sent, so a queued task waits until the next message reaches
            // handleMessage.
            tasks.add(task);
            RenderHandler.this.notifyAll();
        }
    }

}
