package unnamed

// Other names of Cloud Storage for Firebase's classes (com.google.firebase:firebase-storage).

typealias au4<T> = com.google.firebase.storage.OnProgressListener<T>
