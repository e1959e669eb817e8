// Stand-in for Luban (image compression): shrinks each image with a BitmapFactory sample size and re-encodes it
// (JPEG quality 60, PNG kept lossless) into the target folder; only the members this app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    /** Images are sampled down until their longer side is below twice this. */
    private static final int TARGET_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        /** Images of at most {@code kb} kilobytes are copied as they are. */
        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            filter = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses on a background thread and reports each image to the listener on the main thread. */
        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            List<String> work = new ArrayList<>(paths);
            new Thread(() -> {
                for (String path : work) {
                    main.post(() -> { if (listener != null) listener.onStart(); });
                    try {
                        File out = compress(path);
                        main.post(() -> { if (listener != null) listener.onSuccess(out); });
                    } catch (Throwable e) {
                        main.post(() -> { if (listener != null) listener.onError(e); });
                    }
                }
            }, "luban").start();
        }

        /** Compresses on the calling thread; the results are in the order the images were loaded. */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (String path : paths) files.add(compress(path));
            return files;
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (filter != null && !filter.apply(path)) return source;
            if (!source.isFile()) throw new IOException("no image at " + path);
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(source, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + path);
            boolean png = "image/png".equals(bounds.outMimeType);
            File target = File.createTempFile("luban_", png ? ".png" : ".jpg", dir);

            // An image at or under the ignoreBy size is copied to a new file here, unlike Luban,
            // which returns the source file itself when it needs no compression.
            if (source.length() <= ignoreKb * 1024L) {
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                return target;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            int side = Math.max(bounds.outWidth, bounds.outHeight);
            while (side / (options.inSampleSize * 2) >= TARGET_SIDE) options.inSampleSize *= 2;
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) throw new IOException("cannot decode " + path);
            int degrees;
            try (InputStream in = new FileInputStream(source)) {
                degrees = new ExifInterface(in).getRotationDegrees();
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            try (OutputStream out = new FileOutputStream(target)) {
                // A PNG stays PNG here, unlike Luban, which with focusAlpha off (its default)
                // re-encodes every image as JPEG at quality 60.
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            try (InputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
    }
}
