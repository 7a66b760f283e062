/*
 * Loads bitmaps from the app's assets by file name, answering at once from a SoftBitmapCache when
 * it can and otherwise queueing a request for a background worker. load adds the request to
 * requestQueue and makes sure a worker thread runs; the worker pulls requests through nextRequest
 * until the queue is empty. Results come back as runnables posted to mHandler, and the context is
 * held only weakly. requestQueue's lock guards both the queue and the swapping of the thread
 * field.
 */
package com.mivorio.dev316284.app303207;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BitmapLoader {
  final BitmapCache cache;
  /**
   * Created with the looper of the thread that builds the loader, so every callback runs on that
   * thread.
   */
  final Handler mHandler = new Handler();
  final ArrayList<BitmapRequest> requestQueue;
  static final String TAG = BitmapLoader.class.getName();
  private final BitmapLoaderRunnable loaderRunnable = new BitmapLoaderRunnable(this);
  WeakReference<Context> contextRef = null;

  private Thread thread = new Thread(loaderRunnable);
  
  private BitmapLoader(BitmapCache cache, Context context)
  {
      super();
      this.cache = cache;
      this.requestQueue = new ArrayList<>();
      contextRef = new WeakReference<>(context);
  }
  
  public static BitmapLoader create(Context context) {
      SoftBitmapCache cache = new SoftBitmapCache();

      return new BitmapLoader(cache, context);
  }

  public final BitmapDrawable load(String fileName, BitmapCallback callback) {
  	// A key can stay in the cache after its bitmap was reclaimed, so a null get falls through to
  	// queueing a new load.
  	if (cache.contains(fileName)) {
  		Bitmap cachedBitmap = cache.get(fileName);
  		if (cachedBitmap != null) 
  			return new BitmapDrawable(cachedBitmap);
  	}

  	BitmapRequest request = new BitmapRequest(this);
  	request.key = fileName;
  	request.callback = callback;

    synchronized (requestQueue) {
      requestQueue.add(request);
      // A running worker picks the request up from the queue. NEW covers the first load and the
      // fresh thread that nextRequest installs. A finished thread cannot be restarted, so it is
      // replaced.
      if (thread.getState() == Thread.State.NEW) {
      	thread.start();
      }
      else if (thread.getState() == Thread.State.TERMINATED) {
      	thread = new Thread(loaderRunnable);
      	thread.start();
      }
    }

  	// Null means the result arrives later through the callback, if the load succeeds.
  	return null;	
  }

  /**
   * Takes the oldest request for the worker. Once the queue is empty it returns null and puts a new
   * thread in place, so the next load starts it while the old one may still be finishing.
   */
  final BitmapRequest nextRequest() {
      synchronized (requestQueue) {
          if (requestQueue.isEmpty()) {
              thread = new Thread(loaderRunnable);
              return null;
          }
          return requestQueue.remove(0);
      }
  }
}
