package com.dranelin.base.cache;

import android.content.Context;

import com.dranelin.base.util.MD5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Small key-value store on disk: one file per key under the app's cache directory, holding the
 * entry's expiry time and the serialized value. Values survive restarts until they expire or are
 * removed.
 */
public class ACache {
    private static final Map<String, ACache> sInstances = new HashMap<>();

    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        mDir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = sInstances.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            sInstances.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    /**
     * saveTime is the entry's lifetime in seconds; a negative value keeps it until removed.
     */
    public synchronized void put(String key, Serializable value, int saveTime) {
        long deadline = saveTime < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + saveTime * 1000L;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(deadline);
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        Object value = getAsObject(key);
        return value instanceof String ? (String) value : null;
    }

    /**
     * Null when the key was never stored, has expired (the file is then deleted) or cannot be
     * read.
     */
    public synchronized Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            if (System.currentTimeMillis() > in.readLong()) {
                file.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }

    private File file(String key) {
        // The key's digest names the file, so any key text is a valid file name.
        return new File(mDir, MD5Utils.md5DigestAsHex(key));
    }
}
