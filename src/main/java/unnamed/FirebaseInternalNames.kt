package unnamed

// Other names of Firebase common's classes (com.google.firebase:firebase-common), used inside unnamed/ only.

typealias k42 = com.google.firebase.FirebaseApp
typealias AppInstance = com.google.firebase.FirebaseApp
typealias AppProvider = com.google.firebase.Firebase
