#!/bin/sh
# Builds the stand-in for the native part of the io.gallero scanner SDK (gallero_native.c) into OUTDIR, once
# for each library name that GalleroBarcodeScannerSDKInitializer passes to System.loadLibrary, so that the
# app's start finds them on java.library.path (run the JVM with -Djava.library.path=OUTDIR).
# usage: stubs/native/build.sh OUTDIR   (needs cc and a JDK: JAVA_HOME or javac on PATH)
set -e
out=$1
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/../.." && pwd)
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
for name in $(sed -n 's/.*System\.loadLibrary("\([^"]*\)").*/\1/p' \
        "$root/src/main/java/io/gallero/sdk/barcode_scanner/GalleroBarcodeScannerSDKInitializer.kt"); do
    cc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$out/lib$name.so" "$here/gallero_native.c"
done
