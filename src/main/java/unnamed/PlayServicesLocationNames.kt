package unnamed

// Other names of Google Play services location's classes (com.google.android.gms:play-services-location).

typealias LocationClient = com.google.android.gms.location.FusedLocationProviderClient
typealias LocationUpdateCallback = com.google.android.gms.location.LocationCallback
