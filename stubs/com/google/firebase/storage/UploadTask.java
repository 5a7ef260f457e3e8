/*
 * Stand-in for firebase-storage's UploadTask (com.google.firebase.storage): only the members this
 * app calls; not the library. An upload that has already failed: each failure listener is called
 * with the failure on the main thread after it is added; success listeners are never called.
 */
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class UploadTask {

    /** What a finished upload tells its success listeners. */
    public class TaskSnapshot {
    }

    private final Exception failure;
    private final Handler handler = new Handler(Looper.getMainLooper());

    UploadTask(Exception failure) {
        this.failure = failure;
    }

    public UploadTask addOnFailureListener(final OnFailureListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(failure);
            }
        });
        return this;
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        return this;
    }
}
