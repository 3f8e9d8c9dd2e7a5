/*
 * Stand-in for the downloader library (not served on the registry): the state of a download that
 * has not ended. PRDownloader.getStatus answers null for one that has ended or is unknown.
 */
package com.downloader;

/**
 * Only two states exist in this stub; the library's Status also has QUEUED, COMPLETED, CANCELLED,
 * FAILED and UNKNOWN.
 */
public enum Status {
    RUNNING,
    PAUSED
}
