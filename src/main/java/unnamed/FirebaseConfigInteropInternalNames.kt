package unnamed

// Other names of Remote Config interop classes (com.google.firebase:firebase-config-interop), used inside unnamed/ only.

typealias z66 = com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
typealias x66 = com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
