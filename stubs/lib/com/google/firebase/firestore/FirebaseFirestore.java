// Stand-in for Firebase Firestore's FirebaseFirestore (firebase-firestore, not served here): reads
// documents from the stand-in backend over HTTP, GET <base>/firestore/<collection>/<document>,
// where <base> is the app's server address (system property agristack.baseUrl).
package com.google.firebase.firestore;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "firestore");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
