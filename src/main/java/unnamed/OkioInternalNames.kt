package unnamed

// Other names of Okio's classes (com.squareup.okio:okio), used inside unnamed/ only.

typealias Buffer = okio.Buffer
typealias Buffer2 = okio.Buffer
typealias ga0 = okio.Buffer
typealias Source = okio.Source
typealias Sink = okio.Sink
typealias tp6 = okio.Sink
typealias ja0 = okio.BufferedSink
typealias Timeout = okio.Timeout
typealias ui7 = okio.Timeout
typealias ForwardingSource = okio.ForwardingSource
typealias FilePath = okio.Path
