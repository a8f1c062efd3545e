/*
 * Finds an image's orientation or type by asking each ImageHeaderParser in list order and stopping
 * at the first one with an answer. Each public overload wraps its source (a descriptor rewinder,
 * an InputStream or a ByteBuffer) in a small reader callback. getOrientationInternal or
 * getTypeInternal then loops over the parsers through that callback. Every callback must give the
 * next parser the source from its start, so the descriptor is rewound and reopened while a stream
 * is marked once and reset. -1 and UNKNOWN mean that no parser answered.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

public final class a {
   /**
    * Opens a new buffered FileInputStream over the rewound descriptor for each parser, so one
    * parser's reads cannot shift where the next one begins.
    */
   public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder fdProvider, @NonNull final ArrayPool byteArrayPool) throws IOException {
      return getOrientationInternal(parsers, new OrientationReader() {
         @Override
         public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
            InputStream stream = null;
            try {
               stream = new RecyclableBufferedInputStream(new FileInputStream(fdProvider.rewindAndGet().getFileDescriptor()), byteArrayPool);
               return imageHeaderParser.getOrientation(stream, byteArrayPool);
            } finally {
               // stream is still null if opening or wrapping the descriptor threw. Close errors
               // are swallowed so they cannot replace the parser's result or exception.
               if (stream != null) {
                  try {
                     stream.close();
                  } catch (IOException ignored) {
                  }
               }

               // Rewinds even after a parser failure, leaving the descriptor at its start for the
               // next parser or the caller.
               fdProvider.rewindAndGet();
            }
         }
      });
   }

   /**
    * A null stream gives -1 without calling any parser. A stream without mark support is wrapped
    * in a RecyclableBufferedInputStream, because every parser after the first relies on reset()
    * returning to the mark.
    */
   public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, InputStream stream, @NonNull final ArrayPool byteArrayPool) throws IOException {
      if (stream == null) {
         return -1;
      } else {
         if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, byteArrayPool);
         }

         // Mark up to 5 MB so every parser can reset the stream to its start
         stream.mark(5242880);
         // A final copy is needed because stream was reassigned above and cannot be captured by
         // the anonymous class as it is.
         final InputStream markedStream = stream;
         return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.getOrientation(markedStream, byteArrayPool);
               } finally {
                  // Resets in finally, so the stream returns to the mark whether the parser
                  // returned or threw.
                  markedStream.reset();
               }
            }
         });
      }
   }

   /**
    * Returns the first value other than -1, so an empty list gives -1. An IOException from a
    * callback ends the loop and propagates. For example, with parsers [p, q] where p gives -1 and
    * q gives 6, both are called and the result is 6.
    */
   private static int getOrientationInternal(@NonNull List<ImageHeaderParser> parsers, OrientationReader callback) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         int orientation = callback.getOrientationAndRewind(parsers.get(i));
         if (orientation != -1) {
            return orientation;
         }
      }

      return -1;
   }

   @NonNull
   public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder fdProvider, @NonNull final ArrayPool byteArrayPool) throws IOException {
      return getTypeInternal(parsers, new TypeReader() {
         @Override
         public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
            InputStream stream = null;
            try {
               stream = new RecyclableBufferedInputStream(new FileInputStream(fdProvider.rewindAndGet().getFileDescriptor()), byteArrayPool);
               return imageHeaderParser.getType(stream);
            } finally {
               if (stream != null) {
                  try {
                     stream.close();
                  } catch (IOException ignored) {
                  }
               }

               fdProvider.rewindAndGet();
            }
         }
      });
   }

   @NonNull
   public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, InputStream stream, @NonNull final ArrayPool byteArrayPool) throws IOException {
      if (stream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, byteArrayPool);
         }

         // Mark up to 5 MB so every parser can reset the stream to its start
         stream.mark(5242880);
         final InputStream markedStream = stream;
         return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.getType(markedStream);
               } finally {
                  markedStream.reset();
               }
            }
         });
      }
   }

   @NonNull
   public static ImageHeaderParser.ImageType getType(@NonNull final List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
      // A ByteBuffer needs no reopening, so every parser gets the same buffer instance. A null
      // buffer gives UNKNOWN without calling any parser.
      return buffer == null ? ImageHeaderParser.ImageType.UNKNOWN : getTypeInternal(parsers, new TypeReader() {
         @Override
         public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            return parser.getType(buffer);
         }
      });
   }

   @NonNull
   private static ImageHeaderParser.ImageType getTypeInternal(@NonNull List<ImageHeaderParser> parsers, TypeReader callback) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         ImageHeaderParser.ImageType type = callback.getTypeAndRewind(parsers.get(i));
         if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type;
         }
      }

      return ImageHeaderParser.ImageType.UNKNOWN;
   }

   /**
    * An implementation reads the source with one parser and must leave it readable from its start,
    * because the loop passes it on to the next parser.
    */
   private interface OrientationReader {
      int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
   }

   private interface TypeReader {
      ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
   }
}
