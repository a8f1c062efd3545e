package unnamed

// Other names of Firebase Realtime Database's classes (com.google.firebase:firebase-database).

typealias DatabaseError = com.google.firebase.database.DatabaseError
typealias ValueEventListener = com.google.firebase.database.ValueEventListener
typealias ChildEventListener = com.google.firebase.database.ChildEventListener
typealias DatabaseQuery = com.google.firebase.database.Query
typealias si5 = com.google.firebase.database.PropertyName
