/*
 * Walks the file tree once, in the constructor, into the paths list. The Enumeration methods then
 * only step an iterator over that precomputed list.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * Enumerates the absolute path of a file or directory followed by the files it contains;
 * subdirectories are descended into only when requested.
 */
public class FileListEnumerator implements Enumeration {

    public List<String> paths = new ArrayList<>();
    /**
     * Created only after paths is complete, because the list is not filled any further once
     * iteration starts.
     */
    public Iterator<String> iterator;

    public FileListEnumerator(String file) {
        File root = new File(file);
        // A root that does not exist gives an empty enumeration.
        if (root.exists()) {
            collectFiles(root, false);
        }
        iterator = paths.iterator();
    }

    public FileListEnumerator(String file, boolean deep) {
        File root = new File(file);
        if (root.exists()) {
            collectFiles(root, deep);
        }
        iterator = paths.iterator();
    }

    /**
     * The caller's list is used directly as the backing list.
     */
    public FileListEnumerator(List<String> paths) {
        this.paths = paths;
        iterator = paths.iterator();
    }

    /**
     * The current file's path is added before its children, so in deep mode every directory
     * appears just ahead of its contents. In shallow mode subdirectories are left out entirely,
     * their own paths included.
     */
    private void collectFiles(File file, boolean deep) {
        paths.add(file.getAbsolutePath());
        File[] children = file.listFiles();
        // listFiles returns null for a plain file or on an I/O error, so a file root yields only
        // its own path.
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                if (deep) {
                    collectFiles(child, true);
                }
            } else {
                paths.add(child.getAbsolutePath());
            }
        }
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    @Override
    public String nextElement() {
        // Throws NoSuchElementException once the list is exhausted, following the Iterator
        // contract.
        return iterator.next();
    }
}
