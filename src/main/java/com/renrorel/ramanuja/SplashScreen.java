/*
 * Displays a splash layout for about three seconds, then opens MainActivity and finishes. A
 * FinishSplash thread sleeps, then passes its weakly held activity to nextOperations. Its close
 * method clears a running flag, and onDestroy calls it so a splash left early does not launch the
 * next screen.
 */
package com.renrorel.ramanuja;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class SplashScreen extends Activity {

    private FinishSplash mThread;
    private static final int SPLASH_DISPLAY_LENGHT = 3000;
    static final String TAG = "JAstrology";

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        mThread = new FinishSplash(this);
        mThread.start();
    }

    private static void nextOperations(SplashScreen activity) {
        // The weak reference may already be cleared, and then nothing is launched.
        if (activity != null) {
            try {
                // Clearing the flag first lets the thread's loop end after this call, so the
                // launch happens once.
                activity.mThread.close();
            } catch (Exception e) {
            }
            Intent mainIntent = new Intent(activity, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            activity.startActivity(mainIntent);
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mThread.close();
    }

    /*
     * Thread class to delay finish() of splashActivity and go to next activity
     */
    private static class FinishSplash extends Thread {

        /**
         * Volatile so that close, called on another thread, is seen by the sleeping thread.
         */
        private volatile boolean mRunning = false;
        private final WeakReference<SplashScreen> mContext;

        FinishSplash(SplashScreen activity) {
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            mRunning = true;
            while (mRunning) {
                try {
                    Thread.sleep(SPLASH_DISPLAY_LENGHT);
                } catch (InterruptedException ie) {
                    // An interrupted sleep still falls through to the launch while the flag is
                    // set.
                    ie.printStackTrace();
                }
                if (mRunning) {
                    nextOperations(mContext.get());
                }
            }
        }

        public void close() {
            mRunning = false;
        }
    }
}
