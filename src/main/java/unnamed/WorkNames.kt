package unnamed

// Other names of WorkManager's classes (androidx.work:work-runtime).

typealias fu3 = androidx.work.Configuration.Provider
