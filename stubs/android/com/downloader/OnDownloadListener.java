/*
 * Stand-in for the downloader library (not served on the registry): told on the main thread when a
 * download completes or fails.
 */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
