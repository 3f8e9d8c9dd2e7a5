/*
 * Stand-in for the downloader library (not served on the registry): starts downloads and pauses,
 * resumes and cancels them by the id that DownloadRequest.start returns.
 */
package com.downloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PRDownloader {
    private static final AtomicInteger lastId = new AtomicInteger();
    private static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();

    /** Downloads url into the file fileName in the folder dirPath. */
    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }

    static int register(DownloadRequest request) {
        int id = lastId.incrementAndGet();
        requests.put(id, request);
        return id;
    }

    public static Status getStatus(int id) {
        DownloadRequest request = requests.get(id);
        // An ended or unknown id gives null here, unlike the library, which answers
        // Status.UNKNOWN.
        return request == null ? null : request.getStatus();
    }

    public static void pause(int id) {
        DownloadRequest request = requests.get(id);
        if (request != null) {
            request.pause();
        }
    }

    public static void resume(int id) {
        DownloadRequest request = requests.get(id);
        if (request != null) {
            request.resume();
        }
    }

    public static void cancel(int id) {
        DownloadRequest request = requests.remove(id);
        if (request != null) {
            request.cancel();
        }
    }
}
