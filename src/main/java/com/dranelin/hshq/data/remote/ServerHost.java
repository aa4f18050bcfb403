package com.dranelin.hshq.data.remote;

/**
 * The backend setting: the system property {@code hshq.server} (e.g. http://127.0.0.1:8080), when
 * set, takes the place of the scheme and host of each backend address the code writes; unset, the
 * written address stays as it is.
 */
public final class ServerHost {

    public static final String PROPERTY = "hshq.server";

    private ServerHost() {
    }

    public static String url(String written) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return written;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int path = written.indexOf('/', written.indexOf("://") + 3);
        return path < 0 ? server : server + written.substring(path);
    }
}
