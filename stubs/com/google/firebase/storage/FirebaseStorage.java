/*
 * Stand-in for firebase-storage's FirebaseStorage (com.google.firebase.storage): only the members
 * this app calls; not the library. The cloud store can't be reached here: it hands out references
 * whose uploads fail with "storage not available".
 */
package com.google.firebase.storage;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** url: a bucket address such as "gs://bucket". */
    public StorageReference getReferenceFromUrl(String url) {
        return new StorageReference(url);
    }
}
