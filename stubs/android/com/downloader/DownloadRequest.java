/*
 * Stand-in for the downloader library (not served on the registry): one download of an address into
 * a file, on a thread of its own, with its listeners called on the main thread.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {

    public interface OnStartOrResumeListener {
        void onStartOrResume();
    }

    public interface OnPauseListener {
        void onPause();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnProgressListener {
        void onProgress(Progress progress);
    }

    public static class Progress {
        public final long currentBytes;
        public final long totalBytes;

        Progress(long currentBytes, long totalBytes) {
            this.currentBytes = currentBytes;
            this.totalBytes = totalBytes;
        }
    }

    public static class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, new File(dirPath, fileName));
        }
    }

    private final String url;
    private final File file;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    // RUNNING or PAUSED until the download ends, then null.
    private Status status;
    private boolean cancelled;

    DownloadRequest(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int start(OnDownloadListener listener) {
        int id = PRDownloader.register(this);
        status = Status.RUNNING;
        post(onStartOrResumeListener == null ? null : onStartOrResumeListener::onStartOrResume);
        new Thread(() -> download(listener), "download-" + id).start();
        return id;
    }

    synchronized Status getStatus() {
        return status;
    }

    /**
     * Pausing blocks the download thread in proceed and holds the connection open, unlike the
     * library, which stops and later resumes from the downloaded bytes with a ranged request.
     */
    synchronized void pause() {
        if (status == Status.RUNNING) {
            status = Status.PAUSED;
            post(onPauseListener == null ? null : onPauseListener::onPause);
        }
    }

    synchronized void resume() {
        if (status == Status.PAUSED) {
            status = Status.RUNNING;
            notifyAll();
            post(onStartOrResumeListener == null ? null : onStartOrResumeListener::onStartOrResume);
        }
    }

    synchronized void cancel() {
        if (status != null) {
            status = null;
            cancelled = true;
            notifyAll();
        }
    }

    /** Waits while the download is paused; false once it is cancelled. */
    private synchronized boolean proceed() throws InterruptedException {
        while (status == Status.PAUSED) {
            wait();
        }
        return !cancelled;
    }

    /** Ends the download: true when it completed, false when it was cancelled. A pause after the last byte still holds it. */
    private synchronized boolean finish() throws InterruptedException {
        boolean completed = proceed();
        status = null;
        return completed;
    }

    private void download(OnDownloadListener listener) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long total = connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; proceed() && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    Progress progress = new Progress(done, total);
                    post(onProgressListener == null ? null : () -> onProgressListener.onProgress(progress));
                }
            }
            if (finish()) {
                post(listener::onDownloadComplete);
            } else {
                file.delete();
                post(onCancelListener == null ? null : onCancelListener::onCancel);
            }
        } catch (IOException | InterruptedException e) {
            synchronized (this) {
                status = null;
            }
            file.delete();
            // Every failure, whether an HTTP status or an I/O error, gives an Error with no
            // details, unlike the library's Error, which tells server failures from connection
            // failures.
            post(() -> listener.onError(new Error()));
        }
    }

    private static void post(Runnable callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback);
        }
    }
}
