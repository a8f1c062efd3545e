package unnamed

// Other names of Crashlytics' classes (com.google.firebase:firebase-crashlytics), used inside unnamed/ only.

typealias os7 = com.google.firebase.crashlytics.internal.metadata.UserMetadata
typealias v66 = com.google.firebase.crashlytics.internal.metadata.RolloutAssignment
typealias y04 = com.google.firebase.crashlytics.internal.Logger
