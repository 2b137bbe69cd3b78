// Stands in for the app's HTTP API server, which can't be had here: the media and pages it serves, computed in code.
package apiserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.List;

/** Audio (WAV sine tones), cover images (solid-colour PNGs) and HTML pages. */
final class Media {
    private Media() { }

    static final int RATE = 8000;          // samples per second, 8-bit unsigned mono
    private static final int HEADER = 44;

    /** Bytes of a WAV of the given seconds. */
    static long wavSize(int seconds) {
        return HEADER + (long) RATE * seconds;
    }

    /**
     * Writes a WAV of the given length, computed on the fly (so a long song costs no memory): a sine
     * tone whose pitch comes from the song id, rising and falling in loudness once a second.
     */
    static void writeWav(OutputStream out, int seconds, int id) throws IOException {
        long data = (long) RATE * seconds;
        byte[] h = new byte[HEADER];
        put(h, 0, "RIFF");
        le(h, 4, 36 + data, 4);
        put(h, 8, "WAVEfmt ");
        le(h, 16, 16, 4);          // fmt chunk size
        le(h, 20, 1, 2);           // PCM
        le(h, 22, 1, 2);           // mono
        le(h, 24, RATE, 4);
        le(h, 28, RATE, 4);        // byte rate
        le(h, 32, 1, 2);           // block align
        le(h, 34, 8, 2);           // bits per sample
        put(h, 36, "data");
        le(h, 40, data, 4);
        out.write(h);
        double freq = 220 * Math.pow(2, (id % 12) / 12.0);
        byte[] buf = new byte[RATE];
        for (long i = 0; i < data; ) {
            int n = (int) Math.min(buf.length, data - i);
            for (int k = 0; k < n; k++, i++) {
                double t = (double) i / RATE;
                double amp = 0.25 + 0.15 * Math.sin(2 * Math.PI * t);
                buf[k] = (byte) (128 + Math.round(127 * amp * Math.sin(2 * Math.PI * freq * t)));
            }
            out.write(buf, 0, n);
        }
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void le(byte[] b, int at, long v, int n) {
        for (int i = 0; i < n; i++) b[at + i] = (byte) (v >>> (8 * i));
    }

    /** A square PNG of one colour, chosen from the name's hash (same name, same colour). */
    static byte[] png(String name, int size) {
        float hue = (name.hashCode() & 0xffff) / 65536f;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.85f);
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A plain HTML page with a heading and one paragraph per text line. */
    static String html(String title, List<String> paragraphs) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>")
                .append(esc(title)).append("</title></head>\n<body><h1>").append(esc(title)).append("</h1>\n");
        for (String p : paragraphs) b.append("<p>").append(esc(p)).append("</p>\n");
        return b.append("</body></html>\n").toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
