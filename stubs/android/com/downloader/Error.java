/*
 * Stand-in for the downloader library (not served on the registry): handed to
 * OnDownloadListener.onError when a download fails.
 */
package com.downloader;

/**
 * Empty in this stub, unlike the library's Error, which reports what kind of failure occurred.
 */
public class Error {
}
