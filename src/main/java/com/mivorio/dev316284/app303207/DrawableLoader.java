package com.mivorio.dev316284.app303207;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads the dashboard thumbnails, by row position, from a typed array on a background thread.
 * DashboardAdapter queues the requests and starts the thread; results arrive through the handler.
 */
public class DrawableLoader {
  final DrawableCache cache;
  final Handler handler = new Handler();
  final ArrayList<DrawableRequest> requestQueue;
  final DrawableLoaderRunnable loaderRunnable = new DrawableLoaderRunnable(this);
  WeakReference<Context> contextRef = null;
  WeakReference<TypedArray> typedArrayRef = null;

  Thread thread = new Thread(loaderRunnable);

  public DrawableLoader(DrawableCache cache, Context context)
  {
      super();
      this.cache = cache;
      this.requestQueue = new ArrayList<>();
      contextRef = new WeakReference<>(context);
  }

  /**
   * Reads the dashboard thumbnails' typed array from the resources.
   */
  final void setResources(Resources res) {
      typedArrayRef = new WeakReference<>(res.obtainTypedArray(R.array.dashboard_thumbnails));
  }

  /**
   * Takes the oldest request for the worker. Once the queue is empty it returns null and puts a new
   * thread in place, so the adapter starts it while the old one may still be finishing.
   */
  final DrawableRequest nextRequest() {
      synchronized (requestQueue) {
          if (requestQueue.isEmpty()) {
              thread = new Thread(loaderRunnable);
              return null;
          }
          return requestQueue.remove(0);
      }
  }

  /**
   * Drops the queued requests and recycles the typed array once no load is using it.
   */
  final void release() {
      requestQueue.clear();
      synchronized (loaderRunnable) {
          if (typedArrayRef != null) {
              TypedArray typedArray = typedArrayRef.get();
              if (typedArray != null)
                  typedArray.recycle();
              typedArrayRef = null;
          }
      }
  }
}
