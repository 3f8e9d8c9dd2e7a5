/*
 * Holds one chapter row; DownloadAdapter shows fileName as the row title and hands both names to
 * PdfOpener on Open.
 */
package app.model;

/**
 * One chapter of a subject: its title (fileName) and the name of its PDF on the server (name).
 */
public class Subject {
    public String fileName;
    public String name;
}
