// Stand-in for afinal's FinalHttp: HttpURLConnection requests on a background thread, callbacks on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FinalHttp {
    private int timeout = 10 * 1000;

    public void configTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void post(String url, AjaxParams params, AjaxCallBack<String> callBack) {
        request(url, "POST", null, params == null ? null : params.getContentType(), params, callBack);
    }

    public void post(String url, Header[] headers, String body, String contentType, AjaxCallBack<String> callBack) {
        request(url, "POST", headers, contentType, body, callBack);
    }

    public void get(String url, Header[] headers, AjaxParams params, AjaxCallBack<String> callBack) {
        String query = params == null ? "" : params.getParamString();
        request(query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, "GET", headers, null, null, callBack);
    }

    /**
     * Nothing is returned here, so a running download cannot be stopped, unlike afinal, whose
     * download hands back an HttpHandler that can be stopped.
     */
    public void download(final String url, String target, final boolean isResume, AjaxCallBack<File> callBack) {
        final File file = new File(target);
        execute(callBack, progress -> {
            HttpURLConnection c = open(url, "GET", null);
            long have = isResume && file.exists() ? file.length() : 0;
            if (have > 0) {
                c.setRequestProperty("Range", "bytes=" + have + "-");
            }
            boolean append = have > 0 && c.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
            try (OutputStream out = new FileOutputStream(file, append)) {
                read(c, out, append ? have : 0, progress);
            }
            return file;
        });
    }

    private void request(final String url, final String method, final Header[] headers, final String contentType,
                         final Object body, AjaxCallBack<String> callBack) {
        execute(callBack, progress -> {
            HttpURLConnection c = open(url, method, headers);
            if (body != null) {
                c.setDoOutput(true);
                if (contentType != null) {
                    c.setRequestProperty("Content-Type", contentType);
                }
                try (OutputStream out = c.getOutputStream()) {
                    if (body instanceof AjaxParams) {
                        ((AjaxParams) body).writeTo(out);
                    } else {
                        out.write(body.toString().getBytes("UTF-8"));
                    }
                }
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            read(c, buf, 0, progress);
            return buf.toString("UTF-8");
        });
    }

    private HttpURLConnection open(String url, String method, Header[] headers) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        c.setRequestMethod(method);
        if (headers != null) {
            for (Header h : headers) {
                c.setRequestProperty(h.getName(), h.getValue());
            }
        }
        return c;
    }

    private static void read(HttpURLConnection c, OutputStream out, long done, Progress progress) throws IOException {
        try {
            int code = c.getResponseCode();
            if (code >= 300) {
                throw new StatusException(code);
            }
            long length = c.getContentLengthLong();
            long total = length < 0 ? -1 : done + length;
            try (InputStream in = c.getInputStream()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) != -1; ) {
                    out.write(b, 0, n);
                    done += n;
                    progress.update(total, done, false);
                }
            }
            progress.update(total, done, true);
        } finally {
            c.disconnect();
        }
    }

    private static <T> void execute(final AjaxCallBack<T> callBack, final Work<T> work) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(callBack::onStart);
        // Each request gets a new daemon thread of its own, with no limit on how many run at once,
        // unlike afinal, which queues requests on a shared fixed-size thread pool.
        Thread thread = new Thread(() -> {
            try {
                final T result = work.run(new Progress(main, callBack));
                main.post(() -> callBack.onSuccess(result));
            } catch (final Exception e) {
                final int code = e instanceof StatusException ? ((StatusException) e).code : 0;
                main.post(() -> callBack.onFailure(e, code, e.getMessage()));
            }
        }, "FinalHttp");
        thread.setDaemon(true);
        thread.start();
    }

    private interface Work<T> {
        T run(Progress progress) throws Exception;
    }

    private static final class Progress {
        private final Handler main;
        private final AjaxCallBack<?> callBack;
        private long last;
        private long reported = -1;

        Progress(Handler main, AjaxCallBack<?> callBack) {
            this.main = main;
            this.callBack = callBack;
        }

        void update(final long count, final long current, boolean force) {
            long now = System.currentTimeMillis();
            if (!callBack.isProgress() || count <= 0 || current == reported || !force && now - last < callBack.getRate()) {
                return;
            }
            last = now;
            reported = current;
            main.post(() -> callBack.onLoading(count, current));
        }
    }

    private static final class StatusException extends IOException {
        final int code;

        StatusException(int code) {
            super("response status error code:" + code);
            this.code = code;
        }
    }
}
