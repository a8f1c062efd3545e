package unnamed

// Other names of Firebase Realtime Database's classes (com.google.firebase:firebase-database), used inside unnamed/ only.

typealias ck5 = com.google.firebase.database.Query
