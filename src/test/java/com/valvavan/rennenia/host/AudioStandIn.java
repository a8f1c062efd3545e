package com.valvavan.rennenia.host;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stands in for the device's microphone and speaker as android.media gives them to the app. The microphone
 * ({@link Recorder}, over Robolectric's MediaRecorder) hears silence: stopping a recording writes the output file
 * the app named as an MPEG-4 file of AAC frames of silence, as long as the recording lasted (the app's time).
 * The speaker ({@link Player}, over Robolectric's MediaPlayer) plays an MPEG-4 file as long as its header says;
 * other sources are left to Robolectric's player. Registered in robolectric.properties.
 */
public final class AudioStandIn {

    private AudioStandIn() {
    }

    /** The microphone: an MPEG-4/AAC file of silence, as long as the recording. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        private long started;

        @Implementation
        @Override
        protected void start() {
            super.start();
            started = SystemClock.uptimeMillis();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            if (getOutputPath() != null) {
                try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                    out.write(silence(SystemClock.uptimeMillis() - started));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
    }

    /** The speaker: a file plays as long as its MPEG-4 header says. */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        @Implementation
        @Override
        protected void setDataSource(String path) throws IOException {
            try {
                addMediaInfo(DataSource.toDataSource(path), new MediaInfo(durationMillis(path), 0));
            } catch (IOException notAnMpeg4File) {
                // Another source (an app's sound, a stream): Robolectric's player answers it as before.
            }
            super.setDataSource(path);
        }

        /** Robolectric's player state is reset after each test, as for its own shadow. */
        @Resetter
        public static void reset() {
            ShadowMediaPlayer.resetStaticState();
        }
    }

    private static final int SAMPLE_RATE = 16000;
    /** A raw AAC-LC frame of one silent mono channel (1024 samples). */
    private static final byte[] SILENT_FRAME = {0x01, 0x40, 0x20, 0x07};

    /** The duration in the file's movie header ('mvhd'), else IOException as the player reports it. */
    static int durationMillis(String path) throws IOException {
        File file = new File(path.startsWith("file://") ? path.substring(7) : path);
        byte[] bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        for (int i = 4; i + 24 <= bytes.length; i++) {
            if (bytes[i] == 'm' && bytes[i + 1] == 'v' && bytes[i + 2] == 'h' && bytes[i + 3] == 'd' && bytes[i + 4] == 0) {
                ByteBuffer header = ByteBuffer.wrap(bytes, i + 16, 8);
                long timescale = header.getInt() & 0xffffffffL;
                long duration = header.getInt() & 0xffffffffL;
                return timescale == 0 ? 0 : (int) (duration * 1000 / timescale);
            }
        }
        throw new IOException("Not a playable MPEG-4 file: " + path);
    }

    /** An MPEG-4 audio file (ftyp, moov with one AAC track, mdat) of silence this long. */
    static byte[] silence(long millis) {
        int frames = (int) Math.max(1, millis * SAMPLE_RATE / 1000 / 1024);
        byte[] ftyp = box("ftyp", ascii("M4A "), ints(0), ascii("M4A isommp42"));
        byte[] esds = box("esds", ints(0),
                bytes(0x03, 25, 0, 0, 0), // ES descriptor, ES id 0
                bytes(0x04, 17, 0x40, 0x15, 0, 0, 0), ints(32000, 32000), // AAC audio, bit rates
                bytes(0x05, 2, 0x14, 0x08), // AAC-LC, 16 kHz, mono
                bytes(0x06, 1, 0x02));
        byte[] mp4a = box("mp4a", new byte[6], shorts(1), new byte[8], shorts(1, 16, 0, 0), ints(SAMPLE_RATE << 16), esds);
        byte[] stbl = box("stbl",
                box("stsd", ints(0, 1), mp4a),
                box("stts", ints(0, 1, frames, 1024)),
                box("stsc", ints(0, 1, 1, frames, 1)),
                box("stsz", ints(0, SILENT_FRAME.length, frames)),
                box("stco", ints(0, 1, 0)));
        byte[] minf = box("minf", box("smhd", ints(0, 0)),
                box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        long ms = frames * 1024L * 1000 / SAMPLE_RATE;
        byte[] mdia = box("mdia",
                box("mdhd", ints(0, 0, 0, SAMPLE_RATE, frames * 1024), shorts(0x55c4, 0)),
                box("hdlr", ints(0, 0), ascii("soun"), ints(0, 0, 0), ascii("SoundHandler\0")),
                minf);
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] moov = box("moov",
                box("mvhd", ints(0, 0, 0, 1000, (int) ms, 0x10000), shorts(0x100, 0), ints(0, 0), matrix, new byte[24], ints(2)),
                box("trak",
                        box("tkhd", ints(7, 0, 0, 1, 0, (int) ms, 0, 0), shorts(0, 0, 0x100, 0), matrix, ints(0, 0)),
                        mdia));
        // The one chunk's offset: the samples start after ftyp, moov and mdat's own header.
        int offset = ftyp.length + moov.length + 8;
        ByteBuffer.wrap(moov).putInt(moov.length - 4, offset);
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            mdat.writeBytes(SILENT_FRAME);
        }
        return concat(ftyp, moov, box("mdat", mdat.toByteArray()));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] content = concat(parts);
        return concat(ints(content.length + 8), ascii(type), content);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    private static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        for (int v : values) {
            buffer.putInt(v);
        }
        return buffer.array();
    }

    private static byte[] shorts(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 2);
        for (int v : values) {
            buffer.putShort((short) v);
        }
        return buffer.array();
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
