package unnamed

// Other names of the Amplitude analytics SDK's classes (com.amplitude:android-sdk; its stand-in is in stubs/).

typealias AmplitudeClient = com.amplitude.api.AmplitudeClient
typealias AmplitudeInstance = com.amplitude.api.Amplitude
