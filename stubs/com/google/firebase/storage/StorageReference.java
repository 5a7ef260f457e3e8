/*
 * Stand-in for firebase-storage's StorageReference (com.google.firebase.storage): only the members
 * this app calls; not the library. A path in the cloud store; putFile starts an upload that ends
 * in failure ("storage not available"), as the store can't be reached here.
 */
package com.google.firebase.storage;

import android.net.Uri;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String base = path.endsWith("/") ? path : path + "/";
        return new StorageReference(base + (pathString.startsWith("/") ? pathString.substring(1) : pathString));
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(new Exception("storage not available: " + path + " not uploaded"));
    }

    @Override
    public String toString() {
        return path;
    }
}
